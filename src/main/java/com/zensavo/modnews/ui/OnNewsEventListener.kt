package com.zensavo.modnews.ui

import com.zensavo.modnews.api.repository.model.sharedmodel.News

/**
 * The app's handling of a chosen news that the news screens don't open themselves (recipe, pack,
 * link, video, upgrade).
 */
interface OnNewsEventListener {

    fun onNewsSelected(news: News)

    /**
     * Sets how the news screens open an article news.
     */
    fun setOnNewsArticleClickAction(onArticleClick: (News) -> Unit)
}
