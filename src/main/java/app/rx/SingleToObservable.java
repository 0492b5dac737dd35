/*
 * Adapts a Single into an Observable: a success becomes one onNext followed by onComplete, and an
 * error is forwarded as onError. The inner observer also serves as the Disposable given downstream
 * and delegates dispose and isDisposed to the upstream subscription.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

public final class SingleToObservable<T> extends Observable<T> {

    public final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SingleToObservableObserver<>(observer));
    }

    public static final class SingleToObservableObserver<T> implements SingleObserver<T>, Disposable {

        public final Observer<? super T> downstream;
        public Disposable upstreamDisposable;

        public SingleToObservableObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second one is disposed and reported as
            // a protocol violation instead of replacing the first.
            if (DisposableHelper.validate(upstreamDisposable, d)) {
                this.upstreamDisposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // For example, a Single of 5 yields onNext(5) and then onComplete().
            downstream.onNext(value);
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Delegates to the Disposable stored in onSubscribe, which is assigned before this
            // object is passed downstream.
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }
    }
}
