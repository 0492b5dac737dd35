package app.util

import android.view.View

/** Runs action on a click, dropping clicks within SingleClickListener's interval of the last one. */
fun View.setDebounceClickListener(action: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick() {
            action(this@setDebounceClickListener)
        }
    })
}
