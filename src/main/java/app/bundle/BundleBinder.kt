/*
 * Stores a nullable binder in a bundle under the given key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

object BundleBinder {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
