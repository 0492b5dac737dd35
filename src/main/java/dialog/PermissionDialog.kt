package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import soft.dev.shengqu.publish.R

/**
 * Explains why recording needs the microphone; "confirm" closes it and hands over to the
 * listener, which asks the system for the permissions.
 */
class PermissionDialog(context: Context) : Dialog(context) {

    interface ConfirmListener {
        fun onConfirm()
    }

    private var listener: ConfirmListener? = null

    fun setConfirmListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.publish_dialog_record_permission)
        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }
}
