/*
 * Shows the current comment sort order as a tappable row with a filter icon and a label, and hands
 * each tap to the caller through a callback. A preview renders it inside the app theme.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.mapper.toResId
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.MoulinexComposeTheme

/**
 * Holds no state of its own, so the label changes only when the caller passes a new sortType after
 * handling the tap.
 */
@Composable
fun CommentsFilter(
    sortType: CommentsSortType,
    onCommentSortClicked: () -> Unit
) {
    // The click modifier sits on the Row, so a tap on the icon, the spacer or the label fires the
    // same callback.
    Row(
        modifier = Modifier
            .clickable(onClick = { onCommentSortClicked() })
            .testTag(stringResource(R.string.tag_recipe_comments_filter_button)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it. Because
        // contentDescription is null, the label text carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_filter_shopping_list_detail_recipes),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        // toResId maps the sort type to a string resource, and stringResource resolves that
        // resource here.
        Text(
            text = stringResource(id = sortType.toResId()),
            modifier = Modifier.testTag(stringResource(R.string.tag_recipe_comments_filter_label)),
            color = AppTheme.colors.accentMain
        )
    }
}

@Preview
@Composable
fun FilterPreview() {
    // The wrapping AppTheme lets the label read AppTheme.colors.accentMain as it would in the app.
    AppTheme(theme = MoulinexComposeTheme) {
        // The callback is empty, so tapping in the preview does nothing.
        CommentsFilter(
            sortType = CommentsSortType.MostRecent,
            onCommentSortClicked = { }
        )
    }
}
