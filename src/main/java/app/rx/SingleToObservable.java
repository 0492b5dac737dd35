package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import o6.j_2;
import o6.p_2;
import o6.s_2;
import o6.t_2;

import s6.b_2;

public final class SingleToObservable<T> extends j_2<T> {

    public final t_2<? extends T> source;

    public SingleToObservable(t_2<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(p_2<? super T> observer) {
        source.b(new SingleToObservableObserver<>(observer));
    }

    /**
     * Turns one success into onNext followed by onComplete, and acts as the disposable handed to
     * downstream.
     */
    public static final class SingleToObservableObserver<T> implements s_2<T>, b_2 {

        public final p_2<? super T> downstream;
        public b_2 upstreamDisposable;

        public SingleToObservableObserver(p_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(b_2 d) {
            // DisposableHelper.validate accepts only the first non-null disposable. A second
            // onSubscribe disposes the new one and is not forwarded.
            if (DisposableHelper.validate(upstreamDisposable, d)) {
                this.upstreamDisposable = d;
                // Downstream gets this wrapper, not the upstream disposable, so its dispose calls
                // reach the source through this class.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The order matters: the single value must be emitted before completion.
            downstream.onNext(value);
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }
    }
}
