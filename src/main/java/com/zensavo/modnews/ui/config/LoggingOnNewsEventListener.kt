/*
 * An OnNewsEventListener that logs selected news through Timber at debug level and ignores any
 * click action passed to it.
 */
package com.zensavo.modnews.ui.config

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.OnNewsEventListener
import timber.log.Timber

class LoggingOnNewsEventListener : OnNewsEventListener {

    override fun setOnNewsArticleClickAction(onArticleClick: (News) -> Unit) {
    }

    override fun onNewsSelected(news: News) {
        Timber.d("News elected: %s", news)
    }
}
