/*
 * ViewHolder that keeps its row's data binding and uses the binding's root as its view.
 */
package adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
