/*
 * Draws a comment's like row: a button whose icon shows whether the viewer has liked the comment,
 * followed by one caption chosen from the like state and the count. The component holds no state
 * of its own. isLiked and nbLikes come from the caller, and a tap only hands the comment back
 * through onLikeClicked, so the caller must update those values for the row to change.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.modchartev2.compose.uikit.button.GSIConButton

@Composable
internal fun LikeView(
    comment: Comment,
    isLiked: Boolean,
    nbLikes: Int,
    onLikeClicked: (Comment) -> Unit,
) {
    // The liked icon is used whenever the isLiked parameter is true.
    val iconRes = if (isLiked) {
        R.drawable.ic_like_liked
    } else {
        R.drawable.ic_like
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val contentDescription = if (comment.isLiked) {
            stringResource(R.string.common_detail_comments_is_already_liked)
        } else {
            stringResource(R.string.common_detail_comments_is_not_liked_yet)
        }
        // The click passes the same comment object back; nothing is toggled locally.
        GSIConButton(
            iconRes = iconRes,
            onClick = { onLikeClicked(comment) },
            contentDescription = contentDescription
        )
        // Here nbLikes counts the viewer, so the plural gets nbLikes - 1 as both quantity and
        // format argument; e.g. 3 likes selects the form for 2.
        if (nbLikes > 1 && isLiked) {
            Text(
                text = pluralStringResource(
                    R.plurals.common_comments_person_and_you_with_nb_likes,
                    nbLikes - 1,
                    nbLikes - 1
                ),
                modifier = Modifier.padding(8.dp)
            )
        } else if (isLiked) {
            // Liked with nbLikes of 1 or less: only the viewer's label is shown, even when the
            // count is 0.
            Text(
                text = stringResource(R.string.common_you),
                modifier = Modifier.padding(8.dp)
            )
        } else if (nbLikes > 0) {
            // Not liked, so the full count is shown; e.g. 4 selects the plural form for 4.
            Text(
                text = pluralStringResource(R.plurals.common_comments_person_with_nb_likes, nbLikes, nbLikes),
                modifier = Modifier.padding(8.dp)
            )
        } else {
            // Reached when not liked and nbLikes is 0 or negative.
            Text(
                text = stringResource(R.string.common_comments_be_first_to_like),
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}
