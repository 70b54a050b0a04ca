/*
 * Holds one news item in the shared model and, when it is built, works out whether its external
 * link points to a video host and which YouTube id it carries.
 */
package com.zensavo.modnews.api.repository.model.sharedmodel

import com.zensavo.modnews.api.YOUTUBE_PATTERN
import java.util.Date

data class News(
    val order: String,
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val type: NewsType,
    val domain: String? = null,
    val state: String? = null,
    val body: String? = null,
    val externalLink: String? = null,
    val recipe: RecipeData? = null,
    val pack: PackData? = null,
    val publicationStartDate: Date? = null,
    val publicationEndDate: Date? = null,
    val applianceIds: List<String>? = null,
    val resourceMedias: List<ResourceMedias>? = null,
    val cta: String? = null,
    val badgePromo: String? = null
) {

    val isVideoLink = linkContainsText("youtube.", "youtu.be", "dailymotion")
    /**
     * Takes capture group 1 of the first YOUTUBE_PATTERN match; null when there is no link, no
     * match, or group 1 did not take part.
     */
    val youtubeVideoId: String? = externalLink?.let { YOUTUBE_PATTERN.find((it))?.groups?.get(1)?.value }

    /**
     * Uses a case-sensitive substring check, so "YouTube." would not count.
     */
    private fun linkContainsText(vararg text: String) = text.any { externalLink?.contains(it) == true }
}
