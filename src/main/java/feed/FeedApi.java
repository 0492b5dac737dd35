/*
 * Declares the feed fetch as an RxJava Observable of MainFeedResponse for a MainRequest.
 */
package feed;

import io.reactivex.Observable;

import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse;
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest;

public interface FeedApi {
    Observable<MainFeedResponse> fetchFeed(MainRequest request);
}
