/*
 * Lays out one filter section as a top-aligned, start-aligned column: a headline title, an
 * optional subtitle, the caller's content, then an optional divider.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.extension.withTestTagIfNotNull
import com.zensavo.cookeat.theme.AppTheme

/**
 * The modifier passed in applies only to the outer column, while the title and subtitle build
 * their own modifiers, so padding passed in wraps the whole section.
 */
@Composable
fun Filter(
    title: String,
    modifier: Modifier = Modifier,
    titleTestTag: String? = null,
    subTitleTestTag: String? = null,
    withDivider: Boolean = true,
    subtitle: String? = null,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            modifier = Modifier
                .withTestTagIfNotNull(titleTestTag)
                .padding(8.dp),
            style = AppTheme.typography.headline
        )
        // With a null subtitle no second text is emitted, so subTitleTestTag is then unused.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .withTestTagIfNotNull(subTitleTestTag)
                    .padding(8.dp),
                color = AppTheme.colors.contentMedium,
                style = AppTheme.typography.callout
            )
        }
        // Content sits between the texts and the divider, with no padding added here.
        content()
        if (withDivider) {
            // The divider has 16dp above and 8dp below, separating this section from whatever
            // follows it in the parent layout.
            Divider(
                modifier = Modifier.padding(
                    top = 16.dp, bottom = 8.dp
                ),
                color = AppTheme.colors.contentMain
            )
        }
    }
}
