/*
 * Callback for code that runs when a BRV BindingAdapter binds the holder at a given position in a
 * RecyclerView.
 */
package app.ui.view

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter

interface ItemBindListener {
    fun onItemBind(
        recyclerView: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
