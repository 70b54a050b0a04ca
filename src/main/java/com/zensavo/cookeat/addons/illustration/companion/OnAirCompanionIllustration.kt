/*
 * Declares the drawable id for every Companion program and for each of its numbered variants. Each
 * is a read-only Int whose getter carries @DrawableRes, so lint checks the ids that
 * implementations return.
 */
package com.zensavo.cookeat.addons.illustration.companion

import androidx.annotation.DrawableRes

/**
 * Drawable ids of the Companion programs shown on air.
 */
interface OnAirCompanionIllustration {
    @get:DrawableRes
    val manualResId: Int
    @get:DrawableRes
    val sauceResId: Int
    @get:DrawableRes
    val soupP1ResId: Int
    /**
     * Numbered variants each get their own property, up to P5 for steam, so a set can draw them
     * apart.
     */
    @get:DrawableRes
    val soupP2ResId: Int
    @get:DrawableRes
    val slowCookP1ResId: Int
    @get:DrawableRes
    val slowCookP2ResId: Int
    @get:DrawableRes
    val slowCookP3ResId: Int
    @get:DrawableRes
    val stewP1ResId: Int
    @get:DrawableRes
    val stewP2ResId: Int
    @get:DrawableRes
    val stewP3ResId: Int
    @get:DrawableRes
    val steamP1ResId: Int
    @get:DrawableRes
    val steamP2ResId: Int
    @get:DrawableRes
    val steamP3ResId: Int
    @get:DrawableRes
    val steamP4ResId: Int
    @get:DrawableRes
    val steamP5ResId: Int
    @get:DrawableRes
    val pastryP1ResId: Int
    @get:DrawableRes
    val pastryP2ResId: Int
    @get:DrawableRes
    val pastryP3ResId: Int
    @get:DrawableRes
    val desertResId: Int
    @get:DrawableRes
    val timerResId: Int
    @get:DrawableRes
    val autoCleanResId: Int
    @get:DrawableRes
    val reheatResId: Int
}
