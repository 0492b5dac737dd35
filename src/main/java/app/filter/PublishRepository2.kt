/*
 * Keeps one shared repository that returns the filter list as an RxJava Observable. Each call to
 * getFilterList builds a PublishApi from RetrofitClient's Retrofit instance and asks it for the
 * list.
 */
package app.filter

import app.network2.PublishApi
import app.network2.RetrofitClient
import io.reactivex.Observable
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.pub.api.data.FilterListResponse

class PublishRepository2(@JvmField var publishApi: PublishApi) : FilterListApi {

    override fun getFilterList(): Observable<BaseResponse<FilterListResponse>> {
        return RetrofitClient.getInstance().getRetrofit().create(PublishApi::class.java).getFilterList()
    }

    companion object {
        @Volatile
        private var INSTANCE: PublishRepository2? = null

        /**
         * Double-checked locking: the volatile INSTANCE is read without a lock, then checked again
         * under the class lock, so only one instance is built. After the first call, any
         * publishApi passed in is ignored.
         */
        fun getInstance(publishApi: PublishApi): PublishRepository2 {
            if (INSTANCE == null) {
                synchronized(PublishRepository2::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = PublishRepository2(publishApi)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
