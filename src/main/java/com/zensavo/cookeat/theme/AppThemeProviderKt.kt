/*
 * Holds the default additional colours, two premium complementary colour resources, used when a
 * brand provides none.
 */
@file:JvmName("AppThemeProviderKt")

package com.zensavo.cookeat.theme

import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.compose.additional.color.CookeatAdditionalColorsResIds

val COOKEAT_ADDITIONAL_COLORS_DEFAULT = CookeatAdditionalColorsResIds(
    R.color.wmf_premium_complementary_1,
    R.color.wmf_premium_complementary_2
)
