/*
 * Shows a modal dialog that lists every CommentsSortType as a radio row and marks the one equal to
 * activeSortType. Tapping a row reports that type through onNewSortType and then closes the dialog
 * through onDismissRequest. Tapping outside or pressing back only calls onDismissRequest. The
 * dialog holds no state of its own, so the caller must keep the chosen type and pass it back as
 * activeSortType for the selection to change. A preview renders it in the app theme with
 * MostRecent selected.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.mapper.toResId
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.uikit.card.GSCard

@Composable
fun CommentSortDialog(
    onDismissRequest: () -> Unit,
    activeSortType: CommentsSortType,
    onNewSortType: (CommentsSortType) -> Unit
) {
    // Dismissing from outside the card reports no sort type, so the caller keeps its current one.
    BasicAlertDialog(
        onDismissRequest = { onDismissRequest() },
        modifier = Modifier.testTag(stringResource(R.string.tag_recipe_comments_filter_popup))
    ) {
        GSCard(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                modifier = Modifier.padding(all = 24.dp)
            ) {
                Text(
                    stringResource(R.string.common_comments_list_sort_popup_title),
                    modifier = Modifier.testTag(
                        stringResource(R.string.tag_recipe_comments_filter_popup_title)
                    ),
                    color = AppTheme.colors.accentMain
                )

                Spacer(Modifier.height(30.dp))

                // Rows follow the declaration order of the enum, so each new entry adds a row and
                // needs a label from toResId.
                for (commentsSortType in CommentsSortType.entries) {
                    // Every row gets the same test tag, so tests must pick a row by index.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The new type is reported before dismissal, so the caller has it
                                // by the time it hides the dialog.
                                onNewSortType(commentsSortType)
                                onDismissRequest()
                            }
                            .testTag(stringResource(R.string.tag_recipe_comments_filter_popup_row)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With onClick null the button itself takes no taps, so a tap anywhere on
                        // the row goes only to the row's clickable.
                        RadioButton(
                            selected = commentsSortType == activeSortType,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.accentMain),
                            modifier = Modifier.testTag(
                                stringResource(R.string.tag_recipe_comments_filter_popup_type_button)
                            )
                        )
                        Spacer(Modifier.width(20.dp))
                        Text(
                            text = stringResource(commentsSortType.toResId()),
                            modifier = Modifier.testTag(
                                stringResource(R.string.tag_recipe_comments_filter_popup_type_label)
                            )
                        )
                    }

                    // This spacer also follows the last row, so the bottom gap is 24dp plus the
                    // column's 24dp padding.
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCommentSortDialog() {
    AppTheme(theme = CookeatComposeTheme) {
        // The callbacks do nothing here, so in the preview the selection stays on MostRecent.
        CommentSortDialog(
            onDismissRequest = {},
            activeSortType = CommentsSortType.MostRecent,
            onNewSortType = {},
        )
    }
}
