/*
 * Collects permission names in order, duplicates included, then asks PermissionRequester for all
 * of them at once and passes its granted result to the callback.
 */
package permission;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Builder over PermissionRequester: permission(...) collects the names, request(callback) asks
 * for them and answers once with whether all were granted.
 */
public class PermissionRequest {
    public interface Callback {
        void onResult(Boolean granted) throws Throwable;
    }

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... names) {
        for (String name : names) permissions.add(name);
        return this;
    }

    /**
     * The names are copied into an array here, so permissions added afterwards don't affect this
     * request; disposing the returned handle stops the callback.
     */
    public Disposable request(Callback callback) {
        return new PermissionRequester(activity)
                .request(permissions.toArray(new String[0]))
                .subscribe(granted -> {
                    try {
                        callback.onResult(granted);
                    } catch (Throwable e) {
                        // onResult may throw any Throwable; wrapping lets the lambda rethrow it
                        // unchecked, and RxJava then treats it as an error of this subscription.
                        throw new RuntimeException(e);
                    }
                });
    }
}
