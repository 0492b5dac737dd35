/*
 * Attaches a secondary exception to a primary one, using addSuppressed on API 19 or above and
 * otherwise deferring to PlatformBase. The SDK level is read once by reflection.
 */
package app.throwable

import app.platform.PlatformBase

open class ThrowableSuppressor : PlatformBase() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        when {
            isSdkAtLeast(19) -> {
                cause.addSuppressed(exception)
            }
            else -> {
                super.suppress(cause, exception)
            }
        }
    }

    fun isSdkAtLeast(sdk: Int): Boolean {
        val actualSdk = SdkVersion.sdkInt
        // An unknown level counts as new enough, so off Android addSuppressed is used.
        return actualSdk == null || actualSdk >= sdk
    }

    internal object SdkVersion {
        val sdkInt: Int? = run {
            val integer: Int? = try {
                val klass = Class.forName("android.os.Build\$VERSION")
                val field = klass.getField("SDK_INT")
                field.get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            // A failed lookup, or a value of zero or less, gives null.
            if (integer != null && integer > 0) integer else null
        }
    }
}
