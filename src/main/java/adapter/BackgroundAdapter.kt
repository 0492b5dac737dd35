/*
 * Binds BackgroundImage items into a grid with two cell types. getItemViewType marks the entry
 * with id -1 as type 1, getItemLayoutId turns the type into a layout, and bindItem fills whichever
 * binding it receives. A tap on a cell reports the item and its current adapter position to
 * onItemClick.
 */
package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import publish.binding.BackgroundImageBinding
import publish.binding.BackgroundItemBinding
import soft.dev.shengqu.pub.data.BackgroundImage
import soft.dev.shengqu.publish.R

/**
 * The background grid: the entry with id -1 is the "add picture" cell (publish_item_add_pic),
 * the others show their image and compare it with the chosen background path.
 */
class BackgroundAdapter(
    owner: LifecycleOwner,
    private val selectedPath: MutableLiveData<String>,
    private val onItemClick: Function2<Int, BackgroundImage, Unit>
) : BaseRecyclerAdapter<ViewDataBinding, BackgroundImage>(owner) {

    fun setData(list: List<BackgroundImage>?) = setItems(list)

    /**
     * The isNotEmpty guard leaves the type choice to the base class while there are no items.
     */
    override fun getItemViewType(position: Int): Int =
        if (items.isNotEmpty() && items[position].id == -1L) 1 else super.getItemViewType(position)

    override fun getItemLayoutId(viewType: Int): Int =
        if (viewType == 1) R.layout.publish_item_add_pic else R.layout.publish_item_choose_background

    override fun bindItem(holder: BindingViewHolder, binding: ViewDataBinding, position: Int) {
        val bean = items[position]
        // bindingAdapterPosition is read when the tap happens, not when the cell is bound, so the
        // index is still current after items move.
        val click = View.OnClickListener { onItemClick(holder.bindingAdapterPosition, bean) }
        when (binding) {
            is BackgroundImageBinding -> {
                binding.setImage(bean)
                // The LiveData itself is passed in, so the cell can update when another background
                // is chosen.
                binding.setImageData(selectedPath)
                binding.setItemClick(click)
            }
            is BackgroundItemBinding -> binding.setItemClick(click)
        }
    }
}
