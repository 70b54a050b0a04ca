/*
 * Hosts the block's horizontal news row and refreshes its title and items on each bind.
 */
package com.zensavo.cookeat.inspiration.block.news

import androidx.recyclerview.widget.ConcatAdapter
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewInspirationNewsBinding
import com.zensavo.cookeat.inspiration.block.news.adapter.ItemShowAllAdapter
import com.zensavo.cookeat.inspiration.block.news.adapter.NewsBlockItemsAdapter
import com.zensavo.cookeat.inspiration.block.news.adapter.NewsBlockItemsBean
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator

class NewsBlockViewHolder(
    private val binding: ViewInspirationNewsBinding,
    onNewsItemCLicked: (NewsBlockItemsBean) -> Unit,
    onSeeAllClicked: () -> Unit,
) : BlockViewHolder(
    binding.root
) {

    private val newsBlockItemsAdapter: NewsBlockItemsAdapter = NewsBlockItemsAdapter(onNewsItemCLicked)
    private val newsRowBlockShowAll = ItemShowAllAdapter(onSeeAllClicked)
    /**
     * ConcatAdapter shows the news items first and the show-all adapter's content after them, in
     * one RecyclerView.
     */
    private val concatAdapter = ConcatAdapter(newsBlockItemsAdapter, newsRowBlockShowAll)

    /**
     * The adapter and the item decoration are attached once per holder, so rebinding does not
     * stack extra decorations.
     */
    init {
        with(binding.rvBlockNews) {
            adapter = concatAdapter
            addItemDecoration(HorizontalSpaceItemDecorator())
        }
    }

    fun bind(news: List<NewsBlockItemsBean>, blockTitle: String) {
        // The resource string is a format pattern, and blockTitle (the brand label from NewsBlock)
        // is its argument.
        binding.tvBlockNewsTitle.text =
            binding.root.resources.getString(R.string.common_inspiration_brand_news_title)
                .format(blockTitle)
        // Only the news adapter receives new data. The show-all adapter keeps the callback it got
        // at construction.
        newsBlockItemsAdapter.submitList(news)
    }
}
