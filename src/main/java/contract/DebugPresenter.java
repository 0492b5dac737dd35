package contract;

import androidx.lifecycle.DefaultLifecycleObserver;

import debugui.DebugListener;

/** Loads the debug switches when its owner is created and stores the toggled ones. */
public interface DebugPresenter extends DebugListener, DefaultLifecycleObserver {
}
