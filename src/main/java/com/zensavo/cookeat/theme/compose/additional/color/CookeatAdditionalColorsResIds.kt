/*
 * Holds color resource ids, which @ColorRes lets lint check, not resolved colors.
 */
package com.zensavo.cookeat.theme.compose.additional.color

import androidx.annotation.ColorRes

data class CookeatAdditionalColorsResIds(
    @ColorRes val premiumComplementary1ResId: Int,
    @ColorRes val premiumComplementary2ResId: Int
)
