/*
 * Callbacks for the app entering foreground or background, given the triggering activity.
 */
package app.util

import android.app.Activity

interface FrontObserver {

  fun onEnterBackground(pop: Activity)

  fun onEnterForeground(pop: Activity)
}
