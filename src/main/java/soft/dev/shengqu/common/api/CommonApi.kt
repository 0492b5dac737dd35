/*
 * Retrofit endpoints shared across modules: file downloads addressed by a full URL per call, in
 * RxJava and coroutine forms, and POST calls whose JSON bodies yield BaseResponse-wrapped user
 * info and recommended feed data.
 */
package soft.dev.shengqu.common.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest
import soft.dev.shengqu.common.db.UserInfo

interface CommonApi{
    @GET
    @Streaming
    fun downLoadFile(@Url url: String): Observable<ResponseBody>


    /**
     * Streaming leaves the body unread, so the caller must consume and close it.
     */
    @GET
    @Streaming
    suspend fun downLoadFileKt(@Url url: String): ResponseBody


    @POST("rpc/profile/get/user/base/info")
    fun getUser(@Body params: JsonObject): Observable<BaseResponse<UserInfo>>


    /**
     * 主页推荐数据
     */
    @POST("/rpc/posts/recommend/v1.1")
    fun recommend(@Body request: MainRequest): Observable<BaseResponse<MainFeedResponse>>

}
