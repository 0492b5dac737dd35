/*
 * A Single operator that applies mapper to the source's success value and passes the result
 * downstream, while the subscription and errors pass straight through.
 */
package app.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

public final class MappedSingle<T, R> extends Single<R> {

    public final SingleSource<? extends T> source;
    public final Function<? super T, ? extends R> mapper;

    public MappedSingle(SingleSource<? extends T> source,
                        Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> downstream) {
        source.subscribe(new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The upstream Disposable is handed down unwrapped, so disposing downstream
                // disposes the source directly.
                downstream.onSubscribe(d);
            }

            @Override
            public void onSuccess(T value) {
                R r;
                try {
                    r = mapper.apply(value);
                } catch (Throwable e) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError. Any other
                    // mapper exception goes to onError, and the return skips the success call.
                    Exceptions.throwIfFatal(e);
                    onError(e);
                    return;
                }
                downstream.onSuccess(r);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }
        });
    }
}
