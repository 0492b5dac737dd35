/*
 * Parcelable and Serializable record of a feed item, written to and read from a Parcel field by
 * field in one fixed order.
 */
package soft.dev.shengqu.common.data.mainlist.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PostBean(
    var authorId: Long?,
    val authorName: String?,
    val itemId: Long?,
    val itemTitle: String?,
    val itemForm: String?,
    val publishTime: Long?,
    val quantity: Int?,
    val refer_mudle: String?,
    val followed: Boolean,
    val groupId: Long?,
    val topCommentId: Long,
    val columnName: String?,
    val rank: Int?,
    val module: String?
) :
    Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<PostBean> {
        override fun createFromParcel(source: Parcel): PostBean = PostBean(source)
        override fun newArray(size: Int): Array<PostBean?> = arrayOfNulls(size)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * misreads every later field. Nullable numbers go through readValue, so a written null comes
     * back as null.
     */
    constructor(source: Parcel) : this(
        source.readValue(Long::class.java.classLoader) as? Long,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as? Long,
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as? Long,
        source.readValue(Int::class.java.classLoader) as? Int,
        source.readString(),
        source.readByte() != 0.toByte(),
        source.readValue(Long::class.java.classLoader) as? Long,
        source.readLong(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as? Int,
        source.readString()
    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(authorId)
        writeString(authorName)
        writeValue(itemId)
        writeString(itemTitle)
        writeString(itemForm)
        writeValue(publishTime)
        writeValue(quantity)
        writeString(refer_mudle)
        // The Boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        writeByte((if (followed) 1 else 0).toByte())
        writeValue(groupId)
        // Non-null, so it is written with writeLong and read with readLong, without the type tag
        // that writeValue adds.
        writeLong(topCommentId)
        writeString(columnName)
        writeValue(rank)
        writeString(module)

    }


}
