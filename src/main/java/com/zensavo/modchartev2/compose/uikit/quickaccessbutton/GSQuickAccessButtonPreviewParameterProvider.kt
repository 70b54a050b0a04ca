/*
 * Supplies Compose preview inputs for the quick access button by pairing every listed brand theme
 * with every sample label, so one preview annotation renders the button under each theme and text
 * combination.
 */
package com.zensavo.modchartev2.compose.uikit.quickaccessbutton

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.ImusaComposeTheme
import com.zensavo.modchartev2.compose.implementation.KrupsComposeTheme
import com.zensavo.modchartev2.compose.implementation.MoulinexComposeTheme
import com.zensavo.modchartev2.compose.implementation.ObhComposeTheme
import com.zensavo.modchartev2.compose.implementation.RowentaComposeTheme
import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.implementation.TefalHpcComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

internal class GSQuickAccessButtonPreviewParameterProvider : PreviewParameterProvider<GSQuickAccessButtonPreviewData> {
    /**
     * The sample labels are a short word, a long sentence and null, so the previews include the
     * button with no text.
     */
    val texts: List<String?> = listOf(
        "test",
        "Tr\u00e8s long test pour voir comment \u00e7a se comporte avec un texte tr\u00e8s long",
        null
    )

    val composeThemes: List<ComposeTheme> = listOf(
        AllCladComposeTheme,
        CookeatComposeTheme,
        ImusaComposeTheme,
        KrupsComposeTheme,
        MoulinexComposeTheme,
        ObhComposeTheme,
        RowentaComposeTheme,
        TefalFoodComposeTheme,
        TefalHpcComposeTheme,
        WmfComposeTheme
    )

    /**
     * Themes form the outer loop and texts the inner one, so 10 themes by 3 texts give 30 entries
     * grouped theme by theme; for example, the first three all use AllCladComposeTheme. The list
     * is rebuilt on every read of values.
     */
    override val values: Sequence<GSQuickAccessButtonPreviewData>
        get() = composeThemes.flatMap { composeTheme ->
            texts.map { text ->
                GSQuickAccessButtonPreviewData(
                    text = text,
                    theme = composeTheme
                )
            }
        }.toTypedArray().asSequence()
}
