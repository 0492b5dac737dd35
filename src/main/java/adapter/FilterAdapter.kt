package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import publish.binding.FilterBinding
import publish.binding.FilterItemBinding
import soft.dev.shengqu.pub.data.FilterInfo
import soft.dev.shengqu.publish.R

/**
 * Filter cells: setData fills the record page's carousel (publish_item_filter), setList the
 * "more filters" grid (publish_more_item_filter). Every cell gets the selected filter so it can
 * mark itself; a tap hands position and filter to the caller.
 */
class FilterAdapter(
    owner: LifecycleOwner,
    private val selected: MutableLiveData<FilterInfo>,
    private val onItemClick: (Int, FilterInfo) -> Unit
) : BaseRecyclerAdapter<ViewDataBinding, FilterInfo>(owner) {

    private var grid = false

    fun setData(list: List<FilterInfo>?) {
        grid = false
        setItems(list)
    }

    fun setList(list: List<FilterInfo>?) {
        grid = true
        setItems(list)
    }

    override fun getItemLayoutId(viewType: Int): Int =
        if (grid) R.layout.publish_more_item_filter else R.layout.publish_item_filter

    override fun bindItem(holder: BindingViewHolder, binding: ViewDataBinding, position: Int) {
        val info = items[position]
        val click = View.OnClickListener { onItemClick(holder.bindingAdapterPosition, info) }
        when (binding) {
            is FilterBinding -> {
                binding.setFilter(info)
                binding.setFilterData(selected)
                binding.setItemClick(click)
            }
            is FilterItemBinding -> {
                binding.setFilter(info)
                binding.setFilterData(selected)
                binding.setItemClick(click)
            }
        }
    }
}
