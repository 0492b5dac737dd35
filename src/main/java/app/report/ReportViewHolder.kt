/*
 * Holds the binding of one report row and uses its root as the item view.
 */
package app.report

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ReportDialogBinding

class ReportViewHolder(val binding: ReportDialogBinding) :
	RecyclerView.ViewHolder(binding.root)
