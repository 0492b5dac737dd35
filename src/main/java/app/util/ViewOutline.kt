/*
 * Clips a view to a rounded rectangle covering its full bounds.
 */
package app.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.SizeUtils

fun View.setRoundCorners(radius: Int) {
  outlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(
      view: View,
      outline: Outline
    ) {
      // The dp radius converts to pixels on each outline request, which also tracks the view's
      // current size.
      val radiusPx = SizeUtils.dp2px(radius.toFloat())
      outline.setRoundRect(0, 0, view.width, view.height, radiusPx.toFloat())
    }
  }
  clipToOutline = true
}
