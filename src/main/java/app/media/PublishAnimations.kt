/*
 * Plays the publish screen's bottom slide animations on a view and reports their start and end to
 * an AnimationCallback. animateOut loads the out animation with HideOnEndListener, which sets the
 * view GONE when it finishes. animateIn makes the view VISIBLE, then starts the in animation with
 * CallbackOnEndListener, which only forwards the events. Both listeners take a nullable callback
 * and drop the events when none is given.
 */
package app.media

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import soft.dev.shengqu.publish.R

class PublishAnimations {

    companion object BottomAnimator {
        fun animateOut(context: Context, view: View, animListener: AnimationCallback) {
            val animOut = AnimationUtils.loadAnimation(context, R.anim.publish_bottom_out_anim)
            animOut.setAnimationListener(HideOnEndListener(animListener, view))
            view.startAnimation(animOut)
        }

        fun animateIn(context: Context, view: View, animListener: AnimationCallback?) {
            val animIn = AnimationUtils.loadAnimation(context, R.anim.publish_bottom_in_anim)
            animIn.setAnimationListener(CallbackOnEndListener(animListener))
            // Visibility is set before the animation starts, so a view left GONE by animateOut is
            // drawn while it slides in.
            view.visibility = View.VISIBLE
            view.startAnimation(animIn)
        }

        class HideOnEndListener(private val animListener: AnimationCallback?, private val view: View) :
            Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The view is hidden before onEnd runs, so the callback already sees it GONE.
                view.visibility = View.GONE
                animListener?.onEnd()
            }

            override fun onAnimationStart(animation: Animation?) {
                animListener?.onStart()
            }
        }


        class CallbackOnEndListener(private val animListener: AnimationCallback?) : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                animListener?.onEnd()
            }

            override fun onAnimationStart(animation: Animation?) {
                animListener?.onStart()
            }
        }

    }
}
