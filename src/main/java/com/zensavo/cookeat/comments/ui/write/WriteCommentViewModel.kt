package com.zensavo.cookeat.comments.ui.write

import com.zensavo.cookeat.R

/**
 * Maps a 1–5 star rating to its string resource; any other value, including 0, gives
 * R.string.empty.
 */
fun Int.mapToHumanValue(): Int = when (this) {
    1 -> R.string.common_comments_rate_value_first_star
    2 -> R.string.common_comments_rate_value_two_star
    3 -> R.string.common_comments_rate_value_three_star
    4 -> R.string.common_comments_rate_value_four_star
    5 -> R.string.common_comments_rate_value_five_star
    else -> R.string.empty
}
