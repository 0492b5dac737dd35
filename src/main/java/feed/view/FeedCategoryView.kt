/*
 * A display contract for a feed category page, covering the loading, empty and category list
 * states.
 */
package feed.view

import soft.dev.shengqu.data.FeedCategoryResp

/**
 * 动态分类页面 view
 */
interface FeedCategoryView {
    fun showLoading()

    fun hideLoading()

    fun showEmpty()

    fun showCategories(categories: List<FeedCategoryResp.Category>)
}
