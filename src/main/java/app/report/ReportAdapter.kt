/*
 * Shows a fixed list of ReportBean items in a RecyclerView, one data-bound row each. Each row gets
 * its bean and the shared click callback, and the layout decides when to call it.
 */
package app.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ReportDialogBinding
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.ReportBean

class ReportAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val list: List<ReportBean>,
    private val itemClick: (ReportBean) -> Unit,
) : RecyclerView.Adapter<ReportViewHolder>() {
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.binding.setReport(list[position])
        holder.binding.setCallback(itemClick)
        // Applies the new item right away, so a recycled row does not show the old report until
        // the next frame.
        holder.binding.executePendingBindings()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val binding = DataBindingUtil.inflate<ReportDialogBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_item_report_layout, parent, false
        )
        // Gives the binding a lifecycle so that LiveData used in the layout can update the row.
        binding.lifecycleOwner = lifecycleOwner
        return ReportViewHolder(binding)
    }
    
    override fun getItemCount(): Int = list.size
}
