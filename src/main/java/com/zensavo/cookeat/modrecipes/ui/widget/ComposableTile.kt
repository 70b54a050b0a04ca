/*
 * Draws a flat, outlined card, and a tap anywhere on it runs onClick. The card holds one row: a
 * text column with the title above a subtitle in the accent color, then the caller's content, then
 * an optional close button. The text column takes whatever width the content and the button leave.
 * The close button appears only when showCloseButton is true, and a tap on it runs onClickClose if
 * one was given.
 */
package com.zensavo.cookeat.modrecipes.ui.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.card.GSCard

/**
 * A card with a title and a subtitle, an optional close button in its top corner, and the given
 * content beside them.
 */
@Composable
fun ComposableTile(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClickClose: (() -> Unit)? = null,
    showCloseButton: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // Zero elevation and a 1dp border in the light content color give an outlined card with no
    // shadow.
    GSCard(
        onClick = onClick,
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppTheme.colors.contentLight),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) gives the text column only the width that is left over, so a long title
            // wraps and does not push the content or the close button off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(text = title, style = AppTheme.typography.headline)
                Text(text = subtitle, color = AppTheme.colors.accentMain, style = AppTheme.typography.body)
            }
            content()
            if (showCloseButton) {
                // If showCloseButton is true and onClickClose is null, the button still shows, and
                // tapping it does nothing.
                IconButton(onClick = { onClickClose?.invoke() }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.common_close))
                }
            }
        }
    }
}
