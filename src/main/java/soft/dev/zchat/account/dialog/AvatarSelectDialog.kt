/*
 * Shows a bottom sheet that offers to capture or pick an avatar image. Each choice button passes
 * its Action to the listener set by setOnActionListener and then dismisses the sheet, while cancel
 * only dismisses.
 */
package soft.dev.zchat.account.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding as BindingRoot
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog
import util.function.ThrowingConsumer

class AvatarSelectDialog : CommonBottomSheetDialog<BindingRoot>() {
    enum class Action {
        ACTION_CAPTURE, ACTION_PICK
    }

    /**
     * Stays null until setOnActionListener is called; until then, choice clicks only dismiss and
     * report nothing.
     */
    private var listener: ThrowingConsumer<Action>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_avatar_select
    }

    fun setOnActionListener(listener: ThrowingConsumer<Action>) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup uses !!, so a layout missing any of these ids throws when the view is
        // created.
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { v -> dismiss() }
        view.findViewById<TextView>(R.id.tv_capture)!!
            .setOnClickListener { v ->
                listener?.accept(Action.ACTION_CAPTURE)
                dismiss()
            }
        view.findViewById<TextView>(R.id.tv_pick)!!.setOnClickListener { v ->
            listener?.accept(Action.ACTION_PICK)
            dismiss()
        }
    }
}
