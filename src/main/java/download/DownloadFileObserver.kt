/*
 * Forwards an RxJava file stream to a DownloadCallback: each emitted file goes to onSuccess and an
 * error goes to onFailure. With a null callback, both are dropped.
 */
package download

import java.io.File
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DownloadFileObserver(private val callback: DownloadCallback?) : Observer<File> {
    override fun onNext(value: File) {
        callback?.onSuccess(value)
    }

    override fun onComplete() {
        //do nothing
    }

    override fun onError(e: Throwable) {
        callback?.onFailure(e)
    }

    override fun onSubscribe(d: Disposable) {
        //do nothing
    }

}
