/*
 * Fades a view's alpha from the given start value up to fully opaque over 300 milliseconds.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class FadeInAnimation(private val alpha: Float = DEFAULT_ALPHA) :
    ViewAnimation {

    override fun fadeIn(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", alpha, 1f).setDuration(300).start()
    }

    companion object {
        val DEFAULT_ALPHA = 0.0f
    }

}
