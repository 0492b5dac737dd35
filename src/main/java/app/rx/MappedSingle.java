package app.rx;

import o6.r_2;
import o6.s_2;
import o6.t_2;

import v6.o_2;

import s6.b_2;

import t6.a_2;

/**
 * Mapper exceptions are turned into a downstream error rather than thrown out of onSuccess, so
 * downstream gets either one mapped value or one error.
 */
public final class MappedSingle<T, R> extends r_2<R> {

    public final t_2<? extends T> source;
    public final o_2<? super T, ? extends R> mapper;

    public MappedSingle(t_2<? extends T> source,
                        o_2<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void e(s_2<? super R> downstream) {
        source.b(new s_2<T>() {
            @Override
            public void onSubscribe(b_2 d) {
                // The upstream disposable is passed through as is, so disposing downstream
                // disposes the source directly.
                downstream.onSubscribe(d);
            }

            @Override
            public void onSuccess(T value) {
                R r;
                try {
                    r = mapper.apply(value);
                } catch (Throwable e) {
                    // After a mapping failure the mapped value is never delivered.
                    a_2.b(e);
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
