/*
 * Holds the icon resource id, label and border color of one device chip.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.composable

import androidx.compose.ui.graphics.Color

data class IconDeviceState(
    val icon: Int,
    val text: String,
    val color: Color
)
