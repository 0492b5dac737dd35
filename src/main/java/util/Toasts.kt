@file:JvmName("Toasts")

package util

import app.util.AppContextHolder
import app.util.ToastUtils

/** Shows this text as a short toast. */
fun CharSequence.show() = ToastUtils.show(this)

/** Shows the string resource with this id as a short toast. */
fun Int.show() = ToastUtils.show(AppContextHolder.getString(this))
