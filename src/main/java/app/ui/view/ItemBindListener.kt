package app.ui.view

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.c_2

interface ItemBindListener {
    /**
     * Called for each bound item with its recycler view, adapter, holder and position.
     */
    fun onItemBind(
        recyclerView: RecyclerView,
        adapter: c_2,
        holder: c_2.a_2,
        position: Int
    )
}
