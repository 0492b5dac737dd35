/*
 * Feeds a RecyclerView with follow-list users plus one trailing footer row. Each user row is bound
 * through a FollowUserBindingBase: avatar, post count, and a follow button whose label and colors
 * reflect the follow and fan flags. Clicks on the follow button and on the row go to the
 * OnFollowActionListener from setListener, which is read at click time.
 */
package app.follow.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContextHolder
import app.util.ImageUtils2
import app.util.ViewUtils
import conversation.databinding.FollowUserBindingBase
import soft.dev.shengqu.common.db.FollowUser
import soft.dev.shengqu.conversation.R

class FollowListAdapter(val users: List<FollowUser>, val mode: Int) : RecyclerView.Adapter<FollowListAdapter.FollowViewHolder>() {
    private val TAG: String = "FollowListAdapter"

    private var listener: OnFollowActionListener? = null
    class FollowViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * executePendingBindings applies the data-bound user fields at once, before the views below
     * are set by hand.
     */
    private fun bindFollowItem(binding: FollowUserBindingBase, position: Int) {
        val item = users[position]
        binding.setUser(item)
        binding.executePendingBindings()
        ImageUtils2.loadImageWithError(binding.root.context, item.avatar, binding.avatar, soft.dev.shengqu.common.R.drawable.ic_common_default_avatar)
        /**
         * With postNum 3 the formatted conversation_post_number text is shown; with 0 or less the
         * empty-posts text is shown instead.
         */
        binding.operateText.text = if (item.postNum > 0) {
            String.format(AppContextHolder.getString(R.string.conversation_post_number), item.postNum)
        } else {
            AppContextHolder.getString(R.string.conversation_post_empty)
        }

        /**
         * A mutual follow shows the chat label, followed only shows the followed label, and a fan
         * who is not followed gets the white-on-black reverse-follow button.
         */
        if (item.isFollowed && item.isFans) {
            binding.postText.setTextColor(AppContextHolder.getColor(soft.dev.shengqu.common.R.color.black))
            binding.postText.setBackgroundResource(R.drawable.conversation_follow_bt_gray_bg)
            binding.postText.text = AppContextHolder.getString(R.string.conversation_follow_chat)
        } else if (item.isFollowed) {
            binding.postText.setTextColor(AppContextHolder.getColor(soft.dev.shengqu.common.R.color.black))
            binding.postText.setBackgroundResource(R.drawable.conversation_follow_bt_gray_bg)
            binding.postText.text = AppContextHolder.getString(R.string.conversation_followed)
        } else if (item.isFans) {
            binding.postText.setTextColor(AppContextHolder.getColor(soft.dev.shengqu.common.R.color.white))
            binding.postText.setBackgroundResource(R.drawable.conversation_follow_bt_black_bg)
            binding.postText.text = AppContextHolder.getString(R.string.conversation_follow_reverse)
        }

        ViewUtils.setClickListener(binding.flFollow) {
            if (listener == null) return@setClickListener
            listener?.let {
                // State 0 asks to unfollow an already followed user, and 1 asks to follow.
                if (item.isFollowed) it.onFollowChanged(item, 0)
                else it.onFollowChanged(item, 1)
            }
        }

        ViewUtils.setClickListener(binding.root) {
            listener?.onItemClick(item)
        }
    }

    /**
     * The footer is added only when there are users, so an empty list shows no rows. Example:
     * three users give a count of four.
     */
    override fun getItemCount(): Int {
        return users.run {
            if (users.isNotEmpty()) {
                users.size + 1
            } else {
                0
            }
        }
    }

    /**
     * Position users.size is the footer (type 1), and every earlier position is a user row (type
     * 2). With three users, position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == users.size) 1 else 2
    }

    /**
     * The safe cast binds only holders whose binding is a FollowUserBindingBase and leaves the
     * others as inflated.
     */
    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        (holder.binding as? FollowUserBindingBase)?.let {
            bindFollowItem(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.conversation_fragment_bottom_item, parent, false)
            return FollowViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<FollowUserBindingBase>(LayoutInflater.from(parent.context), R.layout.conversation_fragment_follow_item, parent, false)
        return FollowViewHolder(binding)

    }

    /**
     * This may be called after rows are bound, because the click handlers look up the listener
     * when clicked.
     */
    fun setListener(listener: OnFollowActionListener?) {
        this.listener = listener
    }

    companion object

    interface OnFollowActionListener {
        fun onFollowChanged(item: FollowUser, state: Int)
        fun onItemClick(item: FollowUser)
    }
}
