/*
 * Draws a vertical volume slider and turns vertical drags into an integer progress value. Colors,
 * starting progress, maximum and icon come from XML attributes in init. Every draw paints a
 * rounded background into an offscreen layer, then fills it from the bottom with the progress
 * color; SRC_IN keeps the fill inside the background's rounded shape. The optional icon is drawn
 * on top after the layer is restored. Touch moves shift progressPercent, snap it to an integer
 * progress, and notify the listener only when that integer changes.
 */
package soft.dev.shengqu.publish.view.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import listener.OnProgressChangeListener
import soft.dev.shengqu.publish.R
import app.util.AppContextHolder
import app.util.DialogHelper.dpToPx

class AdjustVolumeView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    private val backgroundPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resources.getColor(R.color.color_1A1A1A)
        }
    }

    /**
     * Lazily built on first access, which is the first onDraw, so it captures the padded size the
     * view has at that moment.
     */
    private val bounds: RectF by lazy {
        RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
    }

    lateinit var backgroundRect: RectF

    var progressbarColor = 0
    var progressBackgroundColor = 0
    var maxProgress: Int = 0
    /**
     * Fill fraction from 0 to 1 that drives the drawn height; drags update it directly, and the
     * progress setter overwrites it with progress / maxProgress.
     */
    var progressPercent: Float = 0f
    var iconResource: Int = 0

    /**
     * Setting this redraws the view but does not call the listener; only drags inside onTouchEvent
     * notify it.
     */
    var progress: Int = 0
        set(value) {
            field = value
            progressPercent = value.toFloat() / maxProgress
            invalidate()
        }
    private val cornerRadius = dpToPx(12f, AppContextHolder.getContext()).toFloat()

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.AdjustVolumeView)
        progressbarColor = arr.getColor(
            R.styleable.AdjustVolumeView_progressbarColor,
            resources.getColor(R.color.color_ffe000)
        )
        progressBackgroundColor = arr.getColor(
            R.styleable.AdjustVolumeView_volumeProgressBackgroundColor,
            resources.getColor(R.color.color_1A1A1A)
        )
        progress = arr.getInt(R.styleable.AdjustVolumeView_volumeProgress, 0)
        maxProgress = arr.getInt(R.styleable.AdjustVolumeView_maxProgress, 100)
        // The progress setter on the line above divided by maxProgress while it was still 0, so
        // the fraction is computed again here with the maximum just read (default 100).
        progressPercent = progress.toFloat() / maxProgress
        iconResource = arr.getResourceId(R.styleable.AdjustVolumeView_iconResource, 0)
        arr.recycle()
    }

    private val iconBitmap: Bitmap? by lazy {
        loadIcon(iconResource)
    }


    /**
     * SRC_IN draws the fill only where the layer already has background pixels, which gives the
     * fill the background's rounded corners.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    private fun loadIcon(resourceId: Int): Bitmap? {
        return BitmapFactory.decodeResource(resources, resourceId)
    }

    override fun onDraw(canvas: Canvas) {
        // Offscreen layer so the xfermode only combines with the background drawn here and not
        // with what lies beneath the view.
        val saveCount = canvas.saveLayer(bounds, null)
        backgroundPaint.color = progressBackgroundColor
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat(),
            cornerRadius,
            cornerRadius,
            backgroundPaint
        )
        backgroundPaint.color = progressbarColor
        backgroundPaint.xfermode = xfermode
        // The fill top is height minus the filled height, e.g. height 200 and fraction 0.3 give a
        // top of 200 - 60 = 140.
        canvas.drawRect(
            paddingLeft.toFloat(),
            (height - (height * progressPercent).toInt()).toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat(),
            backgroundPaint
        )

        // The xfermode is cleared before the shared paint is reused for the icon and for the next
        // draw.
        backgroundPaint.xfermode = null
        canvas.restoreToCount(saveCount)
        iconBitmap?.let {
            // The icon is centered horizontally, and its bottom edge sits 12dp above the view's
            // bottom.
            canvas.drawBitmap(
                it,
                width / 2f - ((iconBitmap?.width ?: 0) / 2),
                (height - dpToPx(12f, context) - (iconBitmap?.height ?: 0)).toFloat(),
                backgroundPaint
            )
        }
    }


    var progressChangeListener: OnProgressChangeListener? = null
    var lastY = 0f
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging up gives a negative delta, which raises the fill.
                val dataY = event.y - lastY
                var nowProgress = height * progressPercent
                //变化于上一次Y的占比
                progressPercent = (nowProgress - dataY) / (height)
                if (progressPercent >= 1f)
                    progressPercent = 1f
                if (progressPercent <= 0f)
                    progressPercent = 0f
                // With maxProgress 100, a fraction of 0.6 gives 60; toInt truncates, so fractions
                // between two steps round down.
                val p = (progressPercent * maxProgress).toInt()
                if (progress != p) {
                    progress = p
                    invalidate()
                    progressChangeListener?.onProgressChanged(progress, maxProgress)

                }

                // The reference point moves on every event, so each move adds only its own delta.
                lastY = event.y
            }
        }

        // Returning true for every action keeps the MOVE events coming after ACTION_DOWN.
        return true
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        progressChangeListener = listener
    }
}
