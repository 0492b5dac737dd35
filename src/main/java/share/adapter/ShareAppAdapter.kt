/*
 * RecyclerView adapter that shows a fixed list of share targets, inflating one data-bound row per
 * view holder. Each bind gives the row its app, its icon resource and the one click callback
 * shared by all rows. The list is never changed here, so its size is the item count.
 */
package share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import share.databinding.ShareItemBinding
import soft.dev.shengqu.share.R
import soft.dev.shengqu.share.data.ShareApp

class ShareAppAdapter(
    private val apps: List<ShareApp>,
    private val onAppClick: (ShareApp) -> Unit
) : RecyclerView.Adapter<ShareAppAdapter.ShareAppViewHolder>() {
    inner class ShareAppViewHolder(val binding: ShareItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ShareAppViewHolder, position: Int) {
        holder.binding.item = apps[position]
        holder.binding.icon.setImageResource(apps[position].icon)
        holder.binding.onAppClick = onAppClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareAppViewHolder {
        val binding = DataBindingUtil.inflate<ShareItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.share_item_layout,
            parent,
            false
        )
        return ShareAppViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
