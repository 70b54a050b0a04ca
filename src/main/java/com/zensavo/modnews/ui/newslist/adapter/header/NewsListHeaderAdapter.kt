/*
 * Shows a single header row whose text reports how many news there are. The caller pushes the
 * count with setCount, which rebinds that one row, and binding picks a title from the injected UI
 * text source.
 */
package com.zensavo.modnews.ui.newslist.adapter.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modnews.ui.config.UiEnvironment
import com.zensavo.modnews.ui.databinding.HeaderNewsListBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One row above the news: how many news there are.
 */
internal class NewsListHeaderAdapter : RecyclerView.Adapter<NewsListHeaderAdapter.HeaderViewHolder>(), KoinComponent {

    private val uiEnvironment: UiEnvironment by inject()
    /**
     * Starts at 0, so until setCount is called the header shows the no-news title.
     */
    private var count = 0

    fun setCount(count: Int) {
        this.count = count
        notifyItemChanged(0)
    }

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HeaderViewHolder(HeaderNewsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // Without a text source, binding stops here and the row keeps whatever text it already
        // had.
        val textSource = uiEnvironment.newsUiTextSource ?: return
        // Any count other than 0 or 1, such as 5, goes to the plural text, which is given the
        // number.
        holder.binding.tvNewsListCount.text = when (count) {
            0 -> textSource.noNewsAvailableTitle
            1 -> textSource.newsListNumberOfItemsSingular
            else -> textSource.getNewsListNumberOfItemsPlural(count)
        }
    }

    class HeaderViewHolder(val binding: HeaderNewsListBinding) : RecyclerView.ViewHolder(binding.root)
}
