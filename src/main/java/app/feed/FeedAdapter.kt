/*
 * Shows a list of MainResponse posts as feed cards in a RecyclerView and keeps them in the public
 * items list, which every lookup, insert and removal method reads and edits directly.
 * onCreateViewHolder builds each FeedViewHolder and attaches one click listener. onBindViewHolder
 * stores the current item as a view tag, fills the binding and calls bindItem. A click reads that
 * tag back, hands the post to the presenter and commits a thumbnail click event. Each change
 * method pairs its list edit with the matching notify call, so any outside edit to items also
 * needs a notify to keep the rows in step.
 */
package app.feed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Analytics
import app.binding.ItemFeedBinding
import contract.FeedPresenter
import app.util.CollectionUtils
import soft.dev.shengqu.common.R
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.zchat.account.activity.UserInfoActivity

class FeedAdapter(
    private val presenter: FeedPresenter,
    private val isOwnProfile: Boolean,
    private val favorites: Boolean
) : RecyclerView.Adapter<FeedViewHolder>() {
    val items: MutableList<MainResponse> = ArrayList()
    /**
     * The title label and location value depend on isOwnProfile and favorites, so the same tap is
     * reported differently on own versus other profiles and on favorites versus works.
     */
    fun reportThumbnailClick(rank: Int, response: MainResponse) {
        val moduleName = if (isOwnProfile) "主态主页" else "客态主页"
        val titleName = if (favorites) "收藏类目缩略图点击" else "作品类目缩略图点击"
        Analytics.createRequest("mine_thumbnail_click")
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
    /**
     * Null on an empty list instead of throwing.
     */
    val lastItem: MainResponse?
        get() = if (items.isEmpty()) null else items[items.size - 1]
    /**
     * Returns -1 when the item is absent; matching uses MainResponse equality, not postId.
     */
    fun findPosition(response: MainResponse): Int {
        return items.indexOf(response)
    }

    fun findByPostId(postId: Long): MainResponse? {
        return items.find { it.postId == postId }
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val item: MainResponse = getItem(position)
        // The click listener is set only once, in onCreateViewHolder, and reads this tag, so a
        // recycled holder reports the item it currently shows.
        holder.itemView.setTag(R.id.user_feed_item, item)
        holder.binding.item = item
        holder.binding.isOwnProfile = isOwnProfile
        holder.binding.favorites = favorites
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val itemFeedBinding: ItemFeedBinding =
            ItemFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val feedViewHolder = FeedViewHolder(
            itemFeedBinding.getRoot(),
            itemFeedBinding,
            isOwnProfile,
            favorites
        )
        bindClickListener(feedViewHolder)
        return feedViewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): MainResponse {
        return items[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(list: List<MainResponse>) {
        // An empty list returns before any notify call.
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        // The old size is the first new position: with 10 items and 5 appended,
        // notifyItemRangeInserted(10, 5) announces positions 10 to 14.
        val size = items.size
        "addLastDataList: start=$size,count=${list.size}"

        items.addAll(list)

        notifyItemRangeInserted(size, list.size)
    }

    fun removeAt(position: Int) {
        // Out-of-range positions, including every position on an empty list, are ignored.
        if (position < 0 || position > (items.size - 1)) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
        // Items after the removed one shift up a place, and when the last item was removed none
        // shift. With 5 items and position 2 removed, 4 remain, so positions 2 and 3 are marked
        // changed and rebind with their new rank.
        if (position == items.size) {
            return
        }
        notifyItemRangeChanged(position, items.size - position)
    }

    fun removeByPostId(postId: Long) {
        var index = -1
        // The loop does not stop at a match, so if several items share the postId the last one is
        // removed; no match leaves the list untouched.
        for (i in 0 until items.size) {
            val postResponse: MainResponse = items[i]
            if (postResponse.postId == postId) {
                index = i
            }
        }
        if (index != -1) {
            removeAt(index)
        }
    }

    /**
     * Ids are removed one at a time, so positions are looked up again after each removal; ids that
     * are not found are skipped.
     */
    fun removeByPostIds(list: MutableList<Long>) {
        val iterator: Iterator<*> = list.iterator()
        while (iterator.hasNext()) {
            val id = iterator.next() as Long
            removeByPostId(id)
        }
    }

    fun bindClickListener(holder: FeedViewHolder) {
        holder.itemView.setOnClickListener { view: View? ->
            val tag = holder.itemView.getTag(R.id.user_feed_item)
            if (tag is MainResponse) {
                val response = tag as MainResponse
                presenter.onItemClick(response)
                // The rank is the holder's layout position at tap time, which can differ from its
                // position when it was bound.
                val rank = holder.layoutPosition
                this.reportThumbnailClick(rank, response)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<MainResponse>?) {
        // Replaces all items and redraws every row; a null list throws at list!! after the old
        // items are already cleared.
        items.clear()
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    fun refreshItem(response: MainResponse) {
        // Matches by equality; a missing item gets no notify, and a found one rebinds its row,
        // which also commits another show event.
        val index = items.indexOf(response)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    companion object
}
