/*
 * Shows a bottom sheet where the user types a greeting to another user, with that user's data and
 * avatar on display. Pressing the keyboard's send action with non-blank text passes the trimmed
 * text to sendListener and dismisses the sheet. Every dismissal, whether text was sent or not,
 * then fires dismissListener.
 */
package soft.dev.zchat.account.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.binding.UserInfoEditBaseBinding
import app.util.ImageUtils2
import com.google.android.material.bottomsheet.BottomSheetDialog
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.shengqu.common.dialog.CommonBottomSheetDialog

class SayHiDialog(private val userInfo: UserInfo) : CommonBottomSheetDialog<UserInfoEditBaseBinding>() {
    var sendListener: ((String) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_say_hi
    }

    override fun createBinding(inflater: LayoutInflater?): UserInfoEditBaseBinding {
        // Inflates through data binding so that onViewCreated can set the layout's userInfo
        // variable.
        return DataBindingUtil.inflate(inflater!!, R.layout.dialog_say_hi, null, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        // When context is null, the base class's default dialog is used instead of the
        // input-styled sheet.
        return if (context != null) {
            BottomSheetDialog(
                context,
                soft.dev.shengqu.common.R.style.InputSheetDialogStyle
            )
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userInfo = userInfo
        // If the avatar fails to load, the common default avatar drawable is shown instead.
        ImageUtils2.loadImageWithError(activity, userInfo.avatar, binding.firstImage, soft.dev.shengqu.common.R.drawable.ic_common_default_avatar)
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            val hi: String = binding.editText.text.toString().trim()
            // Blank or whitespace-only text, or any other editor action, returns false so that the
            // editor handles the key normally.
            if (actionId == EditorInfo.IME_ACTION_SEND && hi.isNotEmpty()) {
                sendListener?.invoke(hi)
                dismiss()
                return@setOnEditorActionListener true
            }
            false
        }
    }
}
