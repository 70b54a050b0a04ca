/*
 * Routes a tap on a recipe. Food-cooking recipes go straight to the food-cooking screen. All
 * others go through the delegated premium-or-detail navigation, which is handed a paywall
 * callback. The navigation methods come from RecipesNavigationDelegate through Kotlin delegation,
 * so this class itself holds only the paywall use case.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.usecase

import android.app.Activity
import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.navigation.RecipesNavigation
import com.zensavo.cookeat.modrecipes.ui.recipes.navigation.RecipesNavigationDelegate
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

internal class NavigateFromRecipeClickUseCaseImpl(
    private val showMonetizationPaywall: ShowSubscriptionPaywallUseCase
) : NavigateFromRecipeClickUseCase, RecipesNavigation by RecipesNavigationDelegate {

    override fun invoke(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean) {
        if (ClassificationsHelper.isFoodCookingRecipe(recipe)) {
            goToFoodCooking(activity, recipe)
        } else {
            // The lambda takes a placement id and shows the subscription paywall for it. The
            // result is observed on the main thread so the follow-up navigation uses the Activity
            // from the UI thread.
            goToPremiumSectionOrRecipeDetail(activity, recipe, isFromNotebook) { placementId ->
                showMonetizationPaywall(activity, placementId).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = {
                            if (it.resultCode == Activity.RESULT_OK) {
                                // Only an OK result code opens the recipe detail. Any other result
                                // leaves the user in place, and errors are only logged.
                                goToRecipeDetail(activity, recipe, isFromNotebook)
                            }
                        },
                        onError = { Timber.e(it) }
                    ).ignoreDisposable()
            }
        }
    }
}
