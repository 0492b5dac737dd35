package soft.dev.shengqu.feed.presenter.impl

import androidx.lifecycle.LifecycleOwner
import feed.view.CategoryLifecycleView
import feed.view.FeedCategoryView
import observer.CategoryObserver
import feed2.FeedCategoryRepository
import app.util.dLog
import soft.dev.shengqu.data.FeedCategoryResp
import app.category.CategoryUseCase
import app.util.CollectionUtils

/**
 * Loads feed categories through a CategoryUseCase built over a FeedCategoryRepository and drives a
 * FeedCategoryView with the result. Each load shows loading first, then the observer routes either
 * the list or an error to the view. Loading starts on each lifecycle onCreate and on any direct
 * refresh call.
 */
class RecommendPresenter(view: FeedCategoryView):
    CategoryLifecycleView {

    var view = view

    private val repository = CategoryUseCase(FeedCategoryRepository())

    /**
     * The empty state is shown first in every case. When CollectionUtils.isEmpty is true, loading
     * is only hidden. Otherwise the list goes to the view, and that check is what the !! relies
     * on.
     */
    private fun showCategories(categorys: List<FeedCategoryResp.Category>?) {

        view.showEmpty()
        if (CollectionUtils.isEmpty(categorys)) {
            view.hideLoading()
        } else {
            view.showCategories(categorys!!)
        }
    }

    override fun refresh() {
        view.showLoading()
        // The observer's onNext and onError are the only places the view leaves its loading state.
        repository.loadCategories(false, object : CategoryObserver<List<FeedCategoryResp.Category>>() {
            override fun onNext(categorys: List<FeedCategoryResp.Category>) {
                "loadFeedCate onNext: size=${categorys?.size}".dLog()
                showCategories(categorys)
            }

            override fun onError(e: Throwable) {
                "loadFeedCate onError: ${e.message}".dLog()
                // An error ends in the empty state with loading hidden, matching the empty-list
                // path.
                view.showEmpty()
                view.hideLoading()
            }
        })
    }

    /**
     * Every onCreate callback reloads the categories.
     */
    override fun onCreate(owner: LifecycleOwner) {
        refresh()
    }

}
