/*
 * Maps each theme identifier to the theme object that implements it, so code that holds only an
 * identifier can reach that theme's colors and typography through toComposeTheme.
 */
package com.zensavo.modchartev2.compose.model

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

/**
 * List of availables Compose themes
 */
enum class ComposeBrandedThemeId {
    /**
     * Declaration order sets each constant's ordinal and the order of values(), so reordering
     * constants changes both.
     */
    ALL_CLAD,
    COOKEAT,
    IMUSA,
    KRUPS,
    MOULINEX,
    TEFAL_FOOD,
    OBH,
    ROWENTA,
    TEFAL_HPC,
    WMF;

    /**
     * The when covers every constant with no else branch, so adding a constant stops compilation
     * until it is mapped here; each branch names an object rather than constructing one, so
     * repeated calls return the same instance.
     */
    fun toComposeTheme(): ComposeTheme {
        return when (this) {
            ALL_CLAD -> AllCladComposeTheme
            COOKEAT -> CookeatComposeTheme
            IMUSA -> ImusaComposeTheme
            KRUPS -> KrupsComposeTheme
            MOULINEX -> MoulinexComposeTheme
            TEFAL_FOOD -> TefalFoodComposeTheme
            OBH -> ObhComposeTheme
            ROWENTA -> RowentaComposeTheme
            TEFAL_HPC -> TefalHpcComposeTheme
            WMF -> WmfComposeTheme
        }
    }
}
