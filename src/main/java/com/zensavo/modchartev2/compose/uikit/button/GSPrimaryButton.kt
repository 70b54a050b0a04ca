/*
 * Public primary button. The full overload fills every styling argument with a default,
 * GSButtonColors.primaryButton and the shared padding among them, and forwards all of them to
 * GSBaseButton. The short overload keeps only text, modifier and an onPress action, which it
 * forwards as onClick with every other argument left at its default.
 */
package com.zensavo.modchartev2.compose.uikit.button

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

/**
 * Main call to action: accent container, reversed text.
 */
@Composable
fun GSPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = GSButtonColors.primaryButton(),
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = getDefaultButtonPaddingValues(),
    interactionSource: MutableInteractionSource = remember {
        // Because of remember, the same interaction source survives recomposition, so pressed and
        // focus state is not reset each time the button recomposes.
        MutableInteractionSource()
    },
    leadingIconResId: Int? = null,
    trailingIconResId: Int? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Center,
) = GSBaseButton(text, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, leadingIconResId, trailingIconResId, maxLines, overflow, textAlign)

/**
 * The same button, for callers that name its action [onPress].
 */
@Composable
fun GSPrimaryButton(
    text: String,
    onPress: () -> Unit,
    modifier: Modifier = Modifier,
) = GSPrimaryButton(text = text, onClick = onPress, modifier = modifier)
