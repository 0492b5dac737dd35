/*
 * Base RecyclerView adapter that inflates data-binding layouts and keeps its rows in step with an
 * observable item list. Subclasses give a layout per view type and bind each row. When the list is
 * empty and a nonzero empty layout id is given, one extra row of view type -1 shows that layout
 * instead. A callback on the list turns each list change into the matching notify call, and
 * setItems swaps the contents with one full refresh.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T : ViewDataBinding, K>(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<BindingViewHolder>() {

    abstract fun bindItem(holder: BindingViewHolder, binding: T, position: Int)
    abstract fun getItemLayoutId(viewType: Int): Int

    open fun bindItemBinding(binding: ViewDataBinding) {
    }

    open fun getEmptyLayoutId(): Int {
        return 0
    }

    override fun getItemCount(): Int {
        // With no items and an empty layout, the count is 1, so position 0 becomes the empty row;
        // with an empty layout id of 0 an empty list shows nothing.
        return if (items.size == 0 && getEmptyLayoutId() != 0) 1 else items.size
    }

    override fun getItemViewType(position: Int): Int =
        if (items.size == 0) -1 else super.getItemViewType(position)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (holder.itemViewType == -1) {
            bindItemBinding(holder.binding)
        } else {
            // The cast is unchecked, so the binding must come from the layout that getItemLayoutId
            // gave for this view type.
            bindItem(holder, holder.binding as T, position)
        }
        // Applies pending binding changes now so the row draws with its new values in this layout
        // pass.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutId = if (-1 == viewType) getEmptyLayoutId() else getItemLayoutId(viewType)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        // Lets LiveData used in the layout update the row while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return BindingViewHolder(binding)
    }

    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<K>>() {
        override fun onChanged(sender: ObservableArrayList<K>) {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<K>, positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<K>, positionStart: Int, itemCount: Int) {
            // The first insert into an empty list replaces the empty row, so a full refresh is
            // used instead of a range insert; e.g. adding 3 items to an empty list gives size 3
            // equal to itemCount 3, so it refreshes.
            if (getEmptyLayoutId() != 0 && sender.size == itemCount) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(positionStart, itemCount)
            }
        }

        override fun onItemRangeMoved(sender: ObservableArrayList<K>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Only a single move from fromPosition to toPosition is reported, whatever itemCount
            // is.
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<K>, positionStart: Int, itemCount: Int) {
            // Removing the last item brings back the empty row, which a range remove cannot
            // express.
            if (getEmptyLayoutId() != 0 && sender.isEmpty()) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
    }

    var items = ObservableArrayList<K>().apply {
        addOnListChangedCallback(listChangedCallback)
    }
        private set

    @Synchronized
    fun setItems(list: List<K>?) {
        // The callback is detached while clearing and refilling so no per-item notifications fire;
        // the single refresh below covers both steps.
        items.removeOnListChangedCallback(listChangedCallback)
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        items.addOnListChangedCallback(listChangedCallback)
        notifyDataSetChanged()
    }
}
