/*
 * Installs a DebounceClickListener, which replaces any click listener the view already had.
 */
package app.ui.view

import android.view.View

fun View.setDebouncedClickListener(
    intervalMillis: Long,
    block: (View) -> Unit
) {
    setOnClickListener(DebounceClickListener(intervalMillis, block))
}
