/*
 * Holds one emoji as a name, a raw byte code and a string value, and lets it travel inside a
 * Bundle or Intent through Parcelable; the text shown to users comes from the byte code.
 */
package soft.dev.shengqu.common.view.emoji;

import android.os.Parcel;
import android.os.Parcelable;

public class EmojiIcon implements Parcelable {
    private String name;
    private byte[] code;
    private String value;

    public EmojiIcon() {
    }

    public int describeContents() {
        return 0;
    }

    public byte[] getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Builds a new String from code on each call using the platform default charset rather than
     * returning the value field; returns null when no code is set.
     */
    public String getValue() {
        if (this.code == null) {
            return null;
        } else {
            String emoji = new String(this.code);
            return emoji;
        }
    }

    public void setCode(byte[] code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The write order name, code, value must match the read order in the Parcel constructor, or
     * fields come back shifted.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByteArray(this.code);
        dest.writeString(this.value);
    }

    public static final Creator<EmojiIcon> CREATOR = new Creator<EmojiIcon>() {
        public EmojiIcon createFromParcel(Parcel source) {
            return new EmojiIcon(source);
        }

        public EmojiIcon[] newArray(int size) {
            return new EmojiIcon[size];
        }
    };

    public EmojiIcon(Parcel in) {
        this.name = in.readString();
        this.code = in.createByteArray();
        this.value = in.readString();
    }
}
