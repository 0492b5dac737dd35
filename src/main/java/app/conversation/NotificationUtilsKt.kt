/*
 * Checks whether the app may post notifications and opens the system notification settings for the
 * app, choosing the platform call by API level. A small Long? helper counts null as zero.
 */
package app.conversation

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

internal fun Context.areNotificationsEnabled2(): Boolean {
	return if (Build.VERSION.SDK_INT >= 26) {
		val notificationManager = getSystemService(
			NotificationManager::class.java
		)
		// On API 26+ NotificationManager answers directly.
		notificationManager!!.areNotificationsEnabled()
	} else {
		// Before API 26 the OP_POST_NOTIFICATION app op is queried through reflection
		val nm = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
		val appInfo = applicationInfo
		val pkg = applicationContext.packageName
		val uid = appInfo.uid
		try {
			val checkOpNoThrowMethod = AppOpsManager::class.java.getMethod(
				"checkOpNoThrow", Int::class.javaPrimitiveType,
				Int::class.javaPrimitiveType, String::class.java
			)
			val opPostNotificationValue =
				AppOpsManager::class.java.getDeclaredField("OP_POST_NOTIFICATION")
			// Reads the static op constant, which is passed to checkOpNoThrow with the app's uid
			// and package.
			val value = (opPostNotificationValue[Int::class.javaPrimitiveType] as Int)
			(checkOpNoThrowMethod.invoke(nm, value, uid, pkg) as Int) == AppOpsManager.MODE_ALLOWED
		} catch (e: Exception) {
			// Any reflection failure, such as a missing method or field, reports notifications as
			// disabled.
			e.printStackTrace()
			false
		}
	}
}

/**
 * True for both null and 0L, false for every other value.
 */
fun Long?.isZero() = this != null && this == 0L || this == null

fun Context.openNotificationSettings() {
	val intent = Intent()
	if (Build.VERSION.SDK_INT >= 26) {
		intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
		// API 26+ names the package through the platform extra; older builds get "app_package"
		// plus "app_uid".
		intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
	} else {
		intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
		intent.putExtra("app_package", packageName)
		intent.putExtra("app_uid", applicationInfo.uid)
	}
	startActivity(intent)
}
