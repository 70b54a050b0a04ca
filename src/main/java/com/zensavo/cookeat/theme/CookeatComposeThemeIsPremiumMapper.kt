/*
 * Maps a ComposeTheme to a premium flag. Only AllClad and Wmf themes give true. The listed
 * non-premium themes and any unlisted theme give false.
 */
package com.zensavo.cookeat.theme

import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.ImusaComposeTheme
import com.zensavo.modchartev2.compose.implementation.KrupsComposeTheme
import com.zensavo.modchartev2.compose.implementation.MoulinexComposeTheme
import com.zensavo.modchartev2.compose.implementation.ObhComposeTheme
import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * The branches match theme objects with equals(), so a new theme counts as premium only after it
 * is added to the true branch.
 */
fun ComposeTheme.isPremium(): Boolean = when (this) {
    CookeatComposeTheme, ImusaComposeTheme, KrupsComposeTheme, MoulinexComposeTheme -> false

    ObhComposeTheme,
    TefalFoodComposeTheme -> false

    AllCladComposeTheme,
    WmfComposeTheme -> true

    else -> false
}
