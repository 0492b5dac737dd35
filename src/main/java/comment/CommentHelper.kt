/*
 * Posts comments and replies, either as text or as an uploaded audio file, and reports each
 * outcome to observers. publishAudio raises the loading flag and uploads the file through
 * AudioUploader. Its AudioUploadCallback then passes the returned URL to addComment as a "wav"
 * comment. addComment sends the request on an IO coroutine and then switches to the main thread.
 * There it clears loading, wraps the result's fields in observables, and hands the response to the
 * registered callback if it is still reachable, otherwise to commentResultSubject.
 */
package comment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.comment.CommentApi
import com.google.gson.JsonObject
import com.yalantis.ucrop.R
import app.http.ParamsHelper
import app.http.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import observer.CategoryObserver
import io.reactivex.subjects.PublishSubject
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.bean.AddCommentRequest
import soft.dev.shengqu.data.CommentBean
import upload.AudioUploader
import app.util.AppContextHolder
import app.util.Logger2
import app.util.ToastUtils
import java.lang.ref.WeakReference

object CommentHelper {


    private val TAG = "CommentHelper"
    private val apiService: CommentApi by lazy {
        ApiClient.instance().create(CommentApi::class.java)
    }
    private val commentResultSubject = PublishSubject.create<BaseResponse<CommentBean>>()
    private val loadingSubject = PublishSubject.create<Boolean>()
    /**
     * Held weakly, so if the lambda has been garbage-collected, results go to commentResultSubject
     * instead.
     */
    private var callback: WeakReference<(BaseResponse<CommentBean>) -> Unit>? = null
    private val uploader = AudioUploader()


    /**
     * 添加评论
     */
    fun addComment(
        postId: Long? = null,
        parentId: Long? = null,
        content: String? = null,
        url: String? = null,
        fileType: String? = null, duration: Long? = 0
    ) {
        Logger2.log(TAG, "addComment $postId $parentId $content $url $fileType $duration")
        val commentRequest = AddCommentRequest.createCommentRequest(
            postId,
            parentId,
            content,
            duration,
            url,
            fileType
        )
        // The network call runs on the IO dispatcher, and everything that touches subjects or
        // observables is switched to Main below.
        CoroutineScope(Dispatchers.IO).async {
            val baseResponse = fetchComment(commentRequest)

            Logger2.log(
                TAG,
                "addComment request $postId $parentId $content $url $fileType $duration"
            )

            withContext(Dispatchers.Main) {
                if (baseResponse.isOk) {
                    loadingSubject.onNext(false)
                    // Seeds the observable wrappers from the plain fields returned by the server,
                    // starts with an empty children list and sets noMore to true.
                    baseResponse.result?.apply {
                        showIsLike = ObservableField(isLike)
                        showLikeNum = ObservableField(likeNum)
                        childrenObs = ObservableArrayList()
                        commentNumObs = ObservableField(commentNum)
                        statusObs = ObservableField(status)
                        noMore = true;
                    }
                } else {
                    loadingSubject.onNext(false)
                }
                // A live callback takes precedence, and in that case nothing is emitted on
                // commentResultSubject.
                if (callback?.get() != null) {
                    callback?.get()?.invoke(baseResponse)
                } else {
                    // For a failed response with no body, a placeholder bean carrying only postId
                    // is emitted so subscribers can tell which post the failure belongs to.
                    if (!baseResponse.isOk && baseResponse.result == null) {
                        baseResponse.result = CommentBean().apply {
                            this.postId = postId
                        }
                    }
                    commentResultSubject.onNext(baseResponse)
                }
            }

        }
    }

    /**
     *  评论/回复(发送消息)
     */
    private suspend fun fetchComment(request: JsonObject) =
        ParamsHelper.safeApiCallBaseResponse { apiService.addComment(request) }

    /**
     * PublishSubject only delivers events emitted after subscription, so observers must subscribe
     * before calling publishAudio or addComment.
     */
    fun getLoadingSubject(): PublishSubject<Boolean> = loadingSubject

    fun getCommentResultSubject(): PublishSubject<BaseResponse<CommentBean>> = commentResultSubject

    fun publishAudio(tid: Long, parentId: Long?, path: String, duration: Int?) {
        Logger2.log(TAG, "publishAudio $tid $parentId ${tid} $path  $duration")
        // Loading starts before the upload and stays on until addComment finishes or the upload
        // fails.
        loadingSubject.onNext(true)
        val audioObserver = AudioUploadCallback(tid, parentId, duration)
        uploader.upload(path, audioObserver)
    }

    fun setCallback(callback: ((BaseResponse<CommentBean>) -> Unit)?) {
        // Passing null clears the callback.
        this.callback = callback?.let { WeakReference(it) }
    }

    /**
     *  上传音频
     */
    private class AudioUploadCallback(
        private val tid: Long,
        private val parentId: Long?,
        private val duration: Int?
    ) : CategoryObserver<Pair<String, Int?>>() {
        /**
         * The first element of the pair is the uploaded file's URL; the duration sent is the one
         * given to the constructor, converted to Long.
         */
        override fun onNext(value: Pair<String, Int?>) {
            super.onNext(value)
            CommentHelper.getLoadingSubject().onNext(true)
            val url = value.first
            addComment(tid, parentId, null, url, "wav", duration?.toLong())
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // On upload failure, the code shows a network toast and ends loading, and no comment
            // request is sent.
            ToastUtils.show(AppContextHolder.getString(R.string.not_network))
            CommentHelper.getLoadingSubject().onNext(false)
        }
    }

}
