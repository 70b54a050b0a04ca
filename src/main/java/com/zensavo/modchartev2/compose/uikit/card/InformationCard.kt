/*
 * Draws a rounded banner with a leading icon and a caption, colored by default with the theme's
 * light and dark warning colors. A preview renders it once for each provider entry. The surface's
 * content color is also set as the icon tint, so the icon and the text share it unless the caption
 * style sets its own text color. The preview wraps the card in that entry's theme, so the default
 * shape colors come from that theme.
 */
package com.zensavo.modchartev2.compose.uikit.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.modchartev2.compose.GSComposeTheme

/**
 * icon must be a valid drawable resource id, because it is loaded with painterResource during
 * composition.
 */
@Composable
fun InformationCard(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    color: Color = GSComposeTheme.colors.state.warningLight,
    colorContent: Color = GSComposeTheme.colors.state.warningDark
) {
    // modifier applies to the Surface only. The 16.dp inner padding on the Row is fixed, so
    // callers control outer spacing and size but not the inset.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = colorContent
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(16.dp)
        ) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the text. The 4.dp vertical padding keeps the row at least as tall as the icon plus
            // 8.dp when the text is shorter than that.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 4.dp),
                tint = colorContent
            )
            // The Text has no weight, so it is measured after the icon and spacer and wraps within
            // the row width that is left.
            Spacer(Modifier.width(16.dp))
            Text(
                text = text,
                style = GSComposeTheme.typography.caption
            )
        }
    }
}

/**
 * Tooling renders one preview per provider value, each inside that value's theme.
 */
@Preview
@Composable
private fun InformationCardPreview(
    @PreviewParameter(InformationCardPreviewParameterProvider::class) data: InformationCardPreviewData
) {
    GSComposeTheme(data.theme) {
        InformationCard(
            icon = android.R.drawable.ic_dialog_info,
            text = data.text,
            modifier = Modifier.padding(8.dp)
        )
    }
}
