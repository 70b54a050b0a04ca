/*
 * Bottom navigation entry for InspirationActivity, titled by common_inspiration and using the
 * inspiration Lottie animation from the given illustration set; a click asks NavigationManager to
 * go to the InspirationPath tag.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.inspiration.InspirationActivity

class BottomNavigationInspirationEntry(
    bottomNavigationIllustration: BottomNavigationIllustration
) : BottomNavigationEntry.Activity(
    InspirationActivity::class.java,
    R.string.common_inspiration,
    bottomNavigationIllustration.inspirationLottieAnimationResId
) {

    override fun onClickRedirection(activity: android.app.Activity) {
        goToActivityFromTag(activity, "InspirationPath")
    }
}
