/*
 * TextView that places one compound icon on a chosen side and, when drawing, shifts the canvas so
 * the text plus a left or right icon sit centered horizontally. setCompoundIcon sets the drawable
 * bounds itself, because setCompoundDrawables draws with the bounds as given.
 */
package soft.dev.shengqu.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.util.ResourceUtils

/**
 * 图标 + 文字的TextView
 */
class ImageTextView(cxt: Context, attrs: AttributeSet) :
    androidx.appcompat.widget.AppCompatTextView(cxt, attrs) {

    /**
     *desc: 设置图标
     */
    fun setCompoundIcon(position: Int, drawableRes: Int) {
        val drawable = ResourceUtils.getDrawableById(drawableRes)
        // Width comes from intrinsicWidth but height from minimumHeight.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
        // 1 is left, 2 right, 3 top, 4 bottom; any other value leaves the current drawables
        // untouched.
        when (position) {
            1 -> {
                setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }
            2 -> {
                setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
            }
            3 -> {
                setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
            4 -> {
                setCompoundDrawables(
                    null,
                    null,
                    null,
                    drawable
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        //居中显示：data即为左边的drawable
        val data: Drawable? = compoundDrawables[0]
        if (data != null) {
            // Example: text 100px, icon 24px, padding 8px in a 300px view gives fl = 132, so the
            // canvas moves right by 84px.
            val fl = paint.measureText(text.toString()) + data.intrinsicWidth + compoundDrawablePadding
            canvas?.translate((width - fl) / 2, 0f)
        }
        //居中显示：data1即为右边的drawable
        val data1: Drawable? = compoundDrawables[2]
        if (data1 != null) {
            val fl = paint.measureText(text.toString()) + data1.intrinsicWidth + compoundDrawablePadding
            setPadding(0, 0, (width - fl).toInt(), 0)
            canvas?.translate((width - fl) / 2, 0f)
        }
        super.onDraw(canvas)
    }
}
