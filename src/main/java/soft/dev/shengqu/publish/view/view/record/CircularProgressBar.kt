/*
 * setProgress clamps its value and invalidates; onDraw paints the faint track as a full circle and
 * then the progress arc over it, both on one oval recomputed from the current size.
 */
package soft.dev.shengqu.publish.view.view.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The recording ring: a faint full circle with an arc over it that grows clockwise from the
 * top with the progress, in milliseconds of the 60-second take.
 */
class CircularProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val maxProgress = 60000f
    private var progress = 0f
    /**
     * Four density-independent pixels, converted to pixels, shared by both paints and by the
     * inset.
     */
    private val strokeWidth = 4 * resources.displayMetrics.density
    private val oval = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.RED
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setProgress(progress: Float) {
        // Out-of-range values are clamped: 75000 draws a full ring, -5 draws none.
        this.progress = progress.coerceIn(0f, maxProgress)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // Inset by half the stroke so it isn't cut by the view's edges; a non-square view gives an
        // ellipse.
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // The sweep is 360 × progress / 60000 from the top: 15000 ms gives 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / maxProgress, false, progressPaint)
    }
}
