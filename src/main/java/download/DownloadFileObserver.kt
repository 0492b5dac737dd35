package download

import java.io.File
import o6.p_2
import s6.b_2

/**
 * Forwards results to an optional callback. A null callback drops both the file and the error.
 */
class DownloadFileObserver(private val callback: DownloadCallback?) : p_2<File> {
    override fun onNext(value: File) {
        callback?.onSuccess(value)
    }

    override fun onComplete() {
        //do nothing
    }

    override fun onError(e: Throwable) {
        callback?.onFailure(e)
    }

    override fun onSubscribe(d: b_2) {
        //do nothing
    }

}
