/*
 * Fills one feed card from a MainResponse with a cover thumbnail, a like or play icon, the title,
 * and the publisher's nickname and avatar. It also commits a thumbnail show event on every bind.
 * The adapter sets the binding variables and the view tag before it calls bindItem. It passes the
 * same isOwnProfile and favorites flags it uses itself, so click and show events carry matching
 * labels.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Analytics
import app.binding.ItemFeedBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import app.util.CollectionUtils
import app.util.ImageUtils2
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.zchat.account.activity.UserInfoActivity

class FeedViewHolder(
    itemView: View,
    val binding: ItemFeedBinding,
    private val isOwnProfile: Boolean,
    private val favorites: Boolean
) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Sends the same properties as the adapter's click event, under a show event name; the caller
     * supplies the rank.
     */
    fun reportThumbnailShow(rank: Int, response: MainResponse) {
        val moduleName = if (isOwnProfile) "主态主页" else "客态主页"
        val titleName = if (favorites) "收藏类目缩略图曝光" else "作品类目缩略图曝光"
        Analytics.createRequest("mine_thumbnail_show")
            .addProperty("\$title", "$moduleName-$titleName")
            .addProperty("\$url", UserInfoActivity::class.java.name)
            .addProperty("\$url_domain", UserInfoActivity::class.java.name)
            .addProperty("module", "Profile")
            .addProperty("referer_module", "4")
            .addProperty("location", if (favorites) "2" else "1")
            .addProperty("rank", rank)
            .addProperty("author_id", response.publisher.userId)
            .addProperty("author_name", response.publisher.nickname)
            .addProperty("item_id_str", response.postId.toString())
            .addProperty("item_title", response.title)
            .commit()
    }

    fun bindItem(item: MainResponse) {
        // Only the first attachment is shown. It is center-cropped with 5 dp rounded top corners
        // and square bottom corners.
        if (CollectionUtils.isNotEmpty(item.attachments)) {
            val attachment = item.attachments[0]
            Glide.with(this.binding.coverImage.context)
                .load(attachment.thumbnailURL)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            SizeUtils.dp2px(5.0f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                )
                .into(this.binding.coverImage)
        } else {
            // Clearing the Glide request and the drawable stops a recycled card from showing the
            // previous post's cover or receiving its late load.
            Glide.with(this.binding.coverImage.context).clear(this.binding.coverImage)
            this.binding.coverImage.setImageDrawable(null)
        }
        // On the owner's works list the icon is always the play icon; everywhere else it follows
        // item.isLike.
        if (isOwnProfile && !favorites) {
            binding.likeIcon.setImageResource(R.drawable.icon_small_play)
        } else if (item.isLike) {
            binding.likeIcon.setImageResource(R.drawable.ic_liked)
        } else {
            binding.likeIcon.setImageResource(R.drawable.ic_not_like)
        }
        // Strips the <topic> and </topic> markers but keeps the text between them; a null title
        // sets null text.
        binding.titleText.text = (item.title?.let { it.replace("<topic>", "") })?.let {
            it.replace(
                "</topic>",
                ""
            )
        };
        binding.nicknameText.text = item.publisher.nickname
        ImageUtils2.loadImageWithError(itemView.context, item.publisher.avatar, binding.avatarImage, R.drawable.ic_common_default_avatar)
        // Runs on every bind, so rebinds from notifyItemChanged or range changes send the event
        // again, using the holder's current layout position as rank.
        this.reportThumbnailShow(this.layoutPosition, item)
    }
}
