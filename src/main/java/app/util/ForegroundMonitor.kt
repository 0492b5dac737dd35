/*
 * Tracks whether the app has any started activity and tells registered FrontObserver instances
 * when that count moves between zero and nonzero. init must run once with the Application so the
 * lifecycle callbacks get registered; the started-activity list and the observer list are shared
 * state held by the singleton.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ForegroundMonitor {
  /** How Java and Kotlin callers reach the monitor. */
  @JvmField
  val instance: ForegroundMonitor = this

  val activities: ArrayList<Activity> = ArrayList()
  private val frontObservers: ArrayList<FrontObserver> = ArrayList()
  private lateinit var application: Application

  fun addFrontObserver(observer: FrontObserver) {
    frontObservers.add(observer)
  }

  fun init(application: Application) {
    this.application = application
    application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
  }

  fun removeFrontObserver(observer: FrontObserver) {
    frontObservers.remove(observer)
  }

  class LifecycleCallbacks : android.app.Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
      activity: Activity,
      savedInstanceState: Bundle?
    ) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(
      activity: Activity,
      outState: Bundle
    ) = Unit

    /**
     * Observers fire before the add, and only when no activity is started, i.e. on the first start
     * after going to background.
     */
    override fun onActivityStarted(activity: Activity) {
      if (activities.size <= 0) {
        for (observer in frontObservers) {
          observer.onEnterForeground(activity)
        }
      }
      activities.add(activity)
    }

    override fun onActivityStopped(activity: Activity) {
      // Removing first lets the last stop report background; when activity A opens B, B starts
      // before A stops, so the list never empties.
      activities.remove(activity)
      if (activities.size <= 0) {
        for (observer in frontObservers) {
          observer.onEnterBackground(activity)
        }
      }
    }
  }
}
