package source

import app.mainfeed.RecommendRepository
import app.util.RxTransformers
import feed.FeedApi
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest

/**
 * A feed page from the server (RecommendRepository, the default) or from the cache
 * (MainFeedRepository), answered on the main thread.
 */
class FeedSource(private val api: FeedApi = RecommendRepository()) {
    private val disposables = CompositeDisposable()

    fun execute(request: MainRequest, observer: Observer<MainFeedResponse>) {
        api.fetchFeed(request).compose(RxTransformers.ioMainTransformer())
            .doOnSubscribe { disposables.add(it) }.subscribe(observer)
    }

    fun dispose() {
        disposables.clear()
    }
}
