/*
 * Holds one RxJava Disposable in a public field and disposes it on request, ignoring a null or
 * already-disposed value.
 */
package app.dialog;

import io.reactivex.disposables.Disposable;

/**
 * 可订阅对象Holder(管理)
 *
 */
public class DisposableHolder {

    public Disposable disposable;

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
