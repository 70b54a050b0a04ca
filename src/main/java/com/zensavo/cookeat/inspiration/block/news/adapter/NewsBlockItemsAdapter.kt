/*
 * Shows news beans as tiles through a ListAdapter. Lists submitted to it are diffed first by id
 * and then by content. Each bind sets the title, a placeholder and then the loaded image, and a
 * click that hands back the bean of that position.
 */
package com.zensavo.cookeat.inspiration.block.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * The news tiles of the home news carousel: picture and title.
 */
class NewsBlockItemsAdapter(
    private val onNewsItemClicked: (NewsBlockItemsBean) -> Unit
) : ListAdapter<NewsBlockItemsBean, NewsBlockItemsAdapter.NewsViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_inspiration_news, parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // The placeholder is set first, so a recycled holder stops showing the previous news'
        // picture. It stays in place when imageUrl is null.
        holder.image.setImageResource(R.drawable.img_inspiration_block_placeholder)
        item.imageUrl?.let { GSImageLoaderManager.instance.loadImage(holder.image, it, Resolution.ResolutionType.FULL) }
        // The lambda keeps the bean of this bind, so a click reports the news currently shown in
        // the holder.
        holder.itemView.setOnClickListener { onNewsItemClicked(item) }
    }

    class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val image: ImageView = itemView.findViewById(R.id.iv_inspiration_news_image)
        val title: TextView = itemView.findViewById(R.id.tv_inspiration_news_title)
    }

    private object DiffCallback : DiffUtil.ItemCallback<NewsBlockItemsBean>() {
        /**
         * Ids are nullable, so two beans that both have a null id count as the same item.
         */
        override fun areItemsTheSame(oldItem: NewsBlockItemsBean, newItem: NewsBlockItemsBean) = oldItem.id == newItem.id
        /**
         * Data class equality covers every field of the bean, including the link and the recipe
         * and pack ids.
         */
        override fun areContentsTheSame(oldItem: NewsBlockItemsBean, newItem: NewsBlockItemsBean) = oldItem == newItem
    }
}
