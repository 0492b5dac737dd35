/*
 * Shows the view and starts its animation, or cancels the animation before hiding the view so a
 * gone view is not left playing.
 */
package app.publish.factory

import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun setLottieVisible(lottieAnimationView: LottieAnimationView, isVisible: Boolean) {
    if (isVisible) {
        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.playAnimation()
    } else {
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.visibility = View.GONE
    }
}
