/*
 * Shows each MainTabInfo from the base adapter's items as a user card. Binding passes the bean to
 * the card as its view model and sets a SingleClickListener that hands the bean and its position
 * to itemClick.
 */
package app.ui.recommend

import androidx.lifecycle.LifecycleOwner

import adapter.BaseRecyclerAdapter
import adapter.BindingViewHolder

import app.binding2.UserCardBindingBase

import app.maintab.MainTabInfo

import app.util.SingleClickListener

class RecommendUserBinder(
    lifecycleOwner: LifecycleOwner,
    val itemClick: (MainTabInfo, Int) -> Unit
) : BaseRecyclerAdapter<UserCardBindingBase, MainTabInfo>(lifecycleOwner) {
    /**
     * Every position uses this same single layout.
     */
    override fun getItemLayoutId(position: Int): Int {
        // layout resource id of the item
        return 2131493071
    }

    override fun bindItem(holder: BindingViewHolder, binding: UserCardBindingBase, position: Int) {
        val bean = items[position]

        binding.setViewModel(bean)

        binding.setClick(object : SingleClickListener() {
            override fun onSingleClick() {
                // The position reported is the one captured when this row was last bound.
                itemClick.invoke(bean, position)
            }
        })
    }
}
