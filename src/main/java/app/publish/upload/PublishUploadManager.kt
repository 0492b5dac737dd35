package app.publish.upload

import android.os.Handler
import android.os.Looper
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.UploadVideoResult

object PublishUploadManager {

    private val repository: MediaUploader by lazy { MediaUploader() }

    /**
     * Copy-on-write lets upload callbacks iterate while listeners are added; adding the same
     * listener twice has no effect.
     */
    private val listeners: CopyOnWriteArraySet<PublishUploadListener> by lazy { CopyOnWriteArraySet() }

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun addOnUploadListener(onPublishUploadListener: PublishUploadListener) {
        listeners.add(onPublishUploadListener)
    }


    suspend fun upload(filePath: String?, fileName: String?, key: String?) {

        withContext(Dispatchers.IO) {
            // Every callback for this call carries this one uuid, so listeners can tell concurrent
            // uploads apart.
            val uuid = UUID.randomUUID().toString()
            repository.uploadAudioWithProgress(filePath,
                fileName, object : UploadRequestBody.ProgressListener {
                    override fun onProgress(currentBytes: Long, totalBytes: Long) {
                        StringBuilder().append("currentBytes: ").append(currentBytes)
                            .append(",totalBytes: ").append(totalBytes).append(',')
                        val progress = 100 * currentBytes / totalBytes
                        for (listener in listeners) {
                            listener.onUploadProgress(uuid, currentBytes, totalBytes)
                        }
                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseResponse<String>> {
                // Only this callback is posted to the main looper through mainHandler; progress,
                // onNext, onError and onComplete run on whatever thread calls them.
                override fun onSubscribe(d: Disposable) {
                    mainHandler.post {
                        for (listener in listeners) {
                            listener.onUploadSucceeded(uuid, key)
                        }
                    }
                }

                override fun onNext(t: BaseResponse<String>) {
                    for (listener in listeners) {
                        if (t.isOk) listener.onUploadSucceeded(uuid, t.result)
                        else listener.onUploadFailed(uuid, Exception(t.message))
                    }
                }

                // Failures are reported with the uuid only; key is never passed here.
                override fun onError(e: Throwable) {
                    for (listener in listeners) {
                        listener.onUploadFailed(uuid, e)
                    }
                }

                override fun onComplete() {
                    for (listener in listeners) {
                        listener.onUploadFinished(uuid)
                    }
                }

            });

        }
    }

    /**
     * Same flow as upload, except onNext forwards the response's result to onVideoUploaded.
     */
    suspend fun uploadVideo(filePath: String?, fileName: String?, key: String?){
        withContext(Dispatchers.IO) {
            val uuid = UUID.randomUUID().toString()
            repository.uploadVideo(filePath,
                fileName, object : UploadRequestBody.ProgressListener {
                    override fun onProgress(currentBytes: Long, totalBytes: Long) {
                        StringBuilder().append("currentBytes: ").append(currentBytes)
                            .append(",totalBytes: ").append(totalBytes).append(',')
                        for (listener in listeners) {
                            listener.onUploadProgress(uuid, currentBytes, totalBytes)
                        }
                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseResponse<UploadVideoResult>> {
                override fun onSubscribe(d: Disposable) {
                    mainHandler.post {
                        for (listener in listeners) {
                            listener.onUploadSucceeded(uuid, key)
                        }
                    }
                }

                // A null result is passed on to listeners as it is.
                override fun onNext(t: BaseResponse<UploadVideoResult>) {
                    for (listener in listeners) {
                        listener.onVideoUploaded(uuid,t.result)
                    }
                }

                override fun onError(e: Throwable) {
                    for (listener in listeners) {
                        listener.onUploadFailed(uuid,e)
                    }
                }

                override fun onComplete() {
                    for (listener in listeners) {
                        listener.onUploadFinished(uuid)
                    }
                }

            })
        }

    }

}
