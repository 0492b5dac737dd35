/*
 * Collects Disposables so they can be disposed together, and can itself be disposed only once. add
 * and remove first read the volatile disposed flag without locking, then check it again under this
 * object's monitor, which also guards the lazily created list. Once disposed, the list is dropped,
 * add disposes each new item at once, and remove and delete return false. dispose detaches the
 * list under the lock and disposes its items outside it, gathering non-fatal errors and throwing
 * them only after every item has been tried.
 */
package app.disposable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class DisposableGroup implements Disposable, DisposableContainer {

    public volatile boolean disposed;

    /**
     * Null until the first add and set back to null by dispose, so null means empty.
     */
    public List<Disposable> disposables;

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have disposed between the
            // unlocked check and acquiring the monitor.
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Already disposed: the new item is disposed right away
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // Disposes the item only when it was actually removed, so an item that is not a member is
        // left untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public void disposeAll(List<Disposable> list) {
        if (list == null) {
            return;
        }

        List<Throwable> errors = null;
        for (Disposable o : list) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                // Fatal errors, as RxJava's throwIfFatal judges them, escape at once and skip the
                // remaining items.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // With a single error, wrapOrThrow throws an Error as it is, or returns a
                // RuntimeException to throw.
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and taking the list in one locked step makes a concurrent add
            // either land in this list or dispose its own item, never both.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        // Runs outside the lock so that items' dispose code does not execute while the monitor is
        // held.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
