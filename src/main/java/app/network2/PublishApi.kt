package app.network2

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.pub.api.data.FilterListResponse
import soft.dev.shengqu.pub.api.data.PublishRequest

interface PublishApi {

    @POST("rpc/posts/publish/create")
    suspend fun publishPost(@Body body: PublishRequest): BaseResponse<Long>

    /**
     * A leading slash resolves from the host root. This call does not suspend and returns Observable.
     */
    @POST("/multimedia/voice/convertlist")
    fun getFilterList(): Observable<BaseResponse<FilterListResponse>>
}
