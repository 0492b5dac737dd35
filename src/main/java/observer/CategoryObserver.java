package observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An RxJava observer whose callbacks do nothing unless a subclass overrides them. */
public class CategoryObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
