/*
 * Supplies the regular drawables for the feedback UI: unhappy, neutral and happy smiley icons, the
 * widget light bulb and the grid item image, each read through a getter.
 */
package com.zensavo.cookeat.appfeedback.illustration

import com.zensavo.cookeat.R
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration

internal object AppFeedbackNonPremiumIllustration: AppFeedbackIllustration {
    override val unhappyResId: Int
        get() = R.drawable.ic_notation_smileybad
    override val neutralResId: Int
        get() = R.drawable.ic_notation_smileybof
    override val happyResId: Int
        get() = R.drawable.ic_notation_smileyhappy
    override val widgetResId: Int
        get() = R.drawable.ic_lightbulb
    override val appFeedbackGridItemResId: Int
        get() = R.drawable.img_app_feedback
}
