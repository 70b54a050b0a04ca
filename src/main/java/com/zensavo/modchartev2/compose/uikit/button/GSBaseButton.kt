/*
 * Internal building blocks behind the public buttons: GSBaseButton wraps the material3 Button and
 * GSBaseOutlineButton wraps OutlinedButton, passing every styling argument through unchanged. Both
 * hand their row content to the private GSButtonContent, so filled and outlined buttons lay out
 * icons and text the same way. Public wrappers such as GSPrimaryButton supply the defaults and
 * call in here, so layout changes belong in GSButtonContent.
 */
package com.zensavo.modchartev2.compose.uikit.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zensavo.modchartev2.compose.GSComposeTheme

/**
 * Filled button with the theme's text style and optional 24dp icons around the text.
 */
@Composable
internal fun GSBaseButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    @DrawableRes leadingIconResId: Int?,
    @DrawableRes trailingIconResId: Int?,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign,
) {
    // The Button content lambda runs in a RowScope, which is what makes GSButtonContent, a
    // RowScope extension, callable here and lets it use weight.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        GSButtonContent(text, leadingIconResId, trailingIconResId, maxLines, overflow, textAlign)
    }
}

/**
 * Outlined button whose border is [border] when enabled and [disabledBorder] otherwise.
 */
@Composable
internal fun GSBaseOutlineButton(
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors,
    border: BorderStroke?,
    disabledBorder: BorderStroke?,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    elevation: ButtonElevation?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    @DrawableRes leadingIconResId: Int?,
    @DrawableRes trailingIconResId: Int?,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign,
) {
    // A disabled button takes disabledBorder instead of border, and a null value leaves it with no
    // border at all.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = if (enabled) border else disabledBorder,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        GSButtonContent(text, leadingIconResId, trailingIconResId, maxLines, overflow, textAlign)
    }
}

/**
 * Being a private RowScope extension, this can only be called from a row-like content lambda, such
 * as those of the two buttons above.
 */
@Composable
private fun RowScope.GSButtonContent(
    text: String,
    @DrawableRes leadingIconResId: Int?,
    @DrawableRes trailingIconResId: Int?,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign,
) {
    // The icon and its 8dp gap are added only when an id is given, so a text-only button has no
    // stray spacing; the null contentDescription marks the icon as decorative, leaving the text as
    // the only spoken label.
    if (leadingIconResId != null) {
        Icon(painter = painterResource(leadingIconResId), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
    }
    // weight(1f, fill = false) lets the text shrink so that it wraps or ellipsizes instead of
    // pushing the trailing icon out of the row, while a short label keeps its natural width. For
    // example, with both icons 64dp of the row (24dp + 8dp per side) stays reserved for them.
    Text(
        text = text,
        modifier = Modifier.weight(1f, fill = false),
        style = GSComposeTheme.typography.headline,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign,
    )
    // The gap comes before the trailing icon, mirroring the leading side, so the text sits 8dp
    // from each icon.
    if (trailingIconResId != null) {
        Spacer(modifier = Modifier.width(8.dp))
        Icon(painter = painterResource(trailingIconResId), contentDescription = null, modifier = Modifier.size(24.dp))
    }
}
