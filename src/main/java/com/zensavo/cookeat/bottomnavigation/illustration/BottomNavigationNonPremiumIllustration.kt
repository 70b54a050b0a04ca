/*
 * Supplies the standard resource IDs for the bottom navigation: the five raw Lottie animations
 * that the entry classes pass to their base constructor, plus drawables for rings, circles,
 * connectivity icons, a spinner, a check and an alert. Each getter returns a fixed ID, so the
 * object holds no state.
 */
package com.zensavo.cookeat.bottomnavigation.illustration

import com.zensavo.cookeat.R

object BottomNavigationNonPremiumIllustration : BottomNavigationIllustration {

    override val inspirationLottieAnimationResId: Int
        get() = R.raw.anim_navigation_inspiration

    override val myUniverseLottieAnimationResId: Int
        get() = R.raw.anim_navigation_my_universe

    override val recipesLottieAnimationResId: Int
        get() = R.raw.anim_navigation_search

    override val shoppingListLottieAnimationResId: Int
        get() = R.raw.anim_navigation_shopping_list

    override val mealPlanningLottieAnimationResId: Int
        get() = R.raw.anim_navigation_planning

    override val onAirRingResId: Int
        get() = R.drawable.onair_ring

    override val backgroundCircleResId: Int
        get() = R.drawable.background_circle

    override val bluetoothOnResId: Int
        get() = R.drawable.ic_bluetooth_on

    override val bluetoothOffResId: Int
        get() = R.drawable.ic_bluetooth_off

    override val wifiOnResId: Int
        get() = R.drawable.ic_wifi_on

    override val wifiOffResId: Int
        get() = R.drawable.ic_wifi_off

    override val spinnerResId: Int
        get() = R.drawable.ic_spinner

    /**
     * Taken from the com.zensavo.modlanguageselector.ui resources rather than this app's R, as in
     * the premium set.
     */
    override val check2ResId: Int
        get() = com.zensavo.modlanguageselector.ui.R.drawable.ic_check2

    override val alertResId: Int
        get() = R.drawable.ic_alert
}
