/*
 * Keeps one process-wide observable per publisher and one per post, so every feed item with the
 * same id shares the same LiveData. updateData creates the entry the first time it sees an id.
 * Otherwise it posts the response's values into the existing entry. In both cases it then attaches
 * the shared object to the response.
 */
package soft.dev.shengqu.common.data.mainlist

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap
import soft.dev.shengqu.common.bean.NullableBoolean
import soft.dev.shengqu.common.bean.PostObs
import soft.dev.shengqu.common.bean.UserInfoObs
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse

object PostUiObserverManager {
    val relationShipFollowedMap = ConcurrentHashMap<Long, UserInfoObs>()
    val postMap = ConcurrentHashMap<Long, PostObs>()
    fun updateData(response: MainResponse?) {
        if (response != null) {
            if (!relationShipFollowedMap.containsKey(response.publisher.userId)) {
                // putIfAbsent returns null when it inserts, so the chained postValue runs only if
                // another thread added the entry between the containsKey check and this call.
                relationShipFollowedMap.putIfAbsent(response.publisher.userId, UserInfoObs(
                    response.publisher.userId,
                    MutableLiveData(
                        NullableBoolean(
                        response.publisher.isFollow
                    ))))
                    ?.isFollowed?.postValue(NullableBoolean(response.publisher.isFollow))
            } else {
                // postValue hands the follow state to the main thread asynchronously, so observers
                // see it some time after this method returns.
                relationShipFollowedMap[response.publisher.userId]
                    ?.isFollowed?.postValue(NullableBoolean(response.publisher.isFollow))
            }
            // The object is read back from the map rather than taken from the new one, so the
            // response holds whichever instance ended up stored.
            response.userInfoObs = relationShipFollowedMap[response.publisher.userId]
            if (!postMap.containsKey(response.postId)) {
                postMap[response.postId] = PostObs(
                    response.postId,
                    MutableLiveData(response.isLike),
                    MutableLiveData(response.likeNum),
                    MutableLiveData(response.isFavorite),
                    MutableLiveData(response.favoriteNum),
                    MutableLiveData(response.commentNum),
                    MutableLiveData(response.playNum)
                )
            } else {
                val post = postMap[response.postId]
                if (post != null) {
                    // The value held may not yet include an earlier postValue that has not been
                    // applied, so every value is posted.
                    post.isLiked.postValue(response.isLike)
                    post.likeNum.postValue(response.likeNum)
                    post.isCollected.postValue(response.isFavorite)
                    post.collectedNum.postValue(response.favoriteNum)
                    post.commentNum.postValue(response.commentNum)
                    post.playNum.postValue(response.playNum)
                }
            }
            // Every response with this post id ends up holding the same PostObs, so a value posted
            // to it reaches every holder.
            response.postObs = postMap[response.postId]
        }
    }
}
