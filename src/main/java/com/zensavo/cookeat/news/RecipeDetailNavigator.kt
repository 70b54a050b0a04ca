/*
 * Gives fragment navigators a default way to open the recipe detail screen through a route tag and
 * named parameters.
 */
package com.zensavo.cookeat.news

import com.zensavo.cookeat.inspiration.AndroidFragmentNavigator
import com.zensavo.modnavigation.bean.NavigationParameter

interface RecipeDetailNavigator : AndroidFragmentNavigator {
    fun goToRecipeDetail(
        variantId: String,
        domainKey: String,
        topRecipeId: String? = null,
        isPersonalizedAdaptation: Boolean = false
    ) {
        // Parameters are spread as varargs; topRecipeId is added only when non-null, so three or
        // four parameters are sent.
        onGoToActivityRequestedFromTag(
            "RecipeDetailPath",
            *(mutableListOf(
                NavigationParameter("variantId", variantId),
                NavigationParameter("EXTRA_DOMAIN", domainKey),
                NavigationParameter("EXTRA_IS_PERSONAL", isPersonalizedAdaptation))
                .apply {
                    topRecipeId?.let { add(NavigationParameter("topRecipeId", it)) }
                }
                .toTypedArray())
        )
    }
}
