/*
 * Kotlin extensions convert dp values to pixels and show confirmation dialogs built with
 * MessageDialog.Builder, and the DialogHelper object exposes the same helpers as static methods.
 * The Fragment variants go through requireActivity() to the Activity variants, so every dialog
 * path ends in build(activity).show() with cancelable set to true. The listener-taking path also
 * registers the dismiss and cancel listeners.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import androidx.fragment.app.Fragment
import app.dialog2.MessageDialog

/**
 * Scales by the screen density and truncates toward zero with toInt(), e.g. 1.3 dp at density 1.5
 * gives 1.95, then 1.
 */
fun Float.dpToPx(context: Context): Int =
  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()

/**
 * Same conversion for an Int dp value; 3 dp at density 2.625 gives 7.875, then 7.
 */
fun Int.dpToPxInt(context: Context): Int {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources.displayMetrics
  ).toInt()
}

fun Activity.showConfirmDialog(
  title: String?,
  content: String?,
  enterFun: () -> Unit
) {
  // The confirm action runs enterFun, and the dialog is shown at once against this Activity.
  MessageDialog.Builder().setTitle(title).setContent(content).setCancelable(true).setConfirmAction {
    enterFun()
  }.build(this).show()
}

fun Activity.showConfirmDialogWithListeners(
  title: String?,
  content: String?,
  enterFun: () -> Unit,
  dismissListener: DialogInterface.OnDismissListener?,
  cancelListener: DialogInterface.OnCancelListener?
) {
  MessageDialog.Builder().setTitle(title).setContent(content).setCancelable(true)
    .setOnDismissListener(dismissListener).setOnCancelListener(cancelListener).setConfirmAction {
      enterFun()
    }.build(this).show()
}

/**
 * Passes no content, so showFragmentDialog's default gives the dialog null content.
 */
fun Fragment.showFragmentConfirmDialog(
  title: String?,
  enterFun: () -> Unit
) = showFragmentDialog(title, enterFun = enterFun)

fun Fragment.showFragmentDialog(
  title: String?,
  content: String? = null,
  enterFun: () -> Unit
) {
  // requireActivity() throws IllegalStateException when the fragment is not attached, so call this
  // only while attached.
  requireActivity().showConfirmDialog(title, content, enterFun)
}

fun Fragment.showFragmentDialogWithListeners(
  title: String?,
  content: String?,
  enterFun: () -> Unit,
  dismissListener: DialogInterface.OnDismissListener?,
  cancelListener: DialogInterface.OnCancelListener?
) {
  requireActivity().showConfirmDialogWithListeners(
    title,
    content,
    enterFun,
    dismissListener,
    cancelListener
  )
}

/**
 * The functions above as DialogHelper.x(receiver, ...), for Java and Kotlin callers.
 */
object DialogHelper {
  @JvmStatic
  fun dpToPx(dp: Float, context: Context): Int = dp.dpToPx(context)

  /**
   * Despite sharing the Activity extension's name, this overload takes a Fragment and does the
   * same as showFragmentDialogWithListeners below.
   */
  @JvmStatic
  fun showConfirmDialog(
    fragment: Fragment, title: String?, content: String?, onConfirm: () -> Unit,
    onDismiss: DialogInterface.OnDismissListener?, onCancel: DialogInterface.OnCancelListener?
  ) = fragment.showFragmentDialogWithListeners(title, content, onConfirm, onDismiss, onCancel)

  @JvmStatic
  fun showConfirmDialogWithListeners(
    activity: Activity, title: String?, content: String?, onConfirm: () -> Unit,
    onDismiss: DialogInterface.OnDismissListener?, onCancel: DialogInterface.OnCancelListener?
  ) = activity.showConfirmDialogWithListeners(title, content, onConfirm, onDismiss, onCancel)

  @JvmStatic
  fun showFragmentConfirmDialog(fragment: Fragment, title: String?, onConfirm: () -> Unit) =
    fragment.showFragmentConfirmDialog(title, onConfirm)

  @JvmStatic
  fun showFragmentDialogWithListeners(
    fragment: Fragment, title: String?, content: String?, onConfirm: () -> Unit,
    onDismiss: DialogInterface.OnDismissListener?, onCancel: DialogInterface.OnCancelListener?
  ) = fragment.showFragmentDialogWithListeners(title, content, onConfirm, onDismiss, onCancel)
}
