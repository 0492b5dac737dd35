package app.compat.random

import app.random.ThreadLocalRandomSource
import app.throwable.ThrowableSuppressor
import kotlin.random.Random

/**
 * Uses ThreadLocalRandomSource when SDK is 24 or above, or unknown (off Android); older devices
 * keep the parent's source.
 */
open class SdkAwareRandom : ThrowableSuppressor() {

    // SDK_INT is read by reflection so this also runs off Android; null when unknown or not positive
    object SdkVersion {
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (e: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }

    private fun hasSdkAtLeast(level: Int): Boolean {
        // An unknown SDK counts as meeting any level.
        return SdkVersion.sdkInt?.let { it >= level } ?: true
    }

    override fun createRandom(): Random {
        return if (hasSdkAtLeast(24)) {
            ThreadLocalRandomSource()
        } else {
            super.createRandom()
        }
    }
}
