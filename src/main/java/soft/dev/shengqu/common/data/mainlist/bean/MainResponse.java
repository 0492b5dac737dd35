/*
 * Holds one post entry of a main list and moves it between Android components through a Parcel.
 * The Parcel constructor, readFromParcel and writeToParcel must read and write the fields in
 * exactly the same order and types, since a Parcel carries no field names. Adding a field
 * therefore means changing all three together. Equality and hashing rest on postId alone. The user
 * and post holders, pagedTimestamp and the static status values are not written to the Parcel.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import session.SessionManager;

import java.util.List;
import java.util.Objects;

import soft.dev.shengqu.common.bean.PostObs;
import soft.dev.shengqu.common.bean.UserInfoObs;

import app.util.CollectionUtils;

public class MainResponse implements Parcelable {
    public List<AtUsersBean> atUsers;
    public List<AttachmentsBean> attachments;
    public int commentNum;
    public List<CommentsBean> comments;
    public boolean isFavorite;
    public int favoriteNum;
    public boolean isLike;
    public int likeNum;
    public LocationBean location;
    public int playNum;
    /**
     * Boxed so it can be absent, but a Parcel round trip turns null into 0, because writeToParcel
     * goes through getPostId.
     */
    public Long postId;
    public long publishDate;
    public PublisherBean publisher;
    public int shareNum;
    public String sourceStatus;
    public int status;
    public String text;
    public String title;
    public List<TagsBean> tags;
    public List<TopicsBean> topics;
    public boolean isPlaying;
    public boolean isPublishData;
    public ShareInfoBean shareInfo;
    public static int STATUS_NEW_PUBLISH = 1;//新发布状态
    public static int STATUS_PUBLISHED = 2;//已发布状态
    public static int STATUS_OFFLINE = 3;//3下架
    public static int STATUS_DELETE = 4;//4删除
    /**
     * Not written to the Parcel, so it is null in any copy rebuilt from one.
     */
    public Long pagedTimestamp;
    /**
     * These holders are not parceled, so after a round trip both are null until the setters are
     * called again.
     */
    private transient UserInfoObs userInfoObs;
    private transient PostObs postObs;

    public MainResponse() {
    }

    /**
     * Reads in the order writeToParcel writes. postId always comes back non-null, as 0 when the
     * sender's id was null.
     */
    public MainResponse(Parcel in) {
        this.commentNum = in.readInt();
        this.isFavorite = in.readByte() != 0;
        this.favoriteNum = in.readInt();
        this.isLike = in.readByte() != 0;
        this.likeNum = in.readInt();
        this.location = in.readParcelable(LocationBean.class.getClassLoader());
        this.playNum = in.readInt();
        this.postId = in.readLong();
        this.publishDate = in.readLong();
        this.publisher=in.readParcelable(PublisherBean.class.getClassLoader());
        this.shareNum = in.readInt();
        this.sourceStatus = in.readString();
        this.status = in.readInt();
        this.text = in.readString();
        this.title = in.readString();
        // Lists are rebuilt with each element type's CREATOR, and a list written as null comes
        // back as null.
        this.atUsers = in.createTypedArrayList(AtUsersBean.CREATOR);
        this.attachments = in.createTypedArrayList(AttachmentsBean.CREATOR);
        this.comments = in.createTypedArrayList(CommentsBean.CREATOR);
        this.tags = in.createTypedArrayList(TagsBean.CREATOR);
        this.topics = in.createTypedArrayList(TopicsBean.CREATOR);
        this.isPlaying = in.readByte() != 0;
        this.isPublishData = in.readByte() != 0;
        this.shareInfo = in.readParcelable(PublisherBean.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MainResponse that = (MainResponse) o;
        // Two entries with the same postId are equal even if likes, text or status differ, so sets
        // and list lookups treat them as one post.
        return Objects.equals(postId, that.postId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(postId);
    }

    /**
     * Returns the first attachment when CollectionUtils reports the list as non-empty, otherwise
     * null, so callers must check for null.
     */
    public AttachmentsBean getFirstAttachmentBean() {
        if (CollectionUtils.isNotEmpty(this.attachments)) {
            return this.attachments.get(0);
        }
        return null;
    }

    /**
     * A null id maps to 0: postId null gives 0, and postId 42L gives 42.
     */
    public long getPostId() {
        return this.postId != null ? this.postId.longValue() : 0;
    }

    /**
     * Overwrites this instance in the same order as the Parcel constructor. Keep both in step with
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.commentNum = in.readInt();
        this.isFavorite = in.readByte() != 0;
        this.favoriteNum = in.readInt();
        this.isLike = in.readByte() != 0;
        this.likeNum = in.readInt();
        this.location = in.readParcelable(LocationBean.class.getClassLoader());
        this.playNum = in.readInt();
        this.postId = in.readLong();
        this.publishDate = in.readLong();
        this.publisher=in.readParcelable(PublisherBean.class.getClassLoader());
        this.shareNum = in.readInt();
        this.sourceStatus = in.readString();
        this.status = in.readInt();
        this.text = in.readString();
        this.title = in.readString();
        this.atUsers = in.createTypedArrayList(AtUsersBean.CREATOR);
        this.attachments = in.createTypedArrayList(AttachmentsBean.CREATOR);
        this.comments = in.createTypedArrayList(CommentsBean.CREATOR);
        this.tags = in.createTypedArrayList(TagsBean.CREATOR);
        this.topics = in.createTypedArrayList(TopicsBean.CREATOR);
        this.isPlaying = in.readByte() != 0;
        this.isPublishData = in.readByte() != 0;
        this.shareInfo = in.readParcelable(LocationBean.class.getClassLoader());
    }

    /**
     * 是否是当前用户的发布
     */
    public boolean isUserSelf() {
        // Compares the session's uid with the publisher's id, and gives false when there is no
        // publisher.
        long myUid = SessionManager.getInstance().getUid();
        return this.publisher != null && myUid == this.publisher.userId.longValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for both readers. Each boolean goes as one byte, 1 for true
        // and 0 for false.
        dest.writeInt(this.commentNum);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.favoriteNum);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeNum);
        dest.writeParcelable(this.location, flags);
        dest.writeInt(this.playNum);
        // Written as a primitive long, so a null postId is sent as 0 and cannot be told apart from
        // an id of 0.
        dest.writeLong(getPostId());
        dest.writeLong(this.publishDate);
        dest.writeParcelable(this.publisher, flags);
        dest.writeInt(this.shareNum);
        dest.writeString(this.sourceStatus);
        dest.writeInt(this.status);
        dest.writeString(this.text);
        dest.writeString(this.title);
        dest.writeTypedList(this.atUsers);
        dest.writeTypedList(this.attachments);
        dest.writeTypedList(this.comments);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.topics);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPublishData ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shareInfo, flags);
    }

    public UserInfoObs getUserInfoObs() {
        return this.userInfoObs;
    }

    public void setUserInfoObs(UserInfoObs userInfoObs) {
        this.userInfoObs = userInfoObs;
    }

    public PostObs getPostObs() {
        return this.postObs;
    }

    public void setPostObs(PostObs postObs) {
        this.postObs = postObs;
    }



    /**
     * Parcel uses this to rebuild entries through the Parcel constructor. newArray only allocates
     * an array of null slots.
     */
    public static final Parcelable.Creator<MainResponse> CREATOR = new Parcelable.Creator<MainResponse>() {
        @Override
        public MainResponse createFromParcel(Parcel source) {
            return new MainResponse(source);
        }

        @Override
        public MainResponse[] newArray(int size) {
            return new MainResponse[size];
        }
    };
}
