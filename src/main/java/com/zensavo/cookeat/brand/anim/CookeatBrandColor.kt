package com.zensavo.cookeat.brand.anim

/**
 * Colours of a brand, as theme attribute ids.
 */
interface CookeatBrandColor {
    /**
     * Background of the splash screen.
     */
    val splashscreenBackground: Int
}
