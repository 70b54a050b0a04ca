/*
 * Maps news from the news module to carousel beans, one bean per news, in the same order.
 */
package com.zensavo.cookeat.inspiration.block.news

import com.zensavo.cookeat.inspiration.block.news.adapter.NewsBlockItemsBean
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.utils.NewsUtils

/**
 * recipe and pack are optional, so their ids are null when the news has none. NewsUtils picks the
 * image URL.
 */
internal fun List<News>.toNewsBlock(): List<NewsBlockItemsBean> = map { news ->
    NewsBlockItemsBean(
        id = news.id,
        title = news.title,
        subtitle = news.subtitle,
        imageUrl = NewsUtils.getImageUrlFromNewsObject(news),
        type = news.type,
        body = news.body,
        externalLink = news.externalLink,
        isVideo = news.isVideoLink,
        recipeId = news.recipe?.id,
        recipeDomain = news.recipe?.domain,
        packId = news.pack?.id
    )
}
