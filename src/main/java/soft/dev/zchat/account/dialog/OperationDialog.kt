/*
 * Shows a bottom sheet of actions on another user: unfollow, block or unblock, and report. The
 * UserInfo passed to the constructor decides whether unfollow is shown and how the block button is
 * labelled. Each choice goes to the listener from setOnActionListener, and then the sheet
 * dismisses.
 */
package soft.dev.zchat.account.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding as BindingRoot
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog
import util.function.ThrowingConsumer

class OperationDialog(private val userInfo: UserInfo) : CommonBottomSheetDialog<BindingRoot>() {
    private var listener: ThrowingConsumer<Action>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_operation
    }

    fun setOnActionListener(listener: ThrowingConsumer<Action>) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvFollow = view.findViewById<TextView>(R.id.tv_cancel_follow)!!
        // followed is nullable, so null counts as not followed and hides the unfollow option.
        tvFollow.visibility = if (userInfo.followed == true) View.VISIBLE else View.GONE
        tvFollow.setOnClickListener { v ->
            listener?.accept(Action.ACTION_UNFOLLOW)
            dismiss()
        }

        // The label set here is what the block click handler later compares against, so both
        // places must use exactly the same strings. A forbid value of null gets the block label.
        if (userInfo.forbid == true) {
            view.findViewById<TextView>(R.id.tv_block)!!.text = "取消拉黑"
        } else {
            view.findViewById<TextView>(R.id.tv_block)!!.text = "拉黑"
        }

        // Cancel only dismisses and never reaches the listener.
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { v -> dismiss() }
        view.findViewById<TextView>(R.id.tv_report)!!.setOnClickListener { v ->
            listener?.accept(Action.ACTION_REPORT)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_block)!!.setOnClickListener { v ->
            // The button's current label tells whether the user is already blocked
            if ((v as TextView).text.toString() == "取消拉黑") {
                listener?.accept(Action.ACTION_CANCEL_BLOCK)
            } else {
                listener?.accept(Action.ACTION_BLOCK)
            }
            dismiss()
        }
    }
}
