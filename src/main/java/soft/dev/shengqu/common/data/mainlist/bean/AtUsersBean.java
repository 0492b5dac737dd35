/*
 * A mentioned-user entry holding a nickname and a user id, parcelled as two strings. The Parcel
 * constructor and readFromParcel both read nickname and then userId, the order in which
 * writeToParcel writes them; changing one order without the others swaps the two fields.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AtUsersBean implements Parcelable, Serializable {
    //昵称
    public String nickname;
    //用户id
    public String userId;

    public AtUsersBean() {
    }

    public AtUsersBean(Parcel in) {
        nickname = in.readString();
        userId = in.readString();
    }

    public static final Creator<AtUsersBean> CREATOR = new Creator<AtUsersBean>() {
        @Override
        public AtUsersBean createFromParcel(Parcel in) {
            return new AtUsersBean(in);
        }

        @Override
        public AtUsersBean[] newArray(int size) {
            return new AtUsersBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        nickname = source.readString();
        userId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(userId);
    }
}
