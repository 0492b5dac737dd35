/*
 * Carries the post id, link, title and text used when sharing a post, all as strings. They are
 * parceled in the order the Parcel constructor reads them. The Parcel-taking constructor is the
 * only one declared, and there is no readFromParcel.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ShareInfoBean implements Serializable, Parcelable {
   public String ecptPostId;
   public String shareURL;
   public String shareTitle;
   public String shareText;

    public ShareInfoBean(Parcel in) {
        ecptPostId = in.readString();
        shareURL = in.readString();
        shareTitle = in.readString();
        shareText = in.readString();
    }

    public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
        @Override
        public ShareInfoBean createFromParcel(Parcel in) {
            return new ShareInfoBean(in);
        }

        @Override
        public ShareInfoBean[] newArray(int size) {
            return new ShareInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the constructor: ecptPostId, shareURL, shareTitle, shareText. A null
        // string is read back as null.
        dest.writeString(ecptPostId);
        dest.writeString(shareURL);
        dest.writeString(shareTitle);
        dest.writeString(shareText);
    }
}
