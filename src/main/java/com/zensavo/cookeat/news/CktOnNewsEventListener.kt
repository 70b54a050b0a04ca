/*
 * Routes a selected news item to the registered click listener according to its type key, using
 * the item's recipe, pack, link or body. Both callback properties live on a singleton, so they are
 * process-wide, and the last assignment wins. If no listener is set, selecting a news item has no
 * effect.
 */
package com.zensavo.cookeat.news

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType
import com.zensavo.modnews.ui.OnNewsEventListener

object CktOnNewsEventListener : OnNewsEventListener {
    var onArticleClickAction: ((News) -> Unit)? = null
    var onNewsBlockClickListener: OnNewsBlockClickListener? = null

    override fun onNewsSelected(news: News) {
        // The consult event is sent for every selection before routing. It is sent even when the
        // item lacks the data its type needs, in which case nothing else follows.
        onNewsBlockClickListener?.sendNewsConsultEvent()
        when (news.type.key) {
            // The recipe, pack, link, video and upgrade branches each do nothing when their field
            // is null.
            NewsType.NewsKey.RECIPE -> news.recipe?.let {
                onNewsBlockClickListener?.onNewsRecipeClick(
                    it.id,
                    it.domain
                )
            }
            NewsType.NewsKey.PACK -> news.pack?.let { onNewsBlockClickListener?.onNewsPackClick(it.id) }
            NewsType.NewsKey.LINK -> news.externalLink?.let { onNewsBlockClickListener?.onNewsLinkClick(it) }
            // Video and link items both read externalLink but reach different callbacks.
            NewsType.NewsKey.VIDEO -> news.externalLink?.let { onNewsBlockClickListener?.onNewsVideoClick(it) }
            NewsType.NewsKey.SHOULD_UPGRADE -> news.externalLink?.let {
                onNewsBlockClickListener?.onShouldUpgradeClick(it)
            }
            NewsType.NewsKey.PROMOTION -> {
                val externalLink = news.externalLink
                if (externalLink != null) {
                    onNewsBlockClickListener?.onNewsLinkClick(externalLink)
                } else {
                    // A promotion without a link is shown as an article
                    onNewsBlockClickListener?.onNewsArticleClick(news.title, news.body ?: "", news.id)
                }
            }
            else -> {
                // Other types open as an article only if the key allows detail display and the
                // body is non-null. Unlike promotions, there is no empty-body fallback here.
                if (news.type.key.isShowableInDetails()) {
                    news.body?.let {
                        onNewsBlockClickListener?.onNewsArticleClick(
                            news.title,
                            it,
                            news.id
                        )
                    }
                }
            }
        }
    }

    override fun setOnNewsArticleClickAction(onArticleClick: (News) -> Unit) {
        onArticleClickAction = onArticleClick
    }
}
