/*
 * A post's media attachment: a typed file (audio, picture or video) with its URL, per-quality URL
 * list, thumbnail, size and text, plus background-audio fields. The type helpers compare fileType
 * with the private codes 1, 2 and 3, and getReportFileType turns that into a localized label
 * through string resources. The Parcel constructor, readFromParcel and writeToParcel go through
 * fifteen fields in one fixed order, with fileURList carried as a typed list of FileUrlBean.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import soft.dev.shengqu.common.R;

import app.util.ResourceUtils;

public class AttachmentsBean implements Parcelable, Serializable {
    //背景音乐url
    public String backgroundURL;
    //背景音描述
    public String desc;
    //背景音时长
    public long duration;
    /**
     * 文件类型(1音频、2图片、3视频)
     */
    public int fileType;
    //文件地址
    public String fileURL;
    //多清晰度地址
    public List<FileUrlBean> fileURList;
    //背景音乐filter_id
    public long filterId;
    //背景音filter_name
    public String filterName;
    //背景音种子URL
    public String filterURL;
    //图片和视频高
    public String height;
    //分辨率（视频文件）
    public String resolution;
    //文本内容
    public String text;
    //文件缩图地址
    public String thumbnailURL;
    //图片宽、视频宽
    public String width;
    //视频格式
    public String format;

    /**
     * These are the codes matched against fileType; any other value makes all three type checks
     * return false.
     */
    private static final int FILE_TYPE_AUDIO = 1;
    private static final int FILE_TYPE_PIC = 2;
    private static final int FILE_TYPE_VIDEO = 3;

    public AttachmentsBean() {
    }

    /**
     * Integer division truncates toward zero, so a duration of 2999 gives 2 and 999 gives 0.
     */
    public int getFileSecondDuration() {
        return (int) (duration / 1000);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; fileURList is rebuilt
     * through FileUrlBean.CREATOR, so FileUrlBean's own field order matters here too.
     */
    public AttachmentsBean(Parcel in) {
        backgroundURL = in.readString();
        desc = in.readString();
        duration = in.readLong();
        fileType = in.readInt();
        fileURL = in.readString();
        fileURList = in.createTypedArrayList(FileUrlBean.CREATOR);
        filterId = in.readLong();
        filterName = in.readString();
        filterURL = in.readString();
        height = in.readString();
        resolution = in.readString();
        text = in.readString();
        thumbnailURL = in.readString();
        width = in.readString();
        format = in.readString();
    }

    public static final Creator<AttachmentsBean> CREATOR = new Creator<AttachmentsBean>() {
        @Override
        public AttachmentsBean createFromParcel(Parcel in) {
            return new AttachmentsBean(in);
        }

        @Override
        public AttachmentsBean[] newArray(int size) {
            return new AttachmentsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isHttpFileUrl() {
        if (fileURL != null && fileURL.startsWith("http")) {
            return true;
        }
        return false;
    }

    /**
     * 举报类型
     */
    public String getReportFileType() {
        // Checks audio, then picture, then video; a fileType outside 1 to 3 yields an empty
        // string.
        if (isAudioType()) {
            return ResourceUtils.getStringById(R.string.report_audio);
        } else if (isPicType()) {
            return ResourceUtils.getStringById(R.string.report_pic);
        } else if (isVideoType()) {
            return ResourceUtils.getStringById(R.string.report_video);
        }
        return "";
    }

    /**
     * 是否是音频类型
     */
    public boolean isAudioType() {
        return FILE_TYPE_AUDIO == fileType;
    }

    /**
     * 是否是图片类型
     */
    public boolean isPicType() {
        return FILE_TYPE_PIC == fileType;
    }

    /**
     * 是否是视频类型
     */
    public boolean isVideoType() {
        return FILE_TYPE_VIDEO == fileType;
    }

    /**
     * Uses the same sequence as the Parcel constructor; both must change whenever writeToParcel
     * changes.
     */
    public void readFromParcel(Parcel dest) {
        backgroundURL = dest.readString();
        desc = dest.readString();
        duration = dest.readLong();
        fileType = dest.readInt();
        fileURL = dest.readString();
        fileURList = dest.createTypedArrayList(FileUrlBean.CREATOR);
        filterId = dest.readLong();
        filterName = dest.readString();
        filterURL = dest.readString();
        height = dest.readString();
        resolution = dest.readString();
        text = dest.readString();
        thumbnailURL = dest.readString();
        width = dest.readString();
        format = dest.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backgroundURL);
        dest.writeString(desc);
        dest.writeLong(duration);
        dest.writeInt(fileType);
        dest.writeString(fileURL);
        // writeTypedList writes the list size followed by each element, so createTypedArrayList on
        // the reading side rebuilds a list of the same length; a null list reads back as null.
        dest.writeTypedList(fileURList);
        dest.writeLong(filterId);
        dest.writeString(filterName);
        dest.writeString(filterURL);
        dest.writeString(height);
        dest.writeString(resolution);
        dest.writeString(text);
        dest.writeString(thumbnailURL);
        dest.writeString(width);
        dest.writeString(format);
    }
}
