/*
 * Bottom navigation entry for SearchHomeV2Activity, titled by common_search and using the recipes
 * Lottie animation from the given illustration set; a click goes through NavigationManager to the
 * SearchHomeV2Path tag.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.search.v2.home.SearchHomeV2Activity

class BottomNavigationRecipesEntry(
    bottomNavigationIllustration: BottomNavigationIllustration
) : BottomNavigationEntry.Activity(
    SearchHomeV2Activity::class.java,
    R.string.common_search,
    bottomNavigationIllustration.recipesLottieAnimationResId
) {

    override fun onClickRedirection(activity: android.app.Activity) {
        goToActivityFromTag(activity, "SearchHomeV2Path")
    }
}
