/*
 * Holds a topic's id and name as strings and parcels them as topicId, then topicName. The Parcel
 * constructor and readFromParcel must read in that same order. MainResponse rebuilds its topic
 * list through this CREATOR.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TopicsBean implements Parcelable, Serializable {
    public String topicId;
    public String topicName;

    public TopicsBean() {
    }

    public TopicsBean(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
    }

    public static final Creator<TopicsBean> CREATOR = new Creator<TopicsBean>() {
        @Override
        public TopicsBean createFromParcel(Parcel in) {
            return new TopicsBean(in);
        }

        @Override
        public TopicsBean[] newArray(int size) {
            return new TopicsBean[size];
        }
    };

    /**
     * Overwrites both fields of an existing instance in the order writeToParcel uses.
     */
    public void readFromParcel(Parcel in) {
        this.topicId = in.readString();
        this.topicName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.topicName);
    }
}
