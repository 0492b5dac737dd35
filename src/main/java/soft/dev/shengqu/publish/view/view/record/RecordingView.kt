/*
 * A recording indicator made of a circular progress ring over a blurred background. The inflated
 * layout provides both children; the ring is colored, and the blur view is clipped to the outline
 * of its background drawable. setupBlur must be called with the root view to blur before the blur
 * appears, and it does nothing unless the view's context is an Activity.
 */
package soft.dev.shengqu.publish.view.view.record

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import app.AppContext
import blur.Blur31Algorithm
import blur.BlurAlgorithm
import blur.RenderScriptBlurAlgorithm
import soft.dev.shengqu.common.blur.BlurView
import soft.dev.shengqu.publish.R

class RecordingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    init {
        initViews()
    }

    private lateinit var cvRing: CircularProgressBar
    private lateinit var cvBlur: BlurView

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.publish_view_record_recording_view, this)
        cvRing = findViewById<CircularProgressBar>(R.id.cv_ring)!!
        cvRing.setProgressColor(resources.getColor(R.color.color_FF1945))
        cvBlur = findViewById<BlurView>(R.id.cv_blur)!!
        cvBlur.clipToOutline = true
        // The outline is taken from the blur view's background drawable, so the clipping matches
        // that drawable's shape.
        cvBlur.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                cvBlur.background.getOutline(outline)
                outline.setAlpha(1f)
            }
        }
    }

    fun setProgress(progress: Float) {
        cvRing.setProgress(progress)
    }

    fun setupBlur(rootView: ViewGroup) {
        if (context is Activity) {
            // The window's background is used as the frame clear drawable for the blur.
            val windowBackground: Drawable = (context as Activity).window.decorView.background
            val algorithm = createBlurAlgorithm(context)
            cvBlur.setBlurController(rootView, algorithm)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(6f)
        }
    }

    private fun createBlurAlgorithm(context: Context): BlurAlgorithm {
        // Android 12 (API 31) and later use Blur31Algorithm; older versions use RenderScript with
        // the application context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Blur31Algorithm()
        } else {
            RenderScriptBlurAlgorithm(AppContext.context)
        }
    }
}
