/*
 * Gives the ButtonColors and default padding that the public buttons take as defaults. Each color
 * set is read from GSComposeTheme.colors at composition time, so a theme switch changes button
 * colors without any change here. The filled variants set all four colors. The text and outlined
 * variants leave disabledContainerColor to the library default and keep a transparent container.
 */
package com.zensavo.modchartev2.compose.uikit.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zensavo.modchartev2.compose.GSComposeTheme

/**
 * Button colors of the active theme; disabled states use the content color at 12% (container) and
 * 38% (text) alpha.
 */
object GSButtonColors {
    /**
     * Accent-filled container with accentReverse text, so the label stays readable on the accent
     * color.
     */
    @Composable
    fun primaryButton(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = GSComposeTheme.colors.accentMain,
        contentColor = GSComposeTheme.colors.accentReverse,
        disabledContainerColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.12f),
        disabledContentColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.38f),
    )

    /**
     * Lighter accentLight container with accentMain text, the reverse of primary's contrast.
     */
    @Composable
    fun secondaryButton(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = GSComposeTheme.colors.accentLight,
        contentColor = GSComposeTheme.colors.accentMain,
        disabledContainerColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.12f),
        disabledContentColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.38f),
    )

    /**
     * There is no container color for the disabled state here, so the ButtonDefaults value
     * applies.
     */
    @Composable
    fun textButton(): ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = GSComposeTheme.colors.accentMain,
        disabledContentColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.38f),
    )

    @Composable
    fun outlinePrimaryButton(): ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = Color.Transparent,
        contentColor = GSComposeTheme.colors.accentMain,
        disabledContentColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.38f),
    )

    /**
     * The text is contentMain rather than accent, the only variant shown here whose enabled text
     * is not accentMain.
     */
    @Composable
    fun outlineSecondaryButton(): ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = Color.Transparent,
        contentColor = GSComposeTheme.colors.contentMain,
        disabledContentColor = GSComposeTheme.colors.contentMain.copy(alpha = 0.38f),
    )
}

/**
 * Without this JvmName, the property getter would compile to the same JVM signature as
 * getDefaultButtonPaddingValues below and the two would clash.
 */
@get:JvmName("defaultButtonPaddingValuesValue")
internal val defaultButtonPaddingValues: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 12.dp)

/**
 * Returns the same PaddingValues instance, 24dp horizontal and 12dp vertical, that GSPrimaryButton
 * uses as its contentPadding default.
 */
internal fun getDefaultButtonPaddingValues(): PaddingValues = defaultButtonPaddingValues
