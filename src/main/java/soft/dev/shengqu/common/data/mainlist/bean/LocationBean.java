/*
 * The location attached to published content: city and province codes and names, IP, accuracy,
 * coordinates and place name, all stored as strings. Unlike the sibling beans it implements only
 * Parcelable, not Serializable. The Parcel constructor, readFromParcel and writeToParcel all go
 * through the ten fields in one fixed order, from cityCode to provinceName, so a new field must go
 * in at the same position in all three.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationBean implements Parcelable {

    /**
     * 发布内容时定位的城市
     */
    public String cityCode;

    /**
     * 发布内容时，定位城市的名称
     */
    public String cityName;

    /**
     * 用户ip
     */
    public String ip;

    /**
     * 位置精度
     */
    public String locAcc;

    /**
     * Carried through parcelling in fifth place, between locAcc and locLat.
     */
    public String locBusiness;

    /**
     * 纬度
     */
    public String locLat;

    /**
     * 经度
     */
    public String locLng;

    /**
     * 发布内容时地址名称
     */
    public String locationName;

    /**
     * 发布内容时定位的省
     */
    public String provinceCode;

    /**
     * 发布内容时，定位省的名称
     */
    public String provinceName;

    public LocationBean() {
    }

    public LocationBean(Parcel in) {
        cityCode = in.readString();
        cityName = in.readString();
        ip = in.readString();
        locAcc = in.readString();
        locBusiness = in.readString();
        locLat = in.readString();
        locLng = in.readString();
        locationName = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in the same sequence as the Parcel constructor, so it must change
     * together with it.
     */
    public void readFromParcel(Parcel source) {
        cityCode = source.readString();
        cityName = source.readString();
        ip = source.readString();
        locAcc = source.readString();
        locBusiness = source.readString();
        locLat = source.readString();
        locLng = source.readString();
        locationName = source.readString();
        provinceCode = source.readString();
        provinceName = source.readString();
    }

    /**
     * Null strings are allowed, because Parcel writes them so that readString returns null on the
     * reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(ip);
        dest.writeString(locAcc);
        dest.writeString(locBusiness);
        dest.writeString(locLat);
        dest.writeString(locLng);
        dest.writeString(locationName);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
    }

}
