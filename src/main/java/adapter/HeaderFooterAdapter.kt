/*
 * Wraps another binding adapter and adds an optional header row at position 0 and a footer row
 * after the wrapped rows. Each position is shifted down by the header count before a call reaches
 * the target adapter, so the target works with its own indices. Header and footer rows use two
 * fixed view types; their views are inflated from a HeaderFooterItem's layout id and filled by its
 * binding action. Callers report a target removal through notifyTargetItemRemoved, which applies
 * the same shift.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Header & Footer adapter
 *
 * 只支持单个 header
 */
class HeaderFooterAdapter<HeaderBinding : ViewDataBinding, FooterBinding : ViewDataBinding>(
    private val lifecycleOwner: LifecycleOwner,
    val targetAdapter: RecyclerView.Adapter<BindingViewHolder>
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Null means no header; getHeaderCount and isHeaderPosition both read this.
     */
    private var headerItem: HeaderFooterItem<HeaderBinding>? = null
    private var footerItem: HeaderFooterItem<FooterBinding>? = null

    fun setHeader(
        layoutResId: Int,
        bindingAction: ((HeaderBinding) -> Unit)?
    ) {
        // Replacing a header with the same layout keeps the count, so it is a change at 0. A new
        // layout needs a fresh view, so it is a remove and an insert. Adding one shifts every row
        // down, so it is an insert.
        val oldHeader = headerItem
        if (oldHeader != null) {
            headerItem = HeaderFooterItem(layoutResId, bindingAction)
            if (oldHeader.layoutResId == layoutResId) {
                notifyItemChanged(0)
            } else {
                notifyItemRemoved(0)
                notifyItemInserted(0)
            }
        } else {
            headerItem = HeaderFooterItem(layoutResId, bindingAction)
            notifyItemInserted(0)
        }
    }

    fun getFooterCount(): Int {
        return if (footerItem == null) 0 else 1
    }

    fun getHeaderCount(): Int {
        return if (headerItem == null) 0 else 1
    }

    override fun getItemCount(): Int {
        // E.g. a header, 5 target rows and no footer give 6 rows: the header at 0 and target rows
        // at 1 to 5.
        return getHeaderCount() + targetAdapter.itemCount + getFooterCount()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header is checked first, so while a header is set, position 0 never reaches the
            // target adapter.
            isHeaderPosition(position) -> ITEM_TYPE_HEADER
            isFooterPosition(position) -> ITEM_TYPE_FOOTER
            else -> targetAdapter.getItemViewType(position - getHeaderCount())
        }
    }

    fun createBindingViewHolder(
        viewGroup: ViewGroup,
        item: HeaderFooterItem<out ViewDataBinding>
    ): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater
            .from(viewGroup.context), item.layoutResId, viewGroup, false)
        binding.lifecycleOwner = lifecycleOwner
        return BindingViewHolder(binding)
    }

    fun isFooterPosition(position: Int): Boolean {
        // Any position past the header and target rows counts as the footer; with 1 header and 5
        // target rows, position 6 is the footer.
        return position >= getHeaderCount() + targetAdapter.itemCount
    }

    fun isHeaderPosition(position: Int): Boolean {
        return headerItem != null && position == 0
    }

    fun notifyTargetItemRemoved(position: Int) {
        // Converts a target index to this adapter's index, e.g. target row 2 with a header is row
        // 3 here.
        notifyItemRemoved(position + getHeaderCount())
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        when {
            isHeaderPosition(position) -> {
                // Header holders stay out of the pool, so a new header layout always gets a new view.
                viewHolder.setIsRecyclable(false)
                // The cast is unchecked and relies on this holder having been inflated from the
                // header layout; a null action leaves the row as inflated.
                headerItem?.bindingAction?.invoke(viewHolder.binding as HeaderBinding)
            }
            isFooterPosition(position) -> {
                footerItem?.bindingAction?.invoke(viewHolder.binding as FooterBinding)
            }
            else -> {
                // The target binds the holder with its own index, so it receives holders made by
                // its own onCreateViewHolder for that type.
                targetAdapter.onBindViewHolder(viewHolder, position - getHeaderCount())
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            // The !! relies on the item being set; the header and footer types are only returned
            // while the matching item exists.
            ITEM_TYPE_HEADER -> createBindingViewHolder(viewGroup, headerItem!!)
            ITEM_TYPE_FOOTER -> createBindingViewHolder(viewGroup, footerItem!!)
            else -> targetAdapter.onCreateViewHolder(viewGroup, viewType)
        }
    }

    fun removeHeader() {
        try {
            // Does nothing when no header is set; any exception thrown by the notify call is
            // ignored.
            headerItem?.let {
                notifyItemRemoved(0)
                headerItem = null
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        // header / footer 的 item type
        private const val ITEM_TYPE_HEADER = 100000
        private const val ITEM_TYPE_FOOTER = 200000
    }
}
