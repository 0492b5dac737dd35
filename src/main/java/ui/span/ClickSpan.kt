/*
 * Clickable text span that passes clicks to an optional listener and then reports them to an
 * analytics probe. It draws with a transparent background and no underline.
 */
package ui.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.analysys.allgro.plugin.ASMProbeHelp

class ClickSpan(val context: Context, private val listener: SpanClickListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        // A null listener is skipped, but the analytics call still runs.
        if (listener != null) {
            listener.onClick(widget)
        }
        // Reports the click to the analytics plugin; failures are ignored.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
        } catch (_: Throwable) {
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Without a call to super, the default link color is not applied, so the text keeps the
        // paint's current color.
        ds.bgColor = androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent)
        ds.setUnderlineText(false)
    }

    interface SpanClickListener {
        fun onClick(v: View?)
    }

}
