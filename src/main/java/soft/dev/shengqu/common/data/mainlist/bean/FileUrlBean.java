/*
 * One quality variant of a media file: its URL, format and resolution. It is parcelled as three
 * strings in that order, and AttachmentsBean reads lists of it through CREATOR. The Parcel
 * constructor is the only one declared, so Java code cannot create an instance without a Parcel.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 多清晰度Bean
 *
 */
public class FileUrlBean implements Serializable, Parcelable {
    //发布音频文件URL地址
    public String fileURL;
    //格式
    public String format;
    //分辨率
    public String resolution;

    public FileUrlBean(Parcel in) {
        fileURL = in.readString();
        format = in.readString();
        resolution = in.readString();
    }

    public static final Creator<FileUrlBean> CREATOR = new Creator<FileUrlBean>() {
        @Override
        public FileUrlBean createFromParcel(Parcel in) {
            return new FileUrlBean(in);
        }

        @Override
        public FileUrlBean[] newArray(int size) {
            return new FileUrlBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileURL);
        dest.writeString(format);
        dest.writeString(resolution);
    }
}
