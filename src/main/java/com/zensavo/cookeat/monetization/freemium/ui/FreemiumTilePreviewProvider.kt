/*
 * Feeds a preview one ComposeTheme at a time, so a preview taking this provider renders once in
 * AllCladComposeTheme and once in WmfComposeTheme.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme
import kotlin.sequences.Sequence

internal class FreemiumTilePreviewProvider : PreviewParameterProvider<ComposeTheme> {
    override val values: Sequence<ComposeTheme> = sequenceOf(
        AllCladComposeTheme,
        WmfComposeTheme
    )
}
