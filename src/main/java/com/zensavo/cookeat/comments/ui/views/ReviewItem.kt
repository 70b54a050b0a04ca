/*
 * Renders one review card: a header row with a fixed avatar, the nickname, a date-and-quantity
 * line and an overflow button, then an optional star rating, the review body and a like control.
 * ReviewItem holds no state of its own. It reads everything from the Comment and reports taps only
 * through the two callbacks, each of which is handed back the same Comment.
 * buildCommentDescription derives both the visible subtitle and its spoken form from that Comment,
 * and the two previews show the card with and without variant data.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modpairingiotcore.extension.isTablet

@Composable
fun ReviewItem(
    comment: Comment,
    onCommentClicked: (Comment) -> Unit,
    onLikeClicked: (Comment) -> Unit,
) {
    // The horizontal inset depends on isTablet for the current context: 78.dp when it returns
    // true, 32.dp otherwise.
    val container = if (LocalContext.current.isTablet()) 78.dp else 32.dp
    // mergeDescendants makes accessibility services treat the whole card as one node, so its texts
    // are read together rather than one by one.
    Column(
        modifier = Modifier
            .padding(horizontal = container)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null description leaves the avatar out of the merged spoken text.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chef_avatar),
                contentDescription = null,
                modifier = Modifier.padding(6.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives this column the width left after the avatar, spacer and button,
            // which pushes the button to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // takeIf yields null only for an empty string, so the elvis swaps in the anonymous
                // label; a nickname made only of spaces is not empty and is shown as is.
                val nickname = comment.nickname.takeIf { it.isNotEmpty() }
                    ?: stringResource(id = R.string.common_comments_anonymous_user)
                Text(
                    modifier = Modifier,
                    text = nickname,
                    style = AppTheme.typography.body
                )
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The separate contentDescription replaces what is spoken for this subtitle,
                    // so listeners hear the " - " separated form instead of the visible text.
                    val text: UiCommentText = buildCommentDescription(comment)
                    Text(
                        modifier = Modifier.semantics {
                            contentDescription = text.contentDescription
                        },
                        text = text.text,
                        color = AppTheme.colors.contentLight,
                        style = AppTheme.typography.footnote
                    )
                }
            }
            // The tap passes the whole comment back, and what it opens is left to the caller.
            IconButton(
                onClick = {
                    onCommentClicked(comment)
                }
            ) {
                // The icon has no description, so this button adds no spoken label of its own.
                Image(
                    modifier = Modifier,
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_ellipsis_vertical_dark_24),
                    contentDescription = null,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null rating nothing is drawn here, but the spacers on both sides still apply,
            // leaving a 20.dp gap.
            comment.rating?.let {
                StarRating(
                    rating = it.toFloat(),
                    starSize = 16.dp
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = comment.content,
            modifier = Modifier
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Like state and count are read from the comment and passed separately, and onLikeClicked
        // is forwarded unchanged.
        LikeView(comment, comment.isLiked, comment.nbLikes, onLikeClicked)
        Spacer(modifier = Modifier.height(23.dp))
    }
}

// Builds the date line shown under the nickname, with the variant quantity and unit when known.
private fun buildCommentDescription(comment: Comment): UiCommentText {
    val date: String = comment.creationDate
    // quantity is empty when variantQuantity is null; with 4 and "g" it becomes "4 g".
    val quantity = comment.variantQuantity?.let { "$it ${comment.variantUnit}" }.orEmpty()
    // The visible text always appends a space, giving "<date> 4 g", or the date followed by a lone
    // trailing space when there is no quantity.
    val result = buildString {
        append(date)
        append(" ")
        append(quantity)
    }
    // The spoken form adds " - " only when a quantity exists, giving "<date> - 4 g" or just the
    // date.
    val contentDescription = buildString {
        append(date)
        if (quantity.isNotEmpty()) {
            append(" - ")
            append(quantity)
        }
    }
    return UiCommentText(contentDescription = contentDescription, text = result)
}

/**
 * This preview sets the variant fields so the subtitle shows the quantity.
 */
@Preview
@Composable
fun ReviewItemPreview() {
    AppTheme {
        ReviewItem(
            comment = Comment(
                userId = "123456",
                id = "123456",
                isLiked = false,
                content = "la sauce était super bonne",
                nickname = "Chef",
                rating = 5f,
                creationDate = "Il y a 3 mois",
                nbLikes = 5,
                variantQuantity = 4,
                variantUnit = "g"
            ),
            onCommentClicked = { },
            onLikeClicked = { }
        )
    }
}

/**
 * The variant fields are left out here and take the Comment defaults, which shows the date-only
 * subtitle.
 */
@Preview
@Composable
fun ReviewItemPreviewLessData() {
    AppTheme {
        ReviewItem(
            comment = Comment(
                userId = "123456",
                id = "123456",
                isLiked = false,
                content = "la sauce était super bonne",
                nickname = "Chef",
                rating = 5f,
                creationDate = "Il y a 3 mois",
                nbLikes = 5,
            ),
            onCommentClicked = { },
            onLikeClicked = { }
        )
    }
}
