@file:JvmName("ViewClicks")

package util

import android.view.View

private const val MIN_CLICK_INTERVAL = 500L

/** Runs [action] on click, ignoring a second click within half a second. */
fun View.onNoDoubleClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= MIN_CLICK_INTERVAL) {
            last = now
            action(it)
        }
    }
}
