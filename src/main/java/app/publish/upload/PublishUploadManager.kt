/*
 * Runs audio and video uploads through MediaUploader and fans their events out to every registered
 * PublishUploadListener. Each upload call switches to the IO dispatcher and tags the upload with a
 * fresh random UUID. It then subscribes to the uploader's Observable. Progress callbacks fire on
 * whichever thread writes the request body, while the response, error and completion arrive on the
 * main thread. Listeners sit in a copy-on-write set, so they can be added or removed from any
 * thread, even during dispatch.
 */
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
     * Iteration works on a snapshot, so a listener removing itself inside a callback does not
     * disturb the current loop; adding the same listener twice keeps one entry.
     */
    private val listeners: CopyOnWriteArraySet<PublishUploadListener> by lazy { CopyOnWriteArraySet() }

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun addOnUploadListener(onPublishUploadListener: PublishUploadListener) {
        listeners.add(onPublishUploadListener)
    }

    fun removeOnUploadListener(onPublishUploadListener: PublishUploadListener) {
        listeners.remove(onPublishUploadListener)
    }


    suspend fun upload(filePath: String?, fileName: String?, key: String?) {

        withContext(Dispatchers.IO) {
            // Every callback for this upload carries this random UUID as its uploadKey, so
            // listeners can tell concurrent uploads apart.
            val uuid = UUID.randomUUID().toString()
            repository.uploadAudioWithProgress(filePath,
                fileName, object : UploadRequestBody.ProgressListener {
                    // Called once per chunk written by UploadRequestBody, on the writing thread
                    // rather than the main thread, so listeners must switch threads before
                    // touching UI.
                    override fun onProgress(currentBytes: Long, totalBytes: Long) {
                        StringBuilder().append("currentBytes: ").append(currentBytes)
                            .append(",totalBytes: ").append(totalBytes).append(',')
                        val progress = if (totalBytes > 0) 100 * currentBytes / totalBytes else 100
                        for (listener in listeners) {
                            listener.onUploadProgress(uuid, currentBytes, totalBytes)
                        }
                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<BaseResponse<String>> {
                // onNext, onError and onComplete run on the main thread (observeOn); progress on the
                // uploading thread.
                override fun onSubscribe(d: Disposable) {
                }

                // Success is reported once the server has the file, with the URL it answered.
                override fun onNext(t: BaseResponse<String>) {
                    // A response the server marks not ok becomes onUploadFailed with its message,
                    // and onComplete can still follow, so a listener may see failure and then
                    // finished.
                    for (listener in listeners) {
                        if (t.isOk) listener.onUploadSucceeded(uuid, t.result)
                        else listener.onUploadFailed(uuid, Exception(t.message))
                    }
                }

                // Under the Rx contract an error ends the stream and onComplete is not called, so
                // onUploadFinished never follows a transport error.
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
     * Same threading, UUID and listener fan-out as upload; only the uploader call and the response
     * type differ.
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
                }

                // A refused upload is a failure; an accepted one reports its URL, then its result.
                override fun onNext(t: BaseResponse<UploadVideoResult>) {
                    for (listener in listeners) {
                        if (!t.isOk) {
                            listener.onUploadFailed(uuid, Exception(t.message))
                            continue
                        }
                        // A null result still counts as success: the URL passed is null and
                        // onVideoUploaded receives null.
                        listener.onUploadSucceeded(uuid, t.result?.url)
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
