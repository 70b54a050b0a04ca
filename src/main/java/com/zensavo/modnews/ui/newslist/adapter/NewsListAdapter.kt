/*
 * Shows the news in a recycler list that compares each submitted list with the previous one
 * through NewsDiff. Once a list is applied, its size goes to the header adapter. Each row holder
 * binds one news and reports a tap with that news' id.
 */
package com.zensavo.modnews.ui.newslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.R
import com.zensavo.modnews.ui.newslist.adapter.header.NewsListHeaderAdapter
import com.zensavo.modnews.ui.utils.NewsUtils

/**
 * The news of the list: picture, title and subtitle, a play mark on videos. A tap gives the news
 * id to [onNewsClick]. The [headerAdapter] shows how many news there are.
 */
internal class NewsListAdapter(
    private val headerAdapter: NewsListHeaderAdapter,
    private val onNewsClick: (String) -> Unit
) : ListAdapter<News, NewsListAdapter.NewsViewHolder>(NewsDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news_list, parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Runs after each submitted list is applied, an empty one included, so the header also gets a
     * count of 0.
     */
    override fun onCurrentListChanged(previousList: MutableList<News>, currentList: MutableList<News>) {
        headerAdapter.setCount(currentList.size)
    }

    inner class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the item layout lacks the ID, so a missing view fails when the
         * holder is created and not later on bind.
         */
        private val image: ImageView = view.requireViewById(R.id.ivItemNewsList)
        private val play: View = view.requireViewById(R.id.ivNewsListPlay)
        private val title: TextView = view.requireViewById(R.id.tvNewsTitle)
        private val description: TextView = view.requireViewById(R.id.tvNewsDescription)

        fun bind(news: News) {
            title.text = news.title
            // A null subtitle shows as empty text rather than keeping the old text of a recycled
            // row.
            description.text = news.subtitle.orEmpty()
            play.visibility = if (news.isVideoLink) View.VISIBLE else View.GONE
            // Every "thumb" in the URL becomes "{size}" before loading at the THIRD resolution
            // type, so .../thumb/a.jpg becomes .../{size}/a.jpg.
            NewsUtils.getImageUrlFromNewsObject(news)?.let { url ->
                GSImageLoaderManager.instance
                    .loadImage(image, url.replace("thumb", "{size}"), Resolution.ResolutionType.THIRD)
            }
            // Set again on every bind, so a recycled row reports the id of the news it now shows.
            itemView.setOnClickListener { onNewsClick(news.id) }
        }
    }

    /**
     * A single shared callback; it holds no state, so all adapters can use it.
     */
    private object NewsDiff : DiffUtil.ItemCallback<News>() {
        /**
         * Identity by id: a news with the same id but changed fields is updated in place, not
         * removed and added again.
         */
        override fun areItemsTheSame(oldItem: News, newItem: News) = oldItem.id == newItem.id
        /**
         * Uses News.equals; a false result makes the list rebind that row.
         */
        override fun areContentsTheSame(oldItem: News, newItem: News) = oldItem == newItem
    }
}
