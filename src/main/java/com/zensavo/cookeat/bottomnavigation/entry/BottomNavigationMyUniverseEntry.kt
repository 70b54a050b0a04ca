/*
 * Bottom navigation entry for MyUniverseActivity, titled by common_myuniverse and using the my
 * universe Lottie animation from the given illustration set; a click goes through
 * NavigationManager to the MyUniverseMyRecipesPath tag.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.myuniverse.MyUniverseActivity

class BottomNavigationMyUniverseEntry(
    bottomNavigationIllustration: BottomNavigationIllustration
) : BottomNavigationEntry.Activity(
    MyUniverseActivity::class.java,
    R.string.common_myuniverse,
    bottomNavigationIllustration.myUniverseLottieAnimationResId
) {

    override fun onClickRedirection(activity: android.app.Activity) {
        goToActivityFromTag(activity, "MyUniverseMyRecipesPath")
    }
}
