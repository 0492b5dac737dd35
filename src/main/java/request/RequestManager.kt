package request

import com.google.gson.JsonObject
import io.reactivex.Observer
import repository.FollowRepository
import soft.dev.shengqu.common.base.BaseResponse

/** The follow feed's requests. */
class RequestManager {
    private val followRepository = FollowRepository()

    fun follow(params: JsonObject?, observer: Observer<BaseResponse<Boolean>>) {
        followRepository.execute(params ?: JsonObject(), observer)
    }
}
