/*
 * User profile record that Gson fills from JSON through the SerializedName keys, that Room stores
 * as a row of tb_user_info, and that Android can pass between components as a Parcelable. Room and
 * callers reach the private fields through the plain getters and setters. The public @Ignore
 * fields stay out of the table but are still written to the parcel. writeToParcel and the Parcel
 * constructor share one byte layout: they must visit the same fields in the same order with the
 * same null flags, or every field after a mismatch is read from the wrong bytes.
 */
package soft.dev.shengqu.common.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tb_user_info")
public class UserInfo implements Parcelable {

    /**
     * Numbers and flags use boxed types, so a key missing from the JSON leaves the field null
     * instead of 0 or false, and every reader of these values has to allow for null.
     */
    @SerializedName("age")
    private Integer age;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("genderDesc")
    private String genderDesc;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("registerTime")
    private String registerTime;
    @SerializedName("sourceFrom")
    private String sourceFrom;
    @SerializedName("status")
    private Integer status;
    @SerializedName("statusDesc")
    private String statusDesc;
    /**
     * userId is the table key: storing another UserInfo with the same userId targets the existing
     * row, and the insert's conflict strategy decides whether it replaces that row or fails.
     */
    @PrimaryKey
    @SerializedName("userId")
    private Long userId;

    @SerializedName("nickId")
    private String nickId;
    @SerializedName("fansCount")
    private Long fansCount;
    @SerializedName("followCount")
    private Long followCount;
    @SerializedName("friendCount")
    private Long friendCount;
    @SerializedName("postCount")
    private Long postCount;
    @SerializedName("liked")
    private Long liked;

    @SerializedName("generation")
    private String generation;
    /**
     * The three Boolean flags hold three states, null, true and false, and the parcel code keeps
     * all three apart.
     */
    @SerializedName("forbid")
    private Boolean forbid;
    @SerializedName("forbidBy")
    private Boolean forbidBy;
    @SerializedName("communicate")
    private Boolean communicate;

    @Ignore
    public boolean greeted;//打招呼
    @Ignore
    public Integer duration;
    @Ignore
    public String location;
    @Ignore
    public String zodiac;//星座
    @Ignore
    public Boolean followed;//是否关注

    /**
     * Getters return the stored boxed value, so any of them except isGreeted can return null, and
     * unboxing the result into int, long or boolean without a check throws NullPointerException.
     */
    public Integer getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Boolean getCommunicate() {
        return communicate;
    }

    public Integer getDuration() {
        return duration;
    }

    public Long getFansCount() {
        return fansCount;
    }

    public Long getFollowCount() {
        return followCount;
    }

    public Boolean getFollowed() {
        return followed;
    }

    public Boolean getForbid() {
        return forbid;
    }

    public Boolean getForbidBy() {
        return forbidBy;
    }

    public Long getFriendCount() {
        return friendCount;
    }

    public Integer getGender() {
        return gender;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public String getGeneration() {
        return generation;
    }

    public Long getLiked() {
        return liked;
    }

    public String getLocation() {
        return location;
    }

    public String getNickId() {
        return nickId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public Long getPostCount() {
        return postCount;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Long getUserId() {
        return userId;
    }

    public String getZodiac() {
        return zodiac;
    }

    public boolean isGreeted() {
        return greeted;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCommunicate(Boolean communicate) {
        this.communicate = communicate;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFansCount(Long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(Long followCount) {
        this.followCount = followCount;
    }

    public void setFollowed(Boolean followed) {
        this.followed = followed;
    }

    public void setForbid(Boolean forbid) {
        this.forbid = forbid;
    }

    public void setForbidBy(Boolean forbidBy) {
        this.forbidBy = forbidBy;
    }

    public void setFriendCount(Long friendCount) {
        this.friendCount = friendCount;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGenderDesc(String genderDesc) {
        this.genderDesc = genderDesc;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setGreeted(boolean greeted) {
        this.greeted = greeted;
    }

    public void setLiked(Long liked) {
        this.liked = liked;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickId(String nickId) {
        this.nickId = nickId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCount(Long postCount) {
        this.postCount = postCount;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "age=" + age +
                ", avatar='" + avatar + '\'' +
                ", birthDate='" + birthDate + '\'' +
                ", gender=" + gender +
                ", genderDesc='" + genderDesc + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phone='" + phone + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", sourceFrom='" + sourceFrom + '\'' +
                ", status=" + status +
                ", statusDesc='" + statusDesc + '\'' +
                ", userId=" + userId +
                ", nickId='" + nickId + '\'' +
                ", fansCount=" + fansCount +
                ", followCount=" + followCount +
                ", friendCount=" + friendCount +
                ", postCount=" + postCount +
                ", liked=" + liked +
                ", generation='" + generation + '\'' +
                ", forbid=" + forbid +
                ", forbidBy=" + forbidBy +
                ", communicate=" + communicate +
                ", greeted=" + greeted +
                ", duration=" + duration +
                ", location='" + location + '\'' +
                ", zodiac='" + zodiac + '\'' +
                ", followed=" + followed +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor that would need special parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boxed number is written as a presence byte, followed by the value only when it is
     * present: an age of 25 writes 1 and then the int 25, while a null age writes just 0. Strings
     * go through writeString, which records null by itself, so they need no flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (age == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.age);
        }
        dest.writeString(this.avatar);
        dest.writeString(this.birthDate);
        if (gender == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.gender);
        }
        dest.writeString(this.genderDesc);
        dest.writeString(this.nickName);
        dest.writeString(this.phone);
        dest.writeString(this.registerTime);
        dest.writeString(this.sourceFrom);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }
        dest.writeString(this.statusDesc);
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.userId);
        }
        dest.writeString(this.nickId);
        if (fansCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fansCount);
        }
        if (followCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.followCount);
        }
        if (friendCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.friendCount);
        }
        if (postCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.postCount);
        }
        if (liked == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.liked);
        }
        dest.writeString(this.generation);
        // Boolean flags store three states in one byte: null is 0, true is 1 and false is 2. A
        // forbid of false writes 2, which the reader turns back into false because 2 is non-zero
        // but not 1.
        dest.writeByte((byte) (forbid == null ? 0 : forbid ? 1 : 2));
        dest.writeByte((byte) (forbidBy == null ? 0 : forbidBy ? 1 : 2));
        dest.writeByte((byte) (communicate == null ? 0 : communicate ? 1 : 2));
        // greeted cannot be null, so a plain 0 or 1 is enough.
        dest.writeByte((byte) (this.greeted ? 1 : 0));
        if (duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.duration);
        }
        dest.writeString(this.location);
        dest.writeString(this.zodiac);
        // followed is the last item written, so it must stay the last item the Parcel constructor
        // reads.
        dest.writeByte((byte) (followed == null ? 0 : followed ? 1 : 2));
    }

    /**
     * No-argument constructor that Gson and Room use to create an instance before they fill its
     * fields.
     */
    public UserInfo() {
    }

    /**
     * Reads back the layout of writeToParcel step for step: a presence byte of 0 means null, and
     * any other value means the int or long that follows is read.
     */
    public UserInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.age = null;
        } else {
            this.age = in.readInt();
        }
        this.avatar = in.readString();
        this.birthDate = in.readString();
        if (in.readByte() == 0) {
            this.gender = null;
        } else {
            this.gender = in.readInt();
        }
        this.genderDesc = in.readString();
        this.nickName = in.readString();
        this.phone = in.readString();
        this.registerTime = in.readString();
        this.sourceFrom = in.readString();
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        this.statusDesc = in.readString();
        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readLong();
        }
        this.nickId = in.readString();
        if (in.readByte() == 0) {
            this.fansCount = null;
        } else {
            this.fansCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.followCount = null;
        } else {
            this.followCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.friendCount = null;
        } else {
            this.friendCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.postCount = null;
        } else {
            this.postCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.liked = null;
        } else {
            this.liked = in.readLong();
        }
        this.generation = in.readString();
        byte forbidTmp = in.readByte();
        this.forbid = forbidTmp == 0 ? null : forbidTmp == 1;
        byte forbidByTmp = in.readByte();
        this.forbidBy = forbidByTmp == 0 ? null : forbidByTmp == 1;
        byte communicateTmp = in.readByte();
        this.communicate = communicateTmp == 0 ? null : communicateTmp == 1;
        // Any non-zero byte counts as greeted, which matches the 1 written for true.
        this.greeted = in.readByte() != 0;
        if (in.readByte() == 0) {
            this.duration = null;
        } else {
            this.duration = in.readInt();
        }
        this.location = in.readString();
        this.zodiac = in.readString();
        byte followedTmp = in.readByte();
        this.followed = followedTmp == 0 ? null : followedTmp == 1;
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel a UserInfo; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
