/*
 * Draws one filled black circle at the middle of the view, with a radius set from outside. Each
 * size change recomputes the center, and each radius assignment redraws the view.
 */
package soft.dev.shengqu.publish.view.view.ripple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import soft.dev.shengqu.publish.R

/**
 * @describe 水波纹view
 */
class RippleView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Assigning a value invalidates the view, so an animator stepping the radius from 0 to 120
     * repaints at every step.
     */
    var radius = 0f
        set(value) {
            field = value
            invalidate()
        }
    private lateinit var paint: Paint

    init{
        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.isDither = true
        paint.color = resources.getColor(R.color.black)
    }

    interface RippleListener {
    }

    fun setOnRippleListener(listener: RippleListener?) {

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A 200 by 100 view centers the circle at (100, 50).
        centerX = w / 2f
        centerY = h / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With radius 0 the circle has no visible area.
        canvas.drawCircle(centerX, centerY, radius, paint)
    }


}
