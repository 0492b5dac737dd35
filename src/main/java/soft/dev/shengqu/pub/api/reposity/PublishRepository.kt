/*
 * Puts a filter-list HTTP source, a local source and the upload and publish calls behind one
 * process-wide BaseModel singleton. Callers get the instance from getInstance. Filter lists come
 * from the injected FilterListApi. Voice conversion goes through a new MediaUploader. Publishing
 * goes through PublishRepositoryProvider's publishApi, wrapped by safeApiCallWithBase.
 */
package soft.dev.shengqu.pub.api.reposity

import android.annotation.SuppressLint
import com.google.gson.JsonObject
import io.reactivex.Observable
import app.publish.di.PublishRepositoryProvider
import app.publish.upload.MediaUploader
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.pub.api.data.FilterListResponse
import soft.dev.shengqu.pub.api.data.PublishRequest
import app.filter.FilterListApi
import uc.LocalDataSource

class PublishRepository private constructor(
    private val mHttpDataSource: FilterListApi,
    private val mLocalDataSource: LocalDataSource
) : BaseModel(),FilterListApi ,LocalDataSource{

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: PublishRepository? = null

        fun getInstance(
            httpDataSource: FilterListApi,
            localDataSource: LocalDataSource
        ): PublishRepository {
            // The volatile read skips the lock once INSTANCE is set, and the check inside the lock
            // stops a second instance when two threads race. Arguments passed to later calls are
            // ignored.
            return INSTANCE ?: synchronized(PublishRepository::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = PublishRepository(httpDataSource, localDataSource)
                }
                return INSTANCE!!
            }
        }
    }

    fun convertVoice(filePath: String, uploadFileName: String, speakerId: String): Observable<BaseResponse<JsonObject>> {
        // Each call builds a new MediaUploader, so no uploader state carries over between
        // conversions.
        return MediaUploader().convertVoice(filePath, uploadFileName, speakerId)
    }

    override fun getFilterList(): Observable<BaseResponse<FilterListResponse>> {
        return mHttpDataSource.filterList
    }

    suspend fun publishDataToNet(request: PublishRequest): BaseResponse<Long>?  = safeApiCallWithBase {
        PublishRepositoryProvider.publishApi.publishPost(request)
    }

}
