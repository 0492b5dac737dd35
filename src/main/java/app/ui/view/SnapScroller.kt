/*
 * Smooth scroller that, when scrolling vertically, stops with the target item's top aligned to the
 * list's top edge.
 */
package app.ui.view

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class SnapScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
