package com.zensavo.modappfeedback.ui.illustration

/**
 * The brand's drawables of the app feedback screens.
 */
interface AppFeedbackIllustration {
    val unhappyResId: Int
    val neutralResId: Int
    val happyResId: Int
    val widgetResId: Int
    val appFeedbackGridItemResId: Int
}
