/*
 * A comment record with its id, its audio duration and file URL kept as strings, its text and a
 * nested publisher. The Parcel constructor and readFromParcel read the fields in the order
 * writeToParcel writes them, with the publisher in the middle as a nested Parcelable.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CommentsBean implements Parcelable, Serializable {
    //评论id
    public String commentId;
    //音频音时长，毫秒
    public String duration;
    //发布音频文件URL地址
    public String fileURL;
    //发布者
    public PublisherBean publisher;
    /**
     * 发布文本内容
     */
    public String text;

    public CommentsBean() {
    }

    public CommentsBean(Parcel in) {
        commentId = in.readString();
        duration = in.readString();
        fileURL = in.readString();
        // The publisher is read with PublisherBean's class loader so the nested object can be
        // rebuilt; a publisher written as null reads back as null.
        publisher = in.readParcelable(PublisherBean.class.getClassLoader());
        text = in.readString();
    }

    public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
        @Override
        public CommentsBean createFromParcel(Parcel in) {
            return new CommentsBean(in);
        }

        @Override
        public CommentsBean[] newArray(int size) {
            return new CommentsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance using the same sequence as the Parcel constructor, so the two must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        commentId = dest.readString();
        duration = dest.readString();
        fileURL = dest.readString();
        publisher = dest.readParcelable(PublisherBean.class.getClassLoader());
        text = dest.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeString(duration);
        dest.writeString(fileURL);
        dest.writeParcelable(publisher, flags);
        dest.writeString(text);
    }
}
