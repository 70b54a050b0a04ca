/*
 * Supplies the news module's UI texts by reading Android string resources through the given
 * context. Each method maps to exactly one resource, and only the plural item count is formatted.
 */
package com.zensavo.cookeat.news

import android.content.Context

import com.zensavo.cookeat.R
import com.zensavo.modnews.ui.config.NewsUiTextSource

import java.util.Locale

class CktNewsUiTextSource(private val context: Context) : NewsUiTextSource {

    override fun getNoNewsAvailableTitle(): String {
        return context.getString(R.string.common_news_newslist_no_available_news)
    }

    override fun getNewsListTitle(): String {
        return context.getString(R.string.common_news_newslist_title)
    }

    /**
     * The plural resource is used as a format pattern, and itemCount is substituted into it under
     * the device's default locale, so the number follows that locale's digit conventions. For
     * example, itemCount 3 is inserted where the pattern's placeholder sits.
     */
    override fun getNewsListNumberOfItemsPlural(itemCount: Int): String {
        return String.format(Locale.getDefault(),
                context.getString(R.string.common_news_newslist_news_number_plural), itemCount)
    }

    /**
     * The singular variant takes no count, so callers must choose between the singular and plural
     * methods themselves.
     */
    override fun getNewsListNumberOfItemsSingular(): String {
        return context.getString(R.string.common_news_newslist_news_number_singular)
    }

    override fun getNewsDetailNoNewsSelectedTitle(): String {
        return context.getString(R.string.common_news_newsdetail_no_news_selected_title)
    }

    override fun getNewsDetailNoNewsSelectedMessage(): String {
        return context.getString(R.string.common_news_newsdetail_no_news_selected_message)
    }

    /**
     * There is a short and a full app-update text. Each comes from its own resource and neither is
     * formatted.
     */
    override fun getAppUpdateAvailableShortMessage(): String {
        return context.getString(R.string.common_news_should_upgrade_short_message)
    }

    override fun getAppUpdateAvailableMessage(): String {
        return context.getString(R.string.common_news_should_upgrade_news_message)
    }

    override fun getNewsUpdateTypeName(): String {
        return context.getString(R.string.common_news_update_type)
    }
}
