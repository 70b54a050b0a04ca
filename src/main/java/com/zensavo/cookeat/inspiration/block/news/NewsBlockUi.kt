/*
 * Holds the news block's content and builds and binds its view holder, with both click callbacks
 * supplied by the creating block.
 */
package com.zensavo.cookeat.inspiration.block.news

import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewInspirationNewsBinding
import com.zensavo.cookeat.inspiration.block.news.adapter.NewsBlockItemsBean
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.ui.extension.inflate

class NewsBlockUi(
    override val uniqueId: Int,
    private val blockTitle: String,
    val news: List<NewsBlockItemsBean>,
    private val onNewsItemCLicked: (NewsBlockItemsBean) -> Unit,
    private val onSeeAllClicked: () -> Unit
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        ViewInspirationNewsBinding::bind.invoke(parent.inflate(R.layout.view_inspiration_news))
            .apply {
                // The header's see-all button and the trailing show-all item both call this same
                // callback. The throttled listener limits rapid repeat taps.
                ivBlockNewsSeeAll.setOnClickListenerWithThrottle { onSeeAllClicked() }
            }
            .let { NewsBlockViewHolder(it, onNewsItemCLicked, onSeeAllClicked) }

    override fun bind(holder: BlockViewHolder) {
        (holder as NewsBlockViewHolder).bind(news, blockTitle)
    }

    override fun compare(other: BlockUi): Boolean =
        other is NewsBlockUi &&
                uniqueId == other.uniqueId &&
                news == other.news
}
