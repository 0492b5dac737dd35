/*
 * Drops clicks that arrive within minIntervalMillis of the last accepted one, calling
 * onSingleClick only for accepted clicks.
 */
package app.util

import android.view.View
import com.analysys.allgro.plugin.ASMProbeHelp
import soft.dev.shengqu.common.util.Logger

/**
 * @param minIntervalMillis 两次点击的最小间隔。
 */
abstract class SingleClickListener(
  private val minIntervalMillis: Long = 300L
) : View.OnClickListener {

  private var lastClickTime: Long = 0L

  override fun onClick(v: View?) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - lastClickTime > minIntervalMillis) {
      Logger.d("SingleClickListener", "点击有效")
      onSingleClick()
      // Only accepted clicks reset the window: with 300 ms, clicks at 0, 200 and 350 ms run the
      // first and third.
      lastClickTime = currentTimeMillis
    } else {
      Logger.d("SingleClickListener", "点击无效")
    }
    try {
      ASMProbeHelp.getInstance().trackViewOnClick(v, false)
    } catch (e: Throwable) {
    }
  }

  abstract fun onSingleClick()
}
