/*
 * Produces the information card's preview inputs by crossing every listed theme with every sample
 * text. Tooling reads values, and each read rebuilds the whole list from the two fixed lists, so
 * adding a theme or text adds previews automatically.
 */
package com.zensavo.modchartev2.compose.uikit.card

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

internal class InformationCardPreviewParameterProvider : PreviewParameterProvider<InformationCardPreviewData> {
    /**
     * One short text and one long text, to show the card with both lengths.
     */
    val texts = listOf(
        "Ceci est une information utile !",
        "Le temps de cuisson peut varier d’un produit à un autre. N’hésitez pas à l’adapter si nécessaire."
    )

    /**
     * Just load all themes
     */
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
     * flatMap keeps the theme as the outer loop, so 10 themes × 2 texts give 20 entries. The first
     * two entries use the first theme with each text, the next two use the second theme, and so
     * on. Each text is prefixed with the theme object's simple class name and " : ", so each
     * rendered card is labeled with its theme.
     */
    override val values: Sequence<InformationCardPreviewData>
        get() = composeThemes.flatMap { theme -> texts.map { InformationCardPreviewData(theme = theme, text = "${theme::class.simpleName} : $it") } }.asSequence()
}
