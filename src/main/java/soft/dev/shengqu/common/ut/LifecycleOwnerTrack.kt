/*
 * Lifecycle observer whose create and destroy hooks only call DefaultLifecycleObserver's empty
 * defaults.
 */
package soft.dev.shengqu.common.ut

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleOwnerTrack: DefaultLifecycleObserver{

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
