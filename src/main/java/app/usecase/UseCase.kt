package app.usecase

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A use case: execute builds the stream for a parameter; loadCategories subscribes an observer to
 * it and keeps the subscription until dispose.
 */
abstract class UseCase<R, P> {
    private val disposables = CompositeDisposable()

    abstract fun execute(b: P?): Observable<R>

    fun loadCategories(param: P, observer: Observer<R>) {
        execute(param).doOnSubscribe { d: Disposable -> disposables.add(d) }.subscribe(observer)
    }

    fun dispose() {
        disposables.clear()
    }
}
