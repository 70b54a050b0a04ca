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
 * Used to display an outline button
 *
 * @param onClick Will be called when the user clicks the button
 * @param modifier [Modifier] to be applied to the button
 * @param enabled Controls the enabled state of the button. When false, this button will not
 * be clickable
 * @param shape Defines the button's shape
 * @param colors [GSButtonColors.outlinePrimaryButton] will be used to resolve the color(s) used for this button in different states.
 * @param elevation The elevation used to resolve the elevation of this button in different states
 * @param border The border to draw around the button for outlines versions of this button
 * @param disabledBorder The border to draw around the button for outlines versions of this button when [enabled] is false
 * @param contentPadding The spacing values to apply internally between the container and the content
 * @param interactionSource a hoisted [MutableInteractionSource] for observing and emitting
 * [Interaction]s for this button. You can use this to change the button's appearance or preview the
 * button in different states.
 * @param leadingIconResId optional icon to display before the text
 * the icon width and height should equal 24.dp, ex: `drawable-xhdpi/icon.png`, `drawable-mdpi/icon.png`, `drawable-xxxhdpi/icon.png`;
 * can also be provided as drawable vector: `drawable-xhdpi/icon.xml`
 * @param trailingIconResId optional icon to display after the text
 * @param maxLines An optional maximum number of lines
 * @param overflow How overflowed visual text will be handled.
 * @param textAlign The default text align of the button
 * @param text the text displayed in the button
 */
@Composable
fun GSOutlinePrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = GSButtonColors.outlinePrimaryButton(),
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    border: BorderStroke = BorderStroke(1.dp, GSComposeTheme.colors.accentMain),
    disabledBorder: BorderStroke = BorderStroke(1.dp, GSComposeTheme.colors.contentMain.copy(alpha = 0.12f)),
    contentPadding: PaddingValues = getDefaultButtonPaddingValues(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    @DrawableRes leadingIconResId: Int? = null,
    @DrawableRes trailingIconResId: Int? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Center
) {
    // Arguments are passed by position, so their order must follow the callee's parameter list
    // rather than this function's own, which places colors, border and disabledBorder after
    // modifier. Swapping border with disabledBorder (both BorderStroke), or leadingIconResId with
    // trailingIconResId (both Int?), would still compile but show the wrong outline or put icons
    // on the wrong side. Defaults are resolved here: the enabled outline is 1.dp in accentMain,
    // the disabled one 1.dp in contentMain at 12% alpha, and maxLines of Int.MAX_VALUE leaves the
    // text without a line limit.
    GSBaseOutlineButton(
        text,
        onClick,
        colors,
        border,
        disabledBorder,
        modifier,
        enabled,
        shape,
        elevation,
        contentPadding,
        interactionSource,
        leadingIconResId,
        trailingIconResId,
        maxLines,
        overflow,
        textAlign
    )
}
