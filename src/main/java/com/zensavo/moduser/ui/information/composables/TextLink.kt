/*
 * Draws a bold, underlined headline-styled text that runs a callback when tapped, plus a preview
 * using a fixed theme.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.moduser.ui.base.AppTheme

@Composable
internal fun TextLink(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // Clickable is added after the caller's modifier, so any padding passed in lies outside the
    // tappable area.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        fontWeight = FontWeight.Bold,
        style = AppTheme.typography.headline.copy(textDecoration = TextDecoration.Underline)
    )
}

@ThemePreview
@Composable
internal fun TextLinkPreview() {
    // The click handler is empty because only the appearance is previewed.
    AppTheme(composeTheme = TefalFoodComposeTheme) { TextLink(text = "Link") {} }
}
