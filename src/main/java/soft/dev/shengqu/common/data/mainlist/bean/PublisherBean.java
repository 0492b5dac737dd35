/*
 * Describes the author of a post: avatar, nickname, id, relation to the current user and tags.
 * These are parceled in one fixed order, shared by the Parcel constructor, readFromParcel and
 * writeToParcel. relation 1 means follow and 2 means friend. isFollow is true only for 1, so a
 * relation of 2 reads as not followed.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PublisherBean implements Parcelable, Serializable {
    /**
     * avatar : http://xxxx.png
     * nickname : nick
     * userId : 1
     * relation:1:关注 2:好友
     */

    public String avatar;
    public String nickname;
    public Long userId;
    public int relation;
    public List<TagsBean> tags;
    private static final int RELATION_FOLLOW = 1;
    private static final int RELATION_FRIEND = 2;

    public PublisherBean(Parcel in) {
        avatar = in.readString();
        nickname = in.readString();
        // readValue pairs with writeValue, which records the value's type, so a null userId stays
        // null across a Parcel.
        userId = (Long) in.readValue(Long.class.getClassLoader());
        relation = in.readInt();
        tags = in.createTypedArrayList(TagsBean.CREATOR);
    }

    public static final Creator<PublisherBean> CREATOR = new Creator<PublisherBean>() {
        @Override
        public PublisherBean createFromParcel(Parcel in) {
            return new PublisherBean(in);
        }

        @Override
        public PublisherBean[] newArray(int size) {
            return new PublisherBean[size];
        }
    };

    public void readFromParcel(Parcel in) {
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.relation = in.readInt();
        this.tags= in.createTypedArrayList(TagsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeValue(this.userId);
        dest.writeInt(this.relation);
        dest.writeTypedList(this.tags);
    }

    public PublisherBean() {
    }

    public boolean isFollow() {
        return this.relation == RELATION_FOLLOW;
    }

    /**
     * true sets relation to 1. false sets it to 0, which matches neither constant and also clears
     * a friend value of 2.
     */
    public void setFollow(boolean follow) {
        if (follow) {
            this.relation = RELATION_FOLLOW;
        } else {
            this.relation = 0;
        }
    }
}
