package soft.dev.shengqu.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle4.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.Map;

import soft.dev.shengqu.common.data.SingleEventLiveData;

/**
 * View model of the MVVM pages. It holds one model (its repository) and the events that
 * BaseActivity and BaseFragment observe: toast, loading and the UI changes (message dialog, start
 * an activity or a container fragment, finish, back). The owner's lifecycle reaches it through
 * the onCreate/onResume/onStop/onDestroy hooks.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    /**
     * The model, also reached as the repository.
     */
    protected M model;
    /**
     * Text shown as a toast by the hosting activity.
     */
    public MutableLiveData<String> toast = new MutableLiveData<>();
    /**
     * One-shot toast text; showToast posts here.
     */
    public SingleEventLiveData<String> toastEvent = new SingleEventLiveData<>();
    /**
     * Error text for the page to show as it sees fit.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final SingleEventLiveData<Boolean> loadingEvent = new SingleEventLiveData<>();
    private UIChangeLiveData uiChangeEvents;
    private WeakReference<LifecycleProvider> lifecycleProvider;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    public M getRepository() {
        return model;
    }

    /**
     * True shows the page's loading dialog, false hides it.
     */
    public SingleEventLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public UIChangeLiveData getUiChangeEvents() {
        if (uiChangeEvents == null) {
            uiChangeEvents = new UIChangeLiveData();
        }
        return uiChangeEvents;
    }

    /**
     * The page that owns this view model, for binding Rx streams to its lifecycle.
     */
    public void setLifecycleProvider(LifecycleProvider provider) {
        lifecycleProvider = new WeakReference<>(provider);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider == null ? null : lifecycleProvider.get();
    }

    public void showToast(String message) {
        toastEvent.postValue(message);
    }

    /**
     * Called once the page has bound this view model and registered its observers.
     */
    public void onViewReady() {
    }

    /**
     * Called when the page's view is destroyed; the view model itself may live on.
     */
    public void onViewDestroyed() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * Keys of the maps that the start-activity and start-container events carry.
     */
    public static class EventKeys {
        public static final String CLASS_KEY = "class";
        public static final String BUNDLE_KEY = "bundle";
        public static final String FRAGMENT_KEY = "fragment";
    }

    /**
     * The UI-change events; each delivers a value once.
     */
    public static class UIChangeLiveData {
        private final SingleEventLiveData<String> showDialogEvent = new SingleEventLiveData<>();
        private final SingleEventLiveData<Void> dismissDialogEvent = new SingleEventLiveData<>();
        private final SingleEventLiveData<Map<String, Object>> startActivityEvent = new SingleEventLiveData<>();
        private final SingleEventLiveData<Map<String, Object>> startContainerActivityEvent = new SingleEventLiveData<>();
        private final SingleEventLiveData<Void> finishEvent = new SingleEventLiveData<>();
        private final SingleEventLiveData<Void> onBackPressedEvent = new SingleEventLiveData<>();

        public SingleEventLiveData<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleEventLiveData<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleEventLiveData<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleEventLiveData<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleEventLiveData<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleEventLiveData<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }
}
