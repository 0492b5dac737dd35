/*
 * Declares lifecycle callbacks using the androidx annotation-based observer API. Once an
 * implementation is added to a Lifecycle, each annotated method runs on its matching event, and
 * onAny runs for every event with the owner and event passed in.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleEventHandler extends LifecycleObserver {

	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	void onAny(LifecycleOwner owner, Lifecycle.Event event);

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	void onCreate();

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	void onDestroy();

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	void onPause();

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	void onResume();

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onStart();

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	void onStop();
}
