/*
 * Shows recommended users in a RecyclerView whose first two rows are fixed non-user rows and whose
 * remaining rows are user cards. The constructor inserts two empty RecommendUser entries at the
 * front of the caller's list, so list positions line up with getItemViewType. Position 0 gets the
 * ListItem layout, position 1 the TextOnly layout, and every later position the user item layout.
 * Only user rows are bound.
 */
package app.ui.recommend

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding2.ListItemBinding
import app.binding2.RecommendUserItemBinding
import app.binding2.TextOnlyBinding

import androidx.viewbinding.ViewBinding as BindingRoot

import soft.dev.shengqu.common.data.mainlist.bean.RecommendUser

class RecommendUserAdapter(
    private val function: (RecommendUser) -> Unit,
    private val itemFunction: (RecommendUser) -> Unit,
    private val list: MutableList<RecommendUser>,
) : RecyclerView.Adapter<RecommendUserAdapter.UserViewHolder>() {
    /**
     * The caller's own list is modified, so the caller sees the two extra entries too.
     */
    init {
        // placeholder entries for the two leading rows (view types 0 and 1)
        list.add(0, RecommendUser())
        list.add(1, RecommendUser())
    }
    fun notifyUserChanged(user: RecommendUser) {
        val indexOf = list.indexOf(user)
        // A user that is not in the list triggers no refresh.
        if (indexOf != -1) notifyItemChanged(indexOf)
    }

    class UserViewHolder(val binding: BindingRoot) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            0 -> ListItemBinding.inflate(inflater, parent, false)
            1 -> TextOnlyBinding.inflate(inflater, parent, false)
            else -> RecommendUserItemBinding.inflate(inflater, parent, false)
        }
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // Rows at positions 0 and 1 fall through this when, so they are inflated but never bound.
        when (val binding = holder.binding) {
            is RecommendUserItemBinding -> {
                binding.setUser(list[position])
                binding.setFollowListener(function)
                binding.setAvatarListener(itemFunction)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    companion object
}
