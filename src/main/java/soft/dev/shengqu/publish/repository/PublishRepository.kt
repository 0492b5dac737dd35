package soft.dev.shengqu.publish.repository

import com.google.gson.JsonObject
import app.http.ParamsHelper
import io.reactivex.Observable
import repository.MusicApi
import repository.PublishApi
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.pub.api.data.PublishRequest
import soft.dev.shengqu.pub.data.BgmMusicResponse
import soft.dev.shengqu.pub.data.FilterResponseBean
import soft.dev.shengqu.pub.data.TopicResponseBean
import app.publish.upload.MediaUploader

/**
 * Built only through create. api serves topics and publishing, while mediaApi serves the music
 * and filter lists.
 */
class PublishRepository private constructor(
        val api: PublishApi,
        val mediaApi: MusicApi
) : BaseModel() {

    companion object {
        fun create(api: PublishApi, mediaApi: MusicApi): PublishRepository {
            return PublishRepository(api, mediaApi)
        }
    }

    fun convertVoice(
            filePath: String,
            uploadFileName: String,
            speakerId: String,
    ): Observable<BaseResponse<JsonObject>> {
        // Voice conversion uses a new MediaUploader on every call rather than api or mediaApi, and
        // returns an Observable instead of suspending.
        return MediaUploader().convertVoice(
                filePath, uploadFileName, speakerId
        )
    }

    suspend fun findTopics(): BaseResponse<TopicResponseBean> {
        return ParamsHelper.safeApiCallBaseResponse {
            api.fetchTopics()
        }!! // never null: a failed call comes back with code -1
    }

    suspend fun loadBgmMusic(): BaseResponse<BgmMusicResponse> {
        return ParamsHelper.safeApiCallBaseResponse {
            mediaApi.fetchMusicConfigList()
        }!! // never null: a failed call comes back with code -1
    }

    suspend fun loadFilterData(): BaseResponse<FilterResponseBean> {
        return ParamsHelper.safeApiCallBaseResponse {
            mediaApi.fetchFilterList()
        }!! // never null: a failed call comes back with code -1
    }

    suspend fun publish(request: PublishRequest): BaseResponse<JsonObject> {
        return ParamsHelper.safeApiCallBaseResponse {
            api.publish(request)
        }!! // never null: a failed call comes back with code -1
    }

}
