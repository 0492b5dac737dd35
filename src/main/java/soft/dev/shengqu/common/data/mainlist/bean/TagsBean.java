/*
 * Describes one tag attached to a post or a publisher, with its color, icon, id and name held as
 * strings. The Parcel constructor, readFromParcel and writeToParcel all use the order color, icon,
 * tagId, tagName. Changing one without the others shifts every later field. MainResponse and
 * PublisherBean rebuild their tag lists through CREATOR.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TagsBean implements Parcelable, Serializable {
    public String color;
    public String icon;
    public String tagId;
    public String tagName;

    public TagsBean(Parcel in) {
        color = in.readString();
        icon = in.readString();
        tagId = in.readString();
        tagName = in.readString();
    }

    public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
        @Override
        public TagsBean createFromParcel(Parcel in) {
            return new TagsBean(in);
        }

        @Override
        public TagsBean[] newArray(int size) {
            return new TagsBean[size];
        }
    };

    /**
     * Refills an existing instance in the same order as the Parcel constructor, replacing all four
     * fields.
     */
    public void readFromParcel(Parcel in) {
        this.color = in.readString();
        this.icon = in.readString();
        this.tagId = in.readString();
        this.tagName = in.readString();

    }

    public TagsBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeString(this.icon);
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
    }
}
