/*
 * Holds a header or footer layout id and the optional action that fills its binding.
 */
package adapter

import androidx.databinding.ViewDataBinding

open class HeaderFooterItem<T : ViewDataBinding>(
    val layoutResId: Int,
    val bindingAction: ((T) -> Unit)?
)
