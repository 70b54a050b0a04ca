/*
 * Maps each comment sort option to the string resource for its label; the exhaustive when makes
 * any new option need a label.
 */
package com.zensavo.cookeat.comments.model.mapper

import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.shared.CommentsSortType

internal fun CommentsSortType.toResId(): Int {
    return when (this) {
        CommentsSortType.MostRecent -> R.string.common_comments_sort_date
        CommentsSortType.MostLiked -> R.string.common_sort_most_liked
    }
}
