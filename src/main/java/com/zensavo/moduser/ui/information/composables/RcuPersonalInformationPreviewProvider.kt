package com.zensavo.moduser.ui.information.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme

import kotlin.sequences.Sequence

/**
 * Used to generate a preview composable for each ComposeTheme (TefalFood & Wmf) taking into account
 * the 3 states (LOADING, ERROR, SUCCESS)
 */
class RcuPersonalInformationPreviewProvider : PreviewParameterProvider<RcuPersonalInformationPreviewData> {

    private val genericErrorText = "Sorry, an error occurred. Please try again later."

    /**
     * Order matters: previews with limit = 2 get only the first two entries. Each state appears
     * once per theme, and isPremium is true only on the Wmf entries, so TefalFood is never
     * previewed as premium.
     */
    override val values: Sequence<RcuPersonalInformationPreviewData> = sequenceOf(
        // SUCCESS composables
        RcuPersonalInformationPreviewData(TefalFoodComposeTheme, false, false, false),
        RcuPersonalInformationPreviewData(WmfComposeTheme, false, false, true),
        // LOADING composables
        RcuPersonalInformationPreviewData(TefalFoodComposeTheme, true, false, false),
        RcuPersonalInformationPreviewData(WmfComposeTheme, true, false, true),
        // ERROR composables
        RcuPersonalInformationPreviewData(TefalFoodComposeTheme, false, true, false, genericErrorText),
        RcuPersonalInformationPreviewData(WmfComposeTheme, false, true, true, genericErrorText)
    )
}
