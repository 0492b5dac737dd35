package app.dialog;

import s6.b_2;

/**
 * 可订阅对象Holder(管理)
 *
 */
public class DisposableHolder {

    public b_2 disposable;

    /**
     * Does nothing when no disposable is held or when it is already disposed.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
