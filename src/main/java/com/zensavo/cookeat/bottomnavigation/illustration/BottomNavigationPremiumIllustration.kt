/*
 * Supplies the premium resource IDs for the bottom navigation and can stand in for the non-premium
 * set through BottomNavigationIllustration. Only the five Lottie animations differ, each using its
 * _premium raw resource. Every drawable ID matches the non-premium object, so a change to one
 * drawable must be made in both objects to keep them alike.
 */
package com.zensavo.cookeat.bottomnavigation.illustration

import com.zensavo.cookeat.R

object BottomNavigationPremiumIllustration : BottomNavigationIllustration {

    override val inspirationLottieAnimationResId: Int
        get() = R.raw.anim_navigation_inspiration_premium

    override val myUniverseLottieAnimationResId: Int
        get() = R.raw.anim_navigation_my_universe_premium

    override val recipesLottieAnimationResId: Int
        get() = R.raw.anim_navigation_search_premium

    override val shoppingListLottieAnimationResId: Int
        get() = R.raw.anim_navigation_shopping_list_premium

    override val mealPlanningLottieAnimationResId: Int
        get() = R.raw.anim_navigation_planning_premium

    /**
     * From here on, the IDs are the same as in the non-premium set.
     */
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

    override val check2ResId: Int
        get() = com.zensavo.modlanguageselector.ui.R.drawable.ic_check2

    override val alertResId: Int
        get() = R.drawable.ic_alert
}
