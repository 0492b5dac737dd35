/*
 * Parcelable user record whose six constructor fields travel through a Parcel in declaration
 * order. The shared follow observable is kept alongside them but is not parcelled.
 */
package soft.dev.shengqu.common.data.mainlist.bean

import android.os.Parcel
import android.os.Parcelable
import soft.dev.shengqu.common.bean.UserInfoObs

data class RecommendUser(
    val avatar: String? = null,
    val gender: Int? = null,
    val generation: String? = null,
    val nickname: String? = null,
    val userId: Long? = null,
    val zodiac: String? = null
) : Parcelable {
    /**
     * Declared outside the constructor, so writeToParcel skips it and an instance rebuilt from a
     * parcel starts with null here.
     */
    @Transient
    var userInfoObs: UserInfoObs? = null

    /**
     * Order must mirror writeToParcel. gender and userId go through readValue, so a written null
     * survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeValue(gender)
        parcel.writeString(generation)
        parcel.writeString(nickname)
        parcel.writeValue(userId)
        parcel.writeString(zodiac)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendUser> {
        override fun createFromParcel(parcel: Parcel): RecommendUser {
            return RecommendUser(parcel)
        }

        override fun newArray(size: Int): Array<RecommendUser?> {
            return arrayOfNulls(size)
        }
    }
}
