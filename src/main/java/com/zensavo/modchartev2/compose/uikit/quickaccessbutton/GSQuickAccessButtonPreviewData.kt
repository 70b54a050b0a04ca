/*
 * Pairs a theme with optional button text for one preview rendering.
 */
package com.zensavo.modchartev2.compose.uikit.quickaccessbutton

import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Null text shows the icon card without any caption below it.
 */
internal data class GSQuickAccessButtonPreviewData(val theme: ComposeTheme, val text: String?)
