/*
 * Retrofit service with two bodiless suspending POST calls that return the music config list and
 * the voice filter list wrapped in BaseResponse.
 */
package repository

import retrofit2.http.POST

import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.pub.data.BgmMusicResponse
import soft.dev.shengqu.pub.data.FilterResponseBean

interface MusicApi {
    /**
     * 获取音乐配置列表
     */
    @POST("/multimedia/music/configlist")
    suspend fun fetchMusicConfigList(
    ): BaseResponse<BgmMusicResponse>


    @POST("multimedia/voice/conversionlist")
    suspend fun fetchFilterList(): BaseResponse<FilterResponseBean>
}
