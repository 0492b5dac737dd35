package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The edit page's exit menu under its back button: one "清空内容" entry. Picking it reports
 * onClearContent and closes the popup; every close reports onDismiss.
 */
class TopicPopup(context: Context) : PopupWindow(context) {

    interface TopicPopupListener {
        fun onClearContent()
        fun onCancel()
        fun onDismiss()
    }

    private var listener: TopicPopupListener? = null

    init {
        contentView = TextView(context).apply {
            text = "清空内容"
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(40, 24, 40, 24)
            setOnClickListener {
                listener?.onClearContent()
                dismiss()
            }
        }
        setBackgroundDrawable(ColorDrawable(0xFF333333.toInt()))
        isFocusable = true
        setOnDismissListener { listener?.onDismiss() }
    }

    fun setPopupListener(listener: TopicPopupListener) {
        this.listener = listener
    }
}
