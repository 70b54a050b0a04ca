/*
 * Holds a colour palette as Compose Color values, with accent and content shades, four backgrounds
 * and a nested set of state colours.
 */
package com.zensavo.modchartev2.compose.model

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, instances compare by value, and copy can derive a variant palette that
 * changes only some colours while keeping the rest.
 */
data class GSColors(
    val primaryMain: Color,
    val accentMain: Color,
    val accentMedium: Color,
    val accentLight: Color,
    val accentDark: Color,
    val accentReverse: Color,
    val contentMain: Color,
    val contentMedium: Color,
    val contentLight: Color,
    val contentDark: Color,
    val contentReverse: Color,
    val backgroundMain: Color,
    val backgroundSecondary: Color,
    val backgroundComplementary: Color,
    val backgroundDark: Color,
    val state: StateColors
) {

    /**
     * The accent colour of icons and texts drawn on the content.
     */
    val contentAccent: Color
        get() = accentMain
    /**
     * Groups success, warning, alert and connection colours, each in main, light and dark shades,
     * reached through the state property.
     */
    data class StateColors(
        val successMain: Color,
        val successLight: Color,
        val successDark: Color,
        val warningMain: Color,
        val warningLight: Color,
        val warningDark: Color,
        val alertMain: Color,
        val alertLight: Color,
        val alertDark: Color,
        val connectionMain: Color,
        val connectionLight: Color,
        val connectionDark: Color
    )
}
