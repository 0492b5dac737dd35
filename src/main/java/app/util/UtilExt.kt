/*
 * Kotlin shorthands: log a String under Logger2's tag at error or debug level, or toast text from
 * a Context.
 */
package app.util

import android.content.Context

fun String.loge() = Logger2.e(Logger2.TAG, this)

fun String.logE() = loge()

fun String.dLog() = Logger2.d(Logger2.TAG, this)

fun Context.toast(text: CharSequence?) = ToastUtils.show(this, text)
