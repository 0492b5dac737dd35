package app.network2

import o6.j_2
import retrofit2.http.Body
import retrofit2.http.POST
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.pub.api.data.FilterListResponse
import soft.dev.shengqu.pub.api.data.PublishRequest

interface PublishApi {

    @POST("rpc/posts/publish/create")
    suspend fun publishPost(@Body body: PublishRequest): BaseResponse<Long>

    /**
     * A leading slash resolves from the host root. This call does not suspend and returns j_2.
     */
    @POST("/multimedia/voice/convertlist")
    fun getFilterList(): j_2<BaseResponse<FilterListResponse>>
}
