/*
 * Loading dialog that back presses and outside touches cannot dismiss, so it must be closed in
 * code; it starts the frame animation of its loading image once the view exists.
 */
package soft.dev.shengqu.common.view

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import databinding.DialogLoadingBinding
import soft.dev.shengqu.common.R

class LoadingDialogFragment : DialogFragment() {

    lateinit var binding: DialogLoadingBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setCancelable(false)
        // activity!! throws if the fragment is not attached when the dialog is built.
        return Dialog(activity!!, R.style.loadingDialogTheme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built directly from the inflated dialog_loading view; being lateinit, it
        // is usable only from here on.
        binding = DialogLoadingBinding(null, layoutInflater.inflate(R.layout.dialog_loading, viewGroup, false))
        return binding.root
    }

    /**
     * The cast in the next step throws unless dialogIvLoading's drawable is an AnimationDrawable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.dialogIvLoading.drawable as AnimationDrawable).start()
    }
}
