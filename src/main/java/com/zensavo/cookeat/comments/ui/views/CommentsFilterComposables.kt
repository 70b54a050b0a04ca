/*
 * Holds one composable lambda that draws CommentsFilter from fixed inputs.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.runtime.Composable
import com.zensavo.cookeat.comments.model.shared.CommentsSortType

/**
 * The sort-click callback is a no-op, so the shown sort stays MostRecent.
 */
internal val commentsFilterPreviewContent: @Composable () -> Unit =
    { CommentsFilter(sortType = CommentsSortType.MostRecent, onCommentSortClicked = {}) }
