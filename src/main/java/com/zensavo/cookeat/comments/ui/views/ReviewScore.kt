/*
 * Draws a review summary block: the average rating as a one-decimal number, then a star row and a
 * pluralised rater count, with 16dp spacers above and below and a divider at the end. The same
 * rating value feeds both the printed number and StarRating. The row merges its children into one
 * accessibility node but hides the number from it. On tablets the row's content is centred;
 * elsewhere it is start-aligned.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modpairingiotcore.extension.isTablet
import java.util.Locale

@Composable
fun ReviewScore(rating: Float, nbRaters: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Merging descendants makes accessibility services treat this row's contents as one
        // element, and isTablet on the current context chooses centred or start arrangement.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = if (LocalContext.current.isTablet()) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Hidden from accessibility services
            Text(
                text = String.format(
                    Locale.getDefault(),
                    "%.1f",
                    rating,
                ),
                style = AppTheme.typography.title1,
                modifier = Modifier.semantics {
                    // This keeps the number out of the merged node; it is formatted in the default
                    // locale, so 3.86 shows as "3.9" or "3,9" depending on the decimal separator.
                    invisibleToUser()
                }
            )
            Spacer(Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                StarRating(
                    rating = rating,
                    starSize = 24.dp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // nbRaters is passed twice: once to pick the plural form and once as the format
                // argument, so 1 and 5 can use different wording.
                Text(
                    text = pluralStringResource(
                        R.plurals.common_comments_list_count,
                        nbRaters,
                        nbRaters
                    ),
                    style = AppTheme.typography.callout,
                    color = AppTheme.colors.contentMain
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Ends the block after the bottom spacer, separating it from whatever follows.
        HorizontalDivider()
    }
}
