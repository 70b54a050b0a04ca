/*
 * Supplies the premium drawables for the same five feedback slots as the non-premium object, so
 * swapping one object for the other changes only which resources are loaded.
 */
package com.zensavo.cookeat.appfeedback.illustration

import com.zensavo.cookeat.R
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration

internal object AppFeedbackPremiumIllustration : AppFeedbackIllustration {
    override val unhappyResId: Int
        get() = R.drawable.ic_notation_smileybad_premium
    override val neutralResId: Int
        get() = R.drawable.ic_notation_smileybof_premium
    override val happyResId: Int
        get() = R.drawable.ic_notation_smileyhappy_premium
    override val widgetResId: Int
        get() = R.drawable.ic_lightbulb_premium
    override val appFeedbackGridItemResId: Int
        get() = R.drawable.img_app_feedback_premium
}
