package com.zensavo.modchartev2.compose.uikit.quickaccessbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.uikit.card.GSCard

/**
 * A component that displays a button with an icon and an optional title, designed for quick access.
 *
 * @param iconResId The resource ID for the icon to be displayed.
 * @param contentDescription A description for the icon, used for accessibility.
 * @param title An optional title to be displayed below the icon.
 * @param onClick A lambda to be invoked when the button is clicked.
 * @param modifier The modifier to be applied to the component's root container.
 * @param enabled A flag to control the enabled state of the button.
 */
@Composable
fun GSQuickAccessButton(
    @DrawableRes iconResId: Int,
    contentDescription: String,
    title: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The caller's modifier sizes the whole column, but only the 32dp card below reacts to clicks;
    // the title is not clickable.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Disabled state fades the fill to 12% and the icon to 38% alpha; the title below reuses
        // the same 38% so label and icon dim together.
        val cardColors = CardDefaults.cardColors(
            containerColor = GSComposeTheme.colors.backgroundMain,
            contentColor = GSComposeTheme.colors.contentMain,
            disabledContainerColor = GSComposeTheme.colors.backgroundMain.copy(
                alpha = 0.12f
            ),
            disabledContentColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.38f)
        )
        val elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        GSCard(onClick = onClick,
            modifier = Modifier.size(32.dp),
            enabled = enabled,
            shape = RoundedCornerShape(4.dp),
            colors = cardColors,
            elevation = elevation,
            content = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = contentDescription
                    )
                }
            })
        // With a null title the column holds only the card, and spacedBy adds no trailing 4dp gap.
        if (title != null) {
            // At 48dp the label is wider than the 32dp card and centred under it; text beyond two
            // lines is cut off.
            Text(
                title,
                modifier = Modifier.width(48.dp),
                color = if (enabled) GSComposeTheme.colors.contentMain else GSComposeTheme.colors.contentMain.copy(
                    alpha = 0.38f
                ),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = GSComposeTheme.typography.caption2
            )
        }
    }
}

/**
 * Preview Composable for [GSQuickAccessButton]
 */
@Preview
@Composable
private fun GSQuickAccessButtonPreview(
    @PreviewParameter(GSQuickAccessButtonPreviewParameterProvider::class) data: GSQuickAccessButtonPreviewData
) {
    // The theme wrapper is needed because the button reads its colors and typography from
    // GSComposeTheme.
    GSComposeTheme(theme = data.theme) {
        GSQuickAccessButton(
            // framework drawable resource id
            iconResId = 17301601,
            contentDescription = "contentDescription",
            title = data.text,
            onClick = { }
        )
    }
}
