/*
 * A lifecycle-observing view contract that adds a refresh call.
 */
package feed.view

import androidx.lifecycle.DefaultLifecycleObserver

interface CategoryLifecycleView : DefaultLifecycleObserver {
    fun refresh()
}
