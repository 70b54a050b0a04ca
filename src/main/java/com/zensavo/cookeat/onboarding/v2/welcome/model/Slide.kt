/*
 * Ordered onboarding slides: WELCOME is 0, then the one-image slides NEWS, EXPERIENCE and COOKING
 * take 1 to 3.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.model

sealed class Slide(open val order: Int){

    sealed class SlideOneImage(override val order: Int): Slide(order) {
        object NEWS : SlideOneImage(1)
        object EXPERIENCE : SlideOneImage(2)
        object COOKING : SlideOneImage(3)
    }

    object WELCOME : Slide(0)
}
