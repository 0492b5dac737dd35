/*
 * Carries one user's profile and relationship flags, filled from JSON whose keys are given by the
 * @SerializedName annotations and passed between Android components as a Parcelable. Every field
 * is a boxed type, so an absent value stays null rather than defaulting to false or 0.
 * writeToParcel and the Parcel constructor must write and read the fields in the same order, and
 * CREATOR calls that constructor when a parcel is unpacked.
 */
package soft.dev.shengqu.conversation.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FollowBean implements Parcelable {
  @SerializedName("avatar")
  private String avatar;
  
  @SerializedName("isFans")
  private Boolean isFans;
  
  @SerializedName("isFollowed")
  private Boolean isFollowed;
  
  @SerializedName("isForbid")
  private Boolean isForbid;
  
  @SerializedName("isForbidBy")
  private Boolean isForbidBy;
  
  @SerializedName("isFriend")
  private Boolean isFriend;
  
  @SerializedName("isOnline")
  private Boolean isOnline;
  
  @SerializedName("isReport")
  private Boolean isReport;
  
  @SerializedName("isReportBy")
  private Boolean isReportBy;
  
  @SerializedName("name")
  private String name;
  
  @SerializedName("postNum")
  private Integer postNum;
  
  @SerializedName("userId")
  private Long userId;
  
  /**
   * Leaves every field null; setters or a JSON parser fill them afterwards.
   */
  public FollowBean() {
  }
  
  public String getAvatar() {
    return avatar;
  }
  
  /**
   * Getters and setters drop the is prefix of the flag fields, so getFans reads isFans; the JSON
   * keys come from the field annotations, not from these method names.
   */
  public Boolean getFans() {
    return isFans;
  }
  
  public Boolean getFollowed() {
    return isFollowed;
  }
  
  public Boolean getForbid() {
    return isForbid;
  }
  
  public Boolean getForbidBy() {
    return isForbidBy;
  }
  
  public Boolean getFriend() {
    return isFriend;
  }
  
  public String getName() {
    return name;
  }
  
  public Boolean getOnline() {
    return isOnline;
  }
  
  public Integer getPostNum() {
    return postNum;
  }
  
  public Boolean getReport() {
    return isReport;
  }
  
  public Boolean getReportBy() {
    return isReportBy;
  }
  
  public Long getUserId() {
    return userId;
  }
  
  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }
  
  public void setFans(Boolean fans) {
    isFans = fans;
  }
  
  public void setFollowed(Boolean followed) {
    isFollowed = followed;
  }
  
  public void setForbid(Boolean forbid) {
    isForbid = forbid;
  }
  
  public void setForbidBy(Boolean forbidBy) {
    isForbidBy = forbidBy;
  }
  
  public void setFriend(Boolean friend) {
    isFriend = friend;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public void setOnline(Boolean online) {
    isOnline = online;
  }
  
  public void setPostNum(Integer postNum) {
    this.postNum = postNum;
  }
  
  public void setReport(Boolean report) {
    isReport = report;
  }
  
  public void setReportBy(Boolean reportBy) {
    isReportBy = reportBy;
  }
  
  public void setUserId(Long userId) {
    this.userId = userId;
  }
  
  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.avatar);
    // Each nullable Boolean is packed into one byte: 0 for null, 1 for true, 2 for false. Example:
    // isFans false writes 2, which the reader maps back to false because 2 is neither 0 nor 1.
    dest.writeByte(this.isFans == null ? (byte) 0 : this.isFans ? (byte) 1 : (byte) 2);
    dest.writeByte(this.isFollowed == null ? (byte) 0 : this.isFollowed ? (byte) 1 : (byte) 2);
    dest.writeByte(this.isForbid == null ? (byte) 0 : this.isForbid ? (byte) 1 : (byte) 2);
    dest.writeByte(this.isForbidBy == null ? (byte) 0 : this.isForbidBy ? (byte) 1 : (byte) 2);
    dest.writeByte(this.isFriend == null ? (byte) 0 : this.isFriend ? (byte) 1 : (byte) 2);
    dest.writeByte(this.isOnline == null ? (byte) 0 : this.isOnline ? (byte) 1 : (byte) 2);
    dest.writeByte(this.isReport == null ? (byte) 0 : this.isReport ? (byte) 1 : (byte) 2);
    dest.writeByte(this.isReportBy == null ? (byte) 0 : this.isReportBy ? (byte) 1 : (byte) 2);
    dest.writeString(this.name);
    // Numbers go out as a presence byte, followed by the value only when it is present, so a null
    // postNum writes the single byte 0 and no int.
    if (this.postNum == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.postNum);
    }
    if (this.userId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.userId);
    }
  }
  
  /**
   * Reads in exactly the order writeToParcel writes; reordering or adding a field on one side only
   * shifts every later read and corrupts the rest of the object.
   */
  public FollowBean(Parcel in) {
    this.avatar = in.readString();
    byte tmpIsFans = in.readByte();
    // Any byte other than 0 or 1 becomes false, so only the value 0 restores null.
    this.isFans = tmpIsFans == 0 ? null : tmpIsFans == 1;
    byte tmpIsFollowed = in.readByte();
    this.isFollowed = tmpIsFollowed == 0 ? null : tmpIsFollowed == 1;
    byte tmpIsForbid = in.readByte();
    this.isForbid = tmpIsForbid == 0 ? null : tmpIsForbid == 1;
    byte tmpIsForbidBy = in.readByte();
    this.isForbidBy = tmpIsForbidBy == 0 ? null : tmpIsForbidBy == 1;
    byte tmpIsFriend = in.readByte();
    this.isFriend = tmpIsFriend == 0 ? null : tmpIsFriend == 1;
    byte tmpIsOnline = in.readByte();
    this.isOnline = tmpIsOnline == 0 ? null : tmpIsOnline == 1;
    byte tmpIsReport = in.readByte();
    this.isReport = tmpIsReport == 0 ? null : tmpIsReport == 1;
    byte tmpIsReportBy = in.readByte();
    this.isReportBy = tmpIsReportBy == 0 ? null : tmpIsReportBy == 1;
    this.name = in.readString();
    // The presence byte decides whether an int follows; skipping the read when it is 0 keeps the
    // following userId presence byte aligned.
    if (in.readByte() == 0) {
      this.postNum = null;
    } else {
      this.postNum = in.readInt();
    }
    if (in.readByte() == 0) {
      this.userId = null;
    } else {
      this.userId = in.readLong();
    }
  }
  
  /**
   * Parcelable requires this public static field named CREATOR; newArray only allocates an array
   * of nulls of the requested size.
   */
  public static final Creator<FollowBean> CREATOR = new Creator<FollowBean>() {
    @Override
    public FollowBean createFromParcel(Parcel source) {
      return new FollowBean(source);
    }
    
    @Override
    public FollowBean[] newArray(int size) {
      return new FollowBean[size];
    }
  };
}
