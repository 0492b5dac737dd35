/*
 * Wraps the post interaction, follow, delete and comment-status endpoints in small request
 * objects. Each class passes a call function to FeedRequest, which runs it through RxTransformers'
 * io-to-main transformer and keeps every subscription in one CompositeDisposable until dispose.
 */
package repository

import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import main.MainApi
import retrofit2.http.Body
import retrofit2.http.POST
import app.util.RxTransformers
import soft.dev.shengqu.common.api.ServiceHolder
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.bean.AddCommentRequest
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse

/**
 * 动态的互动、关注、删除接口
 */
interface FeedActionApi {
    @POST("rpc/interaction/doInteract")
    fun doInteract(@Body request: AddCommentRequest): Observable<BaseResponse<Boolean>>

    @POST("rpc/follows/follow")
    fun follow(@Body params: JsonObject?): Observable<BaseResponse<Boolean>>

    @POST("rpc/posts/removeById")
    fun removePost(@Body params: JsonObject): Observable<BaseResponse<Any>>

    @POST("rpc/comments/records/status")
    fun commentStatus(@Body params: JsonObject): Observable<BaseResponse<Any>>
}

/**
 * Runs one request on io and answers on the main thread; dispose drops the answers still due.
 */
open class FeedRequest<P, R>(private val call: (P) -> Observable<R>) {
    /**
     * Holds the subscriptions of all execute calls on this instance.
     */
    private val disposables = CompositeDisposable()

    fun execute(params: P, observer: Observer<R>) {
        // doOnSubscribe registers each subscription before results arrive, so dispose() can drop
        // answers of calls still running; clear() leaves the composite usable for later execute
        // calls.
        call(params).compose(RxTransformers.ioMainTransformer())
            .doOnSubscribe { disposables.add(it) }.subscribe(observer)
    }

    fun dispose() {
        disposables.clear()
    }
}

/**
 * Looks the service up on every call, through ServiceHolder's instance.
 */
internal fun api(): FeedActionApi = ServiceHolder.getInstance().get(FeedActionApi::class.java)

/** 按 id 查询动态 */
class PostRepository : FeedRequest<Long, BaseResponse<MainResponse>>({ postId ->
    ServiceHolder.getInstance().get(MainApi::class.java).findById(JsonObject().apply { addProperty("postId", postId) })
})

/** 点赞、收藏、分享、不喜欢、播放 */
class CommentRepository : FeedRequest<AddCommentRequest, BaseResponse<Boolean>>({ api().doInteract(it) }) {
    /** A play record: sent, its answer not awaited. */
    fun submit(request: AddCommentRequest) {
        // CategoryObserver ignores every callback, so the answer and any error are dropped.
        execute(request, observer.CategoryObserver())
    }
}

/** 关注、取消关注 */
class FollowRepository : FeedRequest<JsonObject, BaseResponse<Boolean>>({ api().follow(it) })

/** 删除自己的动态 */
class CodecFactory : FeedRequest<JsonObject, BaseResponse<Any>>({ api().removePost(it) })

/** 评论是否还在 */
class CommentStatusRepository : FeedRequest<JsonObject, BaseResponse<Any>>({ api().commentStatus(it) })
