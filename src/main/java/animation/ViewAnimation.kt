package animation

import android.view.View

/**
 * An animation that brings a view in.
 */
interface ViewAnimation {
    fun fadeIn(view: View)
}
