/*
 * Defines the types carried on the link, each with a numeric code, a short name and a description,
 * and indexes them by code and by short name in two static maps built at class initialization.
 * fromCode and fromName are static lookups that return null for unknown keys. Where codes or names
 * repeat, the constant declared last owns the map entry, so a lookup can return a different
 * constant than the one a sender used.
 */
package soft.dev.shengqu.longlink.msg;

import java.util.HashMap;
import java.util.Map;

public enum ProtocolType {

    /**
     * The codes fall in groups: 10000 to 10999 plus 12110 here, 20101 to 20112 for the control
     * entries, and 22101 to 22107 for their replies, with 20112 used again by one reply.
     */
    IM_MSG(10000, "MSG", "数据指令"),
    IM_MSG_ACK(10001, "MSG-ACK", "数据指令ACK"),
    IM_MSG_RAW(10002, "MSG-RAW", "数据透传"),
    IM_MSG_TEXT(10101, "TEXT", "文本"),
    IM_MSG_IMAGE(10102, "IMAGE", "图片"),
    IM_MSG_ICON(10103, "ICON", "图标"),
    IM_MSG_VIDEO(10104, "VIDEO", "视频"),
    IM_MSG_AUDIO(10105, "AUDIO", "语音"),
    IM_MSG_FILE(10106, "FILE", "文件"),
    IM_MSG_POSITION(10107, "POSITION", "位置"),

    IM_MSG_FOLLOW(10108, "FOLLOW", "关注通知"),
    IM_MSG_AT(10109, "AT", "@me通知"),
    IM_MSG_ECHO(10110, "ECHO", "echo"),
    IM_MSG_POST_COMMENT(10111, "POST-COMMENT", "评论动态"),
    IM_MSG_POST_LIKE(10112, "POST-LIKE", "点赞动态"),
    IM_MSG_COMMENT_REPLY(10113, "COMMENT-REPLY", "评论回复"),
    IM_MSG_COMMENT_LIKE(10114, "COMMENT-LIKE", "评论点赞"),

    IM_MSG_POST_AUDIT_REJECT(10115, "POST_ADUIT_REJECT", "动态审核不通过"),
    IM_MSG_COMMENT_AUDIT_REJECT(10116, "COMMENT_AUDIT_REJECT", "评论审核不通过"),
    IM_MSG_USER_MUTE(10117, "USER_MUTE", "用户被禁言"),

    IM_MSG_HELLO(10118, "HELLO", "打招呼"),
    /**
     * Reuses the short name HELLO, as does IM_MSG_POST_SHARE below, so fromName("HELLO") returns
     * IM_MSG_POST_SHARE, the last of the three declared.
     */
    IM_MSG_USER_SHARE(10119, "HELLO", "名片分享"),
    IM_MSG_POST_SHARE(10120, "HELLO", "动态分享"),

    IM_MSG_FIRST_REGISTER(10121, "FIRST_REGISTER", "首次登录"),
    IM_MSG_REPLAY_REJECT(10122, "REPLAY_REJECT", "回复未过审"),

    IM_MSG_DEL_POST(10123, "DEL_POST", "删除动态"),
    IM_MSG_DEL_COMMENT(10124, "DEL_COMMENT", "删除评论"),
    IM_MSG_DEL_REPLAY(10125, "DEL_REPLAY", "删除回复"),

    IM_MSG_POST_FAIL(10126, "POST_FAIL", "动态发布失败"),


    IM_MSG_BROADCAST_OR_GROUP(10999, "BROADCAST_OR_GROUP", "广播消息"),
    IM_MSG_ECHO_RET(12110, "ECHO-RET", "echo-ret"),


    IM_CTRL_LOGIN(20101, "LOGIN", "登录"),
    IM_CTRL_LOGOUT(20102, "LOGOUT", "退出"),
    IM_CTRL_HEARTBEAT(20103, "HEARTBEAT", "心跳"),
    IM_CTRL_REFRESH(20104, "REFRESH", "刷新消息"),

    IM_CTRL_LOADMORE(20105, "LOADMORE", "加载更多消息"),
    IM_CTRL_NOTICE(20106, "NOTICE", "消息通知"),
    IM_CTRL_KICKOFF(20107, "KICKOFF", "踢人"),
    IM_CTRL_UNLOGIN(20108, "UNLOGIN", "未登录"),
    IM_CTRL_MSG_READ(20109, "MSG_READ", "消息已读"),
    IM_CTRL_MSG_DELETE(20110, "MSG_DELETE", "消息删除"),
    IM_CTRL_AUTO_REFRESH(20111, "AUTO_REFRESH", "登录后自动下发离线消息"),
    IM_CTRL_USER_ONLINE_STATUS_QUERY(20112, "USER-ONLINE-STATUS", "用户在线/离线状态查询"),


    IM_CTRL_LOGIN_RET(22101, "LOGIN-RET", "登录返回"),
    IM_CTRL_REFRESH_RET(22102, "REFRESH-RET", "刷新消息返回"),
    /**
     * Shares the short name REFRESH-RET with IM_CTRL_REFRESH_RET, so fromName("REFRESH-RET")
     * yields this constant.
     */
    IM_CTRL_REFRESH_RET_ACK(22103, "REFRESH-RET", "刷新消息返回"),
    IM_CTRL_LOADMORE_RET(22104, "LOADMORE-RET", "加载更多消息返回"),
    IM_CTRL_LOADMORE_RET_ACK(22105, "LOADMORE-RET-ACK", "加载更多消息ACK"),
    IM_CTRL_HEARTBEAT_ACK(22106, "HEARTBEAT-ACK", "心跳确认包"),
    IM_CTRL_AUTO_REFRESH_RET(22107, "AUTO_REFRESH-RET", "刷新消息返回"),
    /**
     * Has the same code, 20112, as IM_CTRL_USER_ONLINE_STATUS_QUERY. Being declared later, it is
     * what fromCode(20112) returns, and is(20112) is true for both constants.
     */
    IM_CTRL_USER_ONLINE_STATUS_QUERY_RET(20112, "USER-ONLINE-STATUS-RET", "用户在线/离线状态查询结果"),

    ;

    /**
     * Both maps are declared above the static block, so they exist before it runs, since static
     * initializers run in source order.
     */
    static Map<Integer, ProtocolType> map = new HashMap<Integer, ProtocolType>();
    static Map<String, ProtocolType> inverMap = new HashMap<>();
    private Integer code;
    private String name;
    private String message;

    static {

        for (ProtocolType code : ProtocolType.values()) {
            map.put(code.getCode(), code);
            inverMap.put(code.getName(), code);
        }
    }


    ProtocolType(int code, String name, String message) {
        this.code = code;
        this.name = name;
        this.message = message;
    }


    public static ProtocolType fromCode(int code) {
        if (map.containsKey(code)) {
            return map.get(code);
        } else {
            return null;
        }
    }

    public static ProtocolType fromName(String name) {
        if (inverMap.containsKey(name)) {
            return inverMap.get(name);
        } else {
            return null;
        }
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the short name, such as LOGIN, not the Enum.name() value, such as IM_CTRL_LOGIN;
     * fromName expects the short name.
     */
    public String getName() {
        return name;
    }

    /**
     * Compares numeric codes only, so a code shared by two constants matches both.
     */
    public boolean is(int code) {
        return this.code.equals(code);
    }
}
