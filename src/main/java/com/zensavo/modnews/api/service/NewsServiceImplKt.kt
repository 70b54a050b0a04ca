/*
 * Decides whether a news item lacks the field its type needs, and getAllNews drops every item for
 * which this returns true.
 */
@file:JvmName("NewsServiceImplKt")

package com.zensavo.modnews.api.service

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType.NewsKey

internal fun News.isCorrupted(): Boolean = when (this.type.key) {
    NewsKey.RECIPE -> this.recipe?.id.isNullOrEmpty()
    NewsKey.PACK -> this.pack?.id.isNullOrEmpty()
    NewsKey.LINK, NewsKey.VIDEO -> this.externalLink.isNullOrEmpty()
    NewsKey.ARTICLE, NewsKey.INVESTIGATION, NewsKey.EVENT, NewsKey.COMPETITION, NewsKey.SPECIAL_OFFER -> this.body.isNullOrEmpty()
    // A promotion needs a cta plus either an external link or a body.
    NewsKey.PROMOTION -> (this.externalLink.isNullOrEmpty() && this.body.isNullOrEmpty()) || this.cta.isNullOrEmpty()
    // The generated upgrade notice is never dropped, and any key not listed counts as corrupted.
    NewsKey.SHOULD_UPGRADE -> false
    else -> true
}
