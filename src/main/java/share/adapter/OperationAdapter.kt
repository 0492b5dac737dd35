/*
 * RecyclerView adapter that shows a fixed list of operation items, one data-bound row per view
 * holder. Each bind gives the row its item, its icon resource and the click callback shared by
 * every row. The list is only read by position, so its size is the item count.
 */
package share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import share.databinding.ShareBottomItemBinding
import soft.dev.shengqu.share.R
import soft.dev.shengqu.share.data.OperationItem

class OperationAdapter(
    private val items: List<OperationItem>,
    private val onItemClick: (OperationItem) -> Unit
) : RecyclerView.Adapter<OperationAdapter.OperationViewHolder>() {
    inner class OperationViewHolder(val binding: ShareBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        holder.binding.item = items[position]
        /**
         * Sets the icon resource straight on the image view, alongside the item bound just above.
         */
        holder.binding.icon.setImageResource(items[position].icon)
        holder.binding.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationViewHolder {
        // attachToRoot is false because RecyclerView attaches rows to the parent itself.
        val binding = DataBindingUtil.inflate<ShareBottomItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.share_bottom_item_layout,
            parent,
            false
        )
        return OperationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
