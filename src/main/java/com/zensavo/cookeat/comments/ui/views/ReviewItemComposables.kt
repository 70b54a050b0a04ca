/*
 * Provides composable lambdas that draw ReviewItem from hard-coded Comment data, plus a standalone
 * overflow icon. Each lambda builds its own Comment inside its body, so none shares state with
 * another and they can be invoked in any order. Two ReviewItem variants exist so that both a
 * filled and a sparse Comment can be drawn.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.shared.Comment

/**
 * Draws the MoreVert icon from the default Material icon set. Its content description is read with
 * stringResource from common_more, so accessibility services get a localized label. The lookup
 * also means the lambda must run inside composition.
 */
internal val reviewItemMoreIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(R.string.common_more),
        )
    }

/**
 * Passes rating, image count, image URL, answer count and favourite flag explicitly, unlike
 * reviewItemLessDataPreviewContent, which leaves them at their defaults. Both click callbacks do nothing.
 */
internal val reviewItemPreviewContent: @Composable () -> Unit =
    {
        ReviewItem(
            onMoreClicked = {},
            onPictureClicked = {},
            comment =
                Comment(
                    offset = "1",
                    fullName = "Jean Peuplu",
                    id = "1",
                    content = "This is a comment",
                    rate = 3.5f,
                    creationDate = "30/09/2024",
                    numberOfImages = 12,
                    imageUrl = "parts",
                    numberOfAnswers = 42,
                    isAFavorite = false,
                ),
        )
    }

// Remaining comment fields keep their default values
internal val reviewItemLessDataPreviewContent: @Composable () -> Unit =
    {
        ReviewItem(
            onMoreClicked = {},
            onPictureClicked = {},
            comment =
                Comment(
                    offset = "1",
                    fullName = "Jean Peuplu",
                    id = "1",
                    content = "This is a comment",
                    creationDate = "30/09/2024",
                ),
        )
    }
