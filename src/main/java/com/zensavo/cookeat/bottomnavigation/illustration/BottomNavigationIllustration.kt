package com.zensavo.cookeat.bottomnavigation.illustration

/**
 * Animations of the bar's entries and the images of its on-air button.
 */
interface BottomNavigationIllustration {
    val inspirationLottieAnimationResId: Int
    val myUniverseLottieAnimationResId: Int
    val recipesLottieAnimationResId: Int
    val shoppingListLottieAnimationResId: Int
    val mealPlanningLottieAnimationResId: Int
    val onAirRingResId: Int
    val backgroundCircleResId: Int
    val bluetoothOnResId: Int
    val bluetoothOffResId: Int
    val wifiOnResId: Int
    val wifiOffResId: Int
    val spinnerResId: Int
    val check2ResId: Int
    val alertResId: Int
}
