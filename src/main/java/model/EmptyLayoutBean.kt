package model

import android.content.Context

/**
 * What an empty or failed list shows in its place: a title, a line of text, and what a tap on it
 * does (reload; the Int is the tapped row).
 */
class EmptyLayoutBean(
    val context: Context,
    val title: String = "",
    val content: String = "",
    onReload: ((Int) -> Unit)? = null
) {
    val itemClickListener: ((Int) -> Unit)? = onReload
}
