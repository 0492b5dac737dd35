/*
 * A chat message that Room stores in `tb_common_message`, keyed by `msgId`, and that can also be
 * passed between Android components as a `Parcelable`. The public fields map straight to columns,
 * except `toAtUserId` and `unReadCount`, which Room ignores. `writeToParcel` and the `Parcel`
 * constructor must handle the same fields in the same order. Each nullable `Long` is preceded by a
 * one-byte flag that says whether a value follows. `copy` builds a field-by-field copy for
 * in-memory use.
 */
package soft.dev.shengqu.common.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import session.SessionManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Entity(tableName = "tb_common_message")
public class CommonMessage implements Parcelable {

    /**
     * Android calls this to rebuild messages from a parcel. It hands each parcel to the `Parcel`
     * constructor, so the two stay in step with `writeToParcel`.
     */
    public static final Parcelable.Creator<CommonMessage> CREATOR = new Parcelable.Creator<CommonMessage>() {
        @Override
        public CommonMessage createFromParcel(Parcel source) {
            return new CommonMessage(source);
        }

        @Override
        public CommonMessage[] newArray(int size) {
            return new CommonMessage[size];
        }
    };
    public boolean ack;
    public long ownerId;
    public long groupId;
    public long seq_;
    public int type;
    public int subType;

    /**
     * `msgId` is the primary key and must be non-null. The `REPLACE` insert in `CommonMessageDao`
     * overwrites any earlier row with the same `msgId`.
     */
    @PrimaryKey
    @NonNull
    public String msgId;
    public long fromUserId;
    public int bizId;
    public String localAesKey;
    /**
     * This list is not a column, and `writeToParcel` does not write it, so it is null on a message
     * read back from the database or from a parcel.
     */
    @Ignore
    public List<Long> toAtUserId;
    /**
     * `toUserId`, `latitude` and `longitude` are boxed so they can hold null. The parcel code
     * writes a 0 flag for null and a 1 flag followed by the value otherwise.
     */
    public Long toUserId;
    public long conversationId;
    public long timestamp;
    public String textContent;
    public String imageUrl;
    public String fileUrl;
    public String audioUrl;
    public String videoUrl;
    public int count;
    public long when;
    public Long latitude;
    public Long longitude;
    public boolean read;
    public int duration = 0;

    public String failReason;
    public String localPath;
    public String mediaName;
    public int conversationType;
    /**
     * The default of 1 equals `LocalState.NORMAL`.
     */
    public int state = 1;
    public long thirdUserId;
    public String userName;
    public String avatar;
    public long postId;
    public long commId;
    public String postTitle;
    public int gender;
    public int age;
    public String horoscope;
    public String content;
    /**
     * `unReadCount` is kept only in memory. It starts at 1, is written to and read from parcels,
     * but is neither stored by Room nor set by `copy`.
     */
    @Ignore
    public long unReadCount=1;
    /**
     * Room can build rows through this no-argument constructor and then fill the public fields.
     */
    public CommonMessage(){
    }

    /**
     * This is a shallow copy. `toAtUserId` is shared, not duplicated, so changing the list through
     * the copy also changes it in the original. `unReadCount` is not copied, so the copy keeps the
     * default of 1.
     */
    public CommonMessage copy(){
        CommonMessage temp = new CommonMessage();
        temp.ownerId = this.ownerId;
        temp.groupId = this.groupId;
        temp.seq_ = this.seq_;
        temp.type = this.type;
        temp.subType = this.subType;
        temp.msgId = this.msgId;
        temp.fromUserId = this.fromUserId;
        temp.bizId = this.bizId;
        temp.localAesKey = this.localAesKey;
        temp.toAtUserId = this.toAtUserId;
        temp.toUserId = this.toUserId;
        temp.conversationId = this.conversationId;
        temp.timestamp = this.timestamp;
        temp.textContent = this.textContent;
        temp.imageUrl = this.imageUrl;
        temp.fileUrl = this.fileUrl;
        temp.audioUrl = this.audioUrl;
        temp.videoUrl = this.videoUrl;
        temp.count = this.count;
        temp.when = this.when;
        temp.latitude = this.latitude;
        temp.longitude = this.longitude;
        temp.read = this.read;
        temp.ack = this.ack;
        temp.duration = this.duration;
        temp.failReason = this.failReason;
        temp.localPath = this.localPath;
        temp.mediaName = this.mediaName;
        temp.state = this.state;
        temp.thirdUserId = this.thirdUserId;
        temp.userName = this.userName;
        temp.avatar = this.avatar;
        temp.postId = this.postId;
        temp.commId = this.commId;
        temp.postTitle = this.postTitle;
        temp.age = this.age;
        temp.gender = this.gender;
        temp.horoscope = this.horoscope;
        temp.content = this.content;
        temp.conversationType = this.conversationType;
        return temp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true when the sender id equals the uid that the session manager reports for the
     * signed-in user.
     */
    public boolean isMe() {
        return SessionManager.getInstance().getUid() == fromUserId;
    }

    /**
     * The `LocalState` annotation documents the expected values, but nothing checks them, so any
     * int is stored as given.
     */
    public void setState(@LocalState int state) {
        this.state = state;
    }


    /**
     * These three states (1, 2, 3) exist only in source because of `SOURCE` retention. The stored
     * `state` column is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocalState {
        int NORMAL = 1;
        int SENDING = 2;
        int FAILED = 3;
    }

    @Override
    public String toString() {
        return "CommonMessage{" +
            "ownerId=" + ownerId +
            ", groupId=" + groupId +
            ", seq_=" + seq_ +
            ", type=" + type +
            ", subType=" + subType +
            ", msgId='" + msgId + '\'' +
            ", fromUserId=" + fromUserId +
            ", bizId=" + bizId +
            ", localAesKey='" + localAesKey + '\'' +
            ", toAtUserId=" + toAtUserId +
            ", toUserId=" + toUserId +
            ", conversationId=" + conversationId +
            ", timestamp=" + timestamp +
            ", textContent='" + textContent + '\'' +
            ", imageUrl='" + imageUrl + '\'' +
            ", fileUrl='" + fileUrl + '\'' +
            ", audioUrl='" + audioUrl + '\'' +
            ", videoUrl='" + videoUrl + '\'' +
            ", count=" + count +
            ", when=" + when +
            ", latitude=" + latitude +
            ", longitude=" + longitude +
            ", read=" + read +
            ", ack=" + ack +
            ", duration=" + duration +
            ", failReason='" + failReason + '\'' +
            ", localPath='" + localPath + '\'' +
            ", mediaName='" + mediaName + '\'' +
            ", conversationType=" + conversationType +
            ", state=" + state +
            ", thirdUserId=" + thirdUserId +
            ", userName='" + userName + '\'' +
            ", avatar='" + avatar + '\'' +
            ", postId=" + postId +
            ", commId=" + commId +
            ", postTitle='" + postTitle + '\'' +
            ", gender=" + gender +
            ", age=" + age +
            ", horoscope='" + horoscope + '\'' +
            ", content='" + content + '\'' +
            ", unReadCount=" + unReadCount +
            '}';
    }

    /**
     * The order of writes is the wire format. Adding, removing or moving a field here needs the
     * same change in the `Parcel` constructor, or every later field reads the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ownerId);
        dest.writeLong(this.groupId);
        dest.writeLong(this.seq_);
        dest.writeInt(this.type);
        dest.writeInt(this.subType);
        dest.writeString(this.msgId);
        dest.writeLong(this.fromUserId);
        dest.writeInt(this.bizId);
        dest.writeString(this.localAesKey);
        // Example: a null `toUserId` writes only the byte 0, so the reader sees 0 and reads the
        // next long as `conversationId`.
        if (toUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.toUserId);
        }
        dest.writeLong(this.conversationId);
        dest.writeLong(this.timestamp);
        dest.writeString(this.textContent);
        dest.writeString(this.imageUrl);
        dest.writeString(this.fileUrl);
        dest.writeString(this.audioUrl);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.count);
        dest.writeLong(this.when);
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.latitude);
        }
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.longitude);
        }
        // Booleans travel as one byte each, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ack ? (byte) 1 : (byte) 0);
        dest.writeInt(this.duration);
        dest.writeString(this.failReason);
        dest.writeString(this.localPath);
        dest.writeString(this.mediaName);
        dest.writeInt(this.conversationType);
        dest.writeInt(this.state);
        dest.writeLong(this.thirdUserId);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeLong(this.postId);
        dest.writeLong(this.commId);
        dest.writeString(this.postTitle);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        dest.writeString(this.horoscope);
        dest.writeString(this.content);
        // `unReadCount` goes last. It is carried across the parcel even though Room never stores
        // it.
        dest.writeLong(this.unReadCount);
    }

    /**
     * Reads fields in exactly the order `writeToParcel` writes them. A mismatch in any step shifts
     * every field after it.
     */
    public CommonMessage(Parcel in) {
        this.ownerId = in.readLong();
        this.groupId = in.readLong();
        this.seq_ = in.readLong();
        this.type = in.readInt();
        this.subType = in.readInt();
        this.msgId = in.readString();
        this.fromUserId = in.readLong();
        this.bizId = in.readInt();
        this.localAesKey = in.readString();
        // A 0 flag means no long follows. Reading a long here anyway would consume the next
        // field's bytes.
        if (in.readByte() == 0) {
            this.toUserId = null;
        } else {
            this.toUserId = in.readLong();
        }
        this.conversationId = in.readLong();
        this.timestamp = in.readLong();
        this.textContent = in.readString();
        this.imageUrl = in.readString();
        this.fileUrl = in.readString();
        this.audioUrl = in.readString();
        this.videoUrl = in.readString();
        this.count = in.readInt();
        this.when = in.readLong();
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readLong();
        }
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = in.readLong();
        }
        this.read = in.readByte() != 0;
        this.ack = in.readByte() != 0;
        this.duration = in.readInt();
        this.failReason = in.readString();
        this.localPath = in.readString();
        this.mediaName = in.readString();
        this.conversationType = in.readInt();
        this.state = in.readInt();
        this.thirdUserId = in.readLong();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.postId = in.readLong();
        this.commId = in.readLong();
        this.postTitle = in.readString();
        this.gender = in.readInt();
        this.age = in.readInt();
        this.horoscope = in.readString();
        this.content = in.readString();
        this.unReadCount = in.readLong();
    }
}
