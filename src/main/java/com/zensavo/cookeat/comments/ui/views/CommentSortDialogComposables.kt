/*
 * Holds one composable lambda that draws CommentSortDialog from fixed inputs.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.runtime.Composable
import com.zensavo.cookeat.comments.model.shared.CommentsSortType

/**
 * MostRecent is the active sort, and both callbacks discard dismissals and picked sort types.
 */
internal val commentSortDialogPreviewContent: @Composable () -> Unit =
    { CommentSortDialog(onDismissRequest = {}, activeSortType = CommentsSortType.MostRecent, onNewSortType = { }) }
