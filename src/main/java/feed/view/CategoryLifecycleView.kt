package feed.view

import androidx.lifecycle.e_2

/**
 * Category view that can be told to reload its content.
 */
interface CategoryLifecycleView : e_2 {
    fun refresh()
}
