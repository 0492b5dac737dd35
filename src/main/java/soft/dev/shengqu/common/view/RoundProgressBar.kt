/*
 * Circular progress view drawing a faint full ring, a colored arc from the top for progress out of
 * 100, and the percentage as centered text. The progress setter redraws only on change; onMeasure
 * takes the radius from the measured width, and onDraw reuses one Paint, switching its color
 * between ring and arc.
 */
package soft.dev.shengqu.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.util.DialogHelper
import soft.dev.shengqu.common.R

class RoundProgressBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val ringPaint: Paint = Paint().apply {
        // 设置画笔为圆角样式
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DialogHelper.dpToPx(3F, context).toFloat()
        style = Paint.Style.STROKE
    }

    private val textPaint: TextPaint = TextPaint().apply {
        color = Color.WHITE
        textSize = DialogHelper.dpToPx(11F, context).toFloat()
    }

    private val maxProgress = 100f
    var radius = 0
    private var progressColor: Int = Color.WHITE
    /**
     * Default ring color; the styled attribute read in init overwrites it.
     */
    private var progressBackgroundColor: Int = resources.getColor(R.color.white_20)

    /**
     * Filled in onDraw with the current label's bounds and exposed by getRect; empty until the
     * first draw.
     */
    private val textBounds: Rect

    fun getRect(): Rect {
        return textBounds
    }

    var progress = 0
        set(prog) {
            if (field != prog) {
                field = prog
                invalidate()
            }
        }

    init {
        val mAttrs: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundProgressBar)
        progressColor = mAttrs.getColor(
            R.styleable.RoundProgressBar_roundProgressColor,
            Color.WHITE
        )
        progressBackgroundColor = mAttrs.getColor(
            R.styleable.RoundProgressBar_progressBackgroundColor,
            resources.getColor(R.color.white_20)
        )
        // This goes through the setter, which invalidates only when the value differs from 0.
        progress = mAttrs.getInt(R.styleable.RoundProgressBar_roundProgress, 0)
        mAttrs.recycle()
        textBounds = Rect()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = getMeasuredWidth() / 2
        // Only the width sets the radius: half the measured width minus DialogHelper.dpToPx(4F,
        // context); height plays no part.
        radius = widthSize - DialogHelper.dpToPx(4F, context)
    }

    override protected fun onDraw(canvas: Canvas) {
        "onDraw-->$progress"
        ringPaint.color = progressBackgroundColor
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius.toFloat(), ringPaint)
        ringPaint.color = progressColor
        // Example: progress 25 gives 25 / 100 * 360 = 90 degrees, sweeping clockwise from -90
        // (top) to 0 (right).
        val progressAngle: Float = progress / maxProgress * 360
        canvas.drawArc(
            getWidth() / 2f - radius,
            getHeight() / 2f - radius, getWidth() / 2f + radius,
            getHeight() / 2f + radius, -90f, progressAngle, false, ringPaint
        )
        val progressText = "$progress%"
        textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
        val textWidth = textBounds.right - textBounds.left
        // Baseline is the vertical center minus half of ascent plus descent: ascent -30 and
        // descent 8 in a 100px view give 11 + 50 = 61.
        canvas.drawText(
            progressText, getWidth() / 2f - textWidth / 2f,
            -(
                    textPaint.getFontMetrics().ascent
                            + textPaint.getFontMetrics().descent
                    ) / 2 + getHeight() / 2, textPaint
        )
    }


}
