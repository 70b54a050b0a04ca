/*
 * Builds the upgrade notice in memory from string resources. Its external link points to the store
 * page for this app's package name.
 */
package com.zensavo.modnews.api.service

import android.content.Context
import android.net.Uri

import com.zensavo.modnews.R
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType

/**
 * Factory in charge of creating a [News] of [NewsType.NewsKey.SHOULD_UPGRADE] key. This [News] will be displayed on top of the list.
 */
class ShouldUpgradeNewsFactory(
    private val context: Context
) {
    /**
     * Shared by order and id. getAllNews inserts the notice after sorting, so this order value
     * does not decide its position.
     */
    private val defaultUpgradeOrder = "-1"

    fun createNews(): News {
        // The open_playstore resource is formatted with the package name, then parsed as a Uri and
        // turned back into a string below.
        val playStoreUri = Uri.parse(String.format(context.getString(R.string.open_playstore), context.packageName))

        // The state is fixed to VALIDATED, and the subtitle and type label use the same message
        // resource.
        return News(
            order = defaultUpgradeOrder,
            id = defaultUpgradeOrder,
            title = context.getString(R.string.news_should_upgrade_short_message),
            subtitle = context.getString(R.string.news_should_upgrade_news_message),
            type = NewsType(NewsType.NewsKey.SHOULD_UPGRADE, context.getString(R.string.news_should_upgrade_news_message)),
            state = "VALIDATED",
            externalLink = playStoreUri.toString()
        )
    }
}
