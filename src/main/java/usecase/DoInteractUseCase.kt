/*
 * Each execute builds the Retrofit service from ApiClient and subscribes on the io scheduler. Both
 * callbacks are empty, so the reply and any error are ignored.
 */
package usecase

import app.http.ApiClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.POST
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.bean.AddCommentRequest

/**
 * Sends one interaction (play, like, ...) to /rpc/interaction/doInteract and forgets the answer.
 */
class DoInteractUseCase {
    interface Api {
        @POST("/rpc/interaction/doInteract")
        fun doInteract(@Body request: AddCommentRequest): Observable<BaseResponse<Any>>
    }

    fun execute(request: AddCommentRequest) {
        ApiClient.getInstance().create(Api::class.java).doInteract(request)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
