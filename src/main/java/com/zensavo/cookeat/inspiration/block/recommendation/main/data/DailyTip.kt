package com.zensavo.cookeat.inspiration.block.recommendation.main.data

/**
 * The tip of the day: a banner header, a title, an image, and the link it opens.
 */
data class DailyTip(
    val header: String,
    val title: String,
    val imageUrl: String,
    val link: String
)
