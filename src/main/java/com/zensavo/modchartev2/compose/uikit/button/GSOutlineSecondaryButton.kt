package com.zensavo.modchartev2.compose.uikit.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zensavo.modchartev2.compose.GSComposeTheme

/**
 * Secondary outline button: the default border is 1dp in contentMain, and the disabled border uses
 * the same color at 0.12 alpha. maxLines defaults to Int.MAX_VALUE, so the text never wraps to a
 * limit and Ellipsis only takes effect once a caller sets maxLines. The default interactionSource
 * is remembered so it survives recomposition.
 */
@Composable
fun GSOutlineSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = GSButtonColors.outlineSecondaryButton(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = BorderStroke(
        width = 1.dp,
        color = GSComposeTheme.colors.contentMain
    ),
    disabledBorder: BorderStroke? = BorderStroke(
        width = 1.dp,
        color = GSComposeTheme.colors.contentMain.copy(alpha = 0.12f)
    ),
    contentPadding: PaddingValues = defaultButtonPaddingValues,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    @DrawableRes leadingIconResId: Int? = null,
    @DrawableRes trailingIconResId: Int? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Center
) {
    // Every argument is forwarded unchanged, so this function only supplies the secondary
    // defaults.
    GSBaseOutlineButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        disabledBorder = disabledBorder,
        elevation = elevation,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        leadingIconResId = leadingIconResId,
        trailingIconResId = trailingIconResId,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign
    )
}
