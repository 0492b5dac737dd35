/*
 * Fetches feed categories from the API, stores a non-empty result in the local category table, and
 * falls back to the stored rows if anything in that chain fails. execute builds the chain:
 * network, then saveIfNotEmpty, then the database fallback through onErrorResumeNext, composed
 * with RxTransformers.ioMainTransformer(). Saving clears the table and rewrites it, and loading
 * maps the rows back into response objects.
 */
package app.category

import app.comment.util.FeedCategoryApi
import app.usecase.UseCase
import app.util.RxTransformers
import session.SessionManager

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

import soft.dev.shengqu.common.db.HomeCategory
import soft.dev.shengqu.data.FeedCategoryResp

//获取分类标签，请求失败时读取本地缓存
class CategoryUseCase(var repository: FeedCategoryApi) : UseCase<List<FeedCategoryResp.Category>, Boolean>() {

    /**
     * The Boolean argument is ignored. An empty response is emitted as it is, while any error,
     * including one thrown while saving, switches to the cached rows.
     */
    override fun execute(b: Boolean?): Observable<List<FeedCategoryResp.Category>> =
            repository.getFeedCategories().flatMap { saveIfNotEmpty(this, it) }.onErrorResumeNext(
                loadCachedCategories()
            ).compose(RxTransformers.ioMainTransformer())

    companion object {
        private fun saveIfNotEmpty(useCase: CategoryUseCase, categoriesResp: List<FeedCategoryResp.Category>):
                ObservableSource<List<FeedCategoryResp.Category>> {
            // Skipping empty lists stops an empty response from wiping the cached table.
            if (categoriesResp.isNotEmpty()) {
                useCase.saveCategories(categoriesResp)
            }
            return Observable.just(categoriesResp)
        }
    }

    // 从db获取分类标签
    fun loadCachedCategories() =
            Observable.create { emitter: ObservableEmitter<List<FeedCategoryResp.Category>> ->
                loadCategoriesFromDb(emitter)
            }

    fun saveCategories(categoriesResp: List<FeedCategoryResp.Category>) {
        val homeCategories = categoriesResp.map { categoryResp ->
            HomeCategory().apply {
                // A null categoryId throws here before deleteAll has run. Inside execute, that
                // error leads to the cached fallback.
                categoryId = categoryResp.categoryId!!
                categoryName = categoryResp.categoryName
            }
        }

        //清空缓存的分类标签
        SessionManager.getInstance().database.homeCategoryDao.deleteAll()

        // Each row gets its own insertAll call, made after the table has been cleared.
        for (homeCategory in homeCategories) {
            SessionManager.getInstance().database.homeCategoryDao.insertAll(homeCategory)
        }
    }
}

/**
 * Reads every cached row and emits them as a single list, then completes. An empty table gives an
 * empty list, not an error.
 */
private fun loadCategoriesFromDb(emitter: ObservableEmitter<List<FeedCategoryResp.Category>>) {
    val homeCategories = SessionManager.getInstance().database.homeCategoryDao.loadCategoryAll()
    val categories = mutableListOf<FeedCategoryResp.Category>()
    for (homeCategory in homeCategories) {
        val category = FeedCategoryResp.Category().apply {
            categoryId = homeCategory.categoryId
            categoryName = homeCategory.categoryName
        }
        categories.add(category)
    }
    emitter.onNext(categories)
    emitter.onComplete()
}
