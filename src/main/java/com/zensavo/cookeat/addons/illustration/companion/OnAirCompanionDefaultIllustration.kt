/*
 * Serves as the Companion set for both OnAirPremiumIllustration and OnAirNonPremiumIllustration.
 * Every property is a stored value, so all the ids are fixed once, when the object is first
 * loaded.
 */
package com.zensavo.cookeat.addons.illustration.companion

import com.zensavo.cookeat.R

/**
 * The Companion programs have no drawable of their own: each shows the default program icon.
 */
object OnAirCompanionDefaultIllustration : OnAirCompanionIllustration {
    override val manualResId: Int = R.drawable.ic_default_program
    override val sauceResId: Int = R.drawable.ic_default_program
    /**
     * The numbered variants of a program resolve to the same id here. A set that must tell them
     * apart has to supply ids of its own.
     */
    override val soupP1ResId: Int = R.drawable.ic_default_program
    override val soupP2ResId: Int = R.drawable.ic_default_program
    override val slowCookP1ResId: Int = R.drawable.ic_default_program
    override val slowCookP2ResId: Int = R.drawable.ic_default_program
    override val slowCookP3ResId: Int = R.drawable.ic_default_program
    override val stewP1ResId: Int = R.drawable.ic_default_program
    override val stewP2ResId: Int = R.drawable.ic_default_program
    override val stewP3ResId: Int = R.drawable.ic_default_program
    override val steamP1ResId: Int = R.drawable.ic_default_program
    override val steamP2ResId: Int = R.drawable.ic_default_program
    override val steamP3ResId: Int = R.drawable.ic_default_program
    override val steamP4ResId: Int = R.drawable.ic_default_program
    override val steamP5ResId: Int = R.drawable.ic_default_program
    override val pastryP1ResId: Int = R.drawable.ic_default_program
    override val pastryP2ResId: Int = R.drawable.ic_default_program
    override val pastryP3ResId: Int = R.drawable.ic_default_program
    override val desertResId: Int = R.drawable.ic_default_program
    /**
     * Timer, auto-clean and reheat also fall back to the default icon, so no slot is left without
     * a drawable.
     */
    override val timerResId: Int = R.drawable.ic_default_program
    override val autoCleanResId: Int = R.drawable.ic_default_program
    override val reheatResId: Int = R.drawable.ic_default_program
}
