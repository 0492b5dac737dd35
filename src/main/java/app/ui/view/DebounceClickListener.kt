/*
 * Click listener that runs block only when more than intervalMillis has passed since the last
 * accepted click. Every click, accepted or dropped, is also reported to the analytics probe.
 */
package app.ui.view

import android.view.View

import com.analysys.allgro.plugin.ASMProbeHelp

class DebounceClickListener(
    private val intervalMillis: Long,
    private var block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With a 500 ms interval, clicks at t=1000 and t=1400 give 400, which is not over 500, so
        // the second click is dropped.
        if (currentTimeMillis - lastClickTime > intervalMillis) {
            lastClickTime = currentTimeMillis
            block.invoke(v)
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (ex: Throwable) {}
    }
}
