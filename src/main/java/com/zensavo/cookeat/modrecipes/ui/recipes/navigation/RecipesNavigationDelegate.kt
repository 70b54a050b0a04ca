/*
 * Implements recipe navigation as a singleton that opens screens through NavigationManager by path
 * name and passes recipe fields as named parameters. For premium recipes it chooses between the
 * recipe detail, a placement callback and a pack detail screen. The pack screen is awaited as a
 * result, and an OK result closes the calling activity.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.navigation

import android.app.Activity
import android.content.Intent

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.extensions.toRecipePremiumStatus
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

object RecipesNavigationDelegate : RecipesNavigation {
    /**
     * Request code sent with the pack detail launch so that its result can be matched to this
     * request.
     */
    private const val PACK_DETAIL_REQUEST_CODE = 1
    override fun goToRecipeDetail(
        activity: Activity,
        recipe: RecipesRecipe,
        isFromNotebook: Boolean,
    ) {
        // Both the grouping id and the variant id are sent, with domain, personalization and
        // notebook origin; the parameter keys must match what the recipe detail screen reads.
        NavigationManager.getInstance().goTo(
            activity = activity,
            path = "RecipeDetailPath",
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
            vararg = arrayOf(
                NavigationParameter(
                    "topRecipeId",
                    recipe.groupingId.functionalId,
                ),
                NavigationParameter(
                    "variantId",
                    recipe.fid.functionalId,
                ),
                NavigationParameter(
                    "EXTRA_DOMAIN",
                    recipe.domain.key,
                ),
                NavigationParameter(
                    "EXTRA_IS_PERSONAL",
                    recipe.isPersonalizedAdaptation,
                ),
                NavigationParameter(
                    "EXTRA_IS_FROM_NOTEBOOK",
                    isFromNotebook,
                ),
            ),
        )
    }

    override fun goToFoodCooking(activity: Activity, recipe: RecipesRecipe) {
        // Precondition: resourceMedias must be non-null, since the !! below throws otherwise; an
        // empty list only sends a null image URL.
        val resourceMedias = recipe.resourceMedias
        NavigationManager.getInstance().goTo(
            activity = activity,
            path = "FoodCookingPath",
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
            vararg = arrayOf(
                NavigationParameter(
                    "EXTRA_MARKETING_FOOD",
                    recipe.marketingFood,
                ),
                NavigationParameter(
                    "EXTRA_RECIPE_NAME",
                    recipe.title,
                ),
                NavigationParameter(
                    "EXTRA_RECIPE_IMAGE_URL",
                    resourceMedias!!.firstOrNull()?.media?.thumbnail,
                ),
            ),
        )
    }

    override fun goToPremiumSectionOrRecipeDetail(
        activity: Activity,
        recipe: RecipesRecipe,
        isFromNotebook: Boolean,
        callback: (String) -> Unit,
    ) {
        // Null premiumData gives a null status, which fails the check below, so the recipe detail
        // opens.
        val premiumStatus = recipe.premiumData?.toRecipePremiumStatus()
        if (premiumStatus is RecipesConstants.RecipePremiumStatus.Payable && !premiumStatus.isPurchased) {
            // Do not open Recipe detail premium data are present and non purchased
            goToPremiumSection(activity, recipe, isFromNotebook, callback)
        } else {
            // Open Recipe detail normally
            goToRecipeDetail(activity, recipe, isFromNotebook)
        }
    }

    override fun goToPremiumSection(
        activity: Activity,
        recipe: RecipesRecipe,
        isFromNotebook: Boolean,
        callback: (String) -> Unit,
    ) {
        // Example: placementId "abc" goes to the callback and nothing is opened here; a null or
        // empty id falls back to the pack check.
        val placementId = recipe.premiumData?.placementId
        if (placementId.isNullOrEmpty().not()) {
            callback.invoke(placementId!!)
        } else {
            // Only the first digital asset counts; missing premiumData or an empty asset list
            // compares null with the PACK value and gives false.
            val isPack = recipe.premiumData?.premiumDigitalAssets
                ?.firstOrNull()?.digitalAssetType == RecipesConstants.DigitalAssetType.PACK.value
            if (isPack) {
                // Only the first pack's key is used; with no packs or a null key, an error is
                // logged instead of navigating.
                recipe.packs?.firstOrNull()?.key?.let {
                    goToPackDetail(activity, it)
                } ?: run {
                    Timber.e("can't go to pack details, recipe without pack")
                }
            } else {
                Timber.e("can't go to pack details, recipe without pack")
            }
        }
    }

    override fun goToPackDetail(
        activity: Activity,
        packId: String,
    ) {
        // The pack screen is started for a result, which is handled on the main thread; errors are
        // only logged, and this object does not keep the subscription for later disposal.
        NavigationManager.getInstance().goToForResultObservable(
            activity = activity,
            path = "PackDetailPath",
            requestCode = PACK_DETAIL_REQUEST_CODE,
            vararg = NavigationParameter("id", packId),
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onSuccess = { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A successful pack flow closes the calling activity; any other result
                        // code leaves it open.
                        activity.finish()
                    }
                },
            ).ignoreDisposable()
    }
}
