/*
 * Routes gestures on a DetailPlayer. Double taps and confirmed single taps go to its
 * doubleTapListener when one is set.
 */
package player

import android.view.GestureDetector
import android.view.MotionEvent
import soft.dev.zchat.player.DetailPlayer

class PlayerGestureListener(private val player: DetailPlayer) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val listener = player.doubleTapListener
        // With no listener, the double tap is reported as not handled.
        return listener?.let { it.onDoubleTap(e) } ?: false
    }


    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val listener = player.doubleTapListener
        // With no listener, a confirmed single tap calls clickPlayButton and returns its result.
        return listener?.let { it.onSingleTapConfirmed(e) }
            ?: player.clickPlayButton()
    }
}
