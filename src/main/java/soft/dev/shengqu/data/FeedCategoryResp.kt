/*
 * Holds a list of feed categories and passes it across Android Parcel boundaries. The outer object
 * writes the list as a typed list. Reading rebuilds each element through Category.CREATOR, so each
 * Category must be read in the same order its fields were written. Category's companion also
 * builds two fixed categories whose ids are constants and whose names come from string resources.
 */
package soft.dev.shengqu.data

import android.os.Parcel
import android.os.Parcelable
import com.yalantis.ucrop.R
import app.util.ResourceUtils

class FeedCategoryResp() : Parcelable{

    var categories : List<Category>? = null

    constructor(parcel: Parcel) : this() {
        // A list written as null comes back null here, so a missing category list survives the
        // round trip.
        categories = parcel.createTypedArrayList(Category.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeTypedList(categories)
    }

    class Category() : Parcelable {

        var categoryId : Long ? = 0
        var categoryName : String ? = ""

        constructor(parcel: Parcel) : this() {
            // Reads the long and then the string, the same order writeToParcel uses.
            categoryId = parcel.readLong()
            categoryName = parcel.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // Throws NullPointerException if categoryId was set to null; the default of 0 avoids
            // this.
            parcel.writeLong(categoryId!!)
            parcel.writeString(categoryName)
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }

            private const val FOLLOW_CATE_ID = 2L
            private const val RECOMMEND_CATE_ID = 5L
            /**
             * The name is looked up from resources each time this is called.
             */
            public fun createFollowCate():Category{
                var category = Category().apply {
                    categoryId = FOLLOW_CATE_ID
                    categoryName = ResourceUtils.getStringById(R.string.feed_title_follow)
                }
                return category
            }
            public fun createRecommendCate():Category{
                var category = Category().apply {
                    categoryId = RECOMMEND_CATE_ID
                    categoryName = ResourceUtils.getStringById(R.string.feed_title_recommend)
                }
                return category
            }
            
        }


    }

    companion object CREATOR : Parcelable.Creator<FeedCategoryResp> {
        override fun createFromParcel(parcel: Parcel): FeedCategoryResp {
            return FeedCategoryResp(parcel)
        }

        override fun newArray(size: Int): Array<FeedCategoryResp?> {
            return arrayOfNulls(size)
        }
    }


}
