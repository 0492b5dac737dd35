/*
 * A conversation row that Room stores in `tb_conversation`, keyed by `convId`, and that is
 * `Serializable` so whole objects can be passed along. The fields are private, and Room reads and
 * writes them through the matching getters and setters. `lastMessageId` is the link that
 * `ConversationWithLastMsg` follows to the `CommonMessage` whose `msgId` matches it.
 * `ConversationDao` sorts conversations by `lastTime` and finds them by `targetId` together with
 * `type`.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Entity(tableName = "tb_conversation")
public class Conversation implements Serializable {

    private String avatar;
    /**
     * The key is a boxed `Long`. `ConversationDao.updateConvId` can change it in place for an
     * existing row.
     */
    @PrimaryKey
    private Long convId;
    private Long createTime;
    private Long maxSeq;
    private String name;
    private Integer status;
    private Integer type;
    private Long userId;
    private String userName;
    /**
     * `lastTime` is a primitive, so it defaults to 0 and sorts last in the newest-first
     * conversation queries.
     */
    private long lastTime;
    private String msg;
    /**
     * `unreadCount` is a primitive int that starts at 0. It is separate from the in-memory
     * `unReadCount` on `CommonMessage`.
     */
    private int unreadCount;
    /**
     * Together with `type`, `targetId` is what `getConversationByTargetId` searches on.
     */
    private Long targetId;

    /**
     * This holds the `msgId` of the latest message. A value that matches no stored message leaves
     * the joined message empty.
     */
    private String lastMessageId;


    public String getAvatar() {
        return avatar;
    }

    public Long getConvId() {
        return convId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public Long getMaxSeq() {
        return maxSeq;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTargetId() {
        return targetId;
    }

    public Integer getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConvId(Long convId) {
        this.convId = convId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMaxSeq(Long maxSeq) {
        this.maxSeq = maxSeq;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public String toString() {
        return "Conversation{" +
            "avatar='" + avatar + '\'' +
            ", convId=" + convId +
            ", createTime=" + createTime +
            ", maxSeq=" + maxSeq +
            ", name='" + name + '\'' +
            ", status=" + status +
            ", type=" + type +
            ", userId=" + userId +
            ", userName='" + userName + '\'' +
            ", lastTime=" + lastTime +
            ", msg='" + msg + '\'' +
            ", unreadCount=" + unreadCount +
            ", targetId=" + targetId +
            ", lastMessageId='" + lastMessageId + '\'' +
            '}';
    }

    /**
     * These are the values expected in `type`: 8000 for a one-to-one chat and 9000 for a group
     * chat. With `SOURCE` retention and no check attached, the column still accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConversationType {
        //单聊
        int SINGLE = 8000;
        //群聊
        int GROUP = 9000;
    }


}
