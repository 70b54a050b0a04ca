package com.zensavo.cookeat.inspiration.block.news.adapter

import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType

/**
 * A news of the home news carousel and what opening it needs: the recipe or pack it shows, its
 * link, or its text.
 */
data class NewsBlockItemsBean(
    val id: String?,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val type: NewsType?,
    val body: String?,
    val externalLink: String?,
    val isVideo: Boolean,
    val recipeId: String?,
    val recipeDomain: String?,
    val packId: String?
)
