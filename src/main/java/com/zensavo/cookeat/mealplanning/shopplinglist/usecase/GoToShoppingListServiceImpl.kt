/*
 * Sends a signed-in user to the screen that adds a recipe variant's ingredients to a shopping
 * list, and shows a confirmation snackbar when that screen returns a chosen list id.
 * Authentication is checked first. If the user is not signed in, the authentication screen is
 * shown, and the flow continues only if the user is authenticated afterwards. The event is
 * recorded just before navigating. Both Rx subscriptions have their disposables ignored, so
 * nothing cancels them.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.inspiration.showIngredientsAddedToShoppingListSnackbar
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Sent with the navigation and checked again on the result, so results for other requests are
 * ignored.
 */
private const val REQUEST_CODE_ADD_ITEM = 1987
private const val EXTRA_RECIPE_ID = "EXTRA_RECIPE_ID"
private const val EXTRA_DOMAIN_KEY = "EXTRA_DOMAIN_KEY"
private const val EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL"
private const val EXTRA_RESULT_SHOPPING_LIST_ID = "SELECTED_SHOPPING_LIST_ID_DATA"
private const val SHOPPING_LIST_ADD_INGREDIENT_PATH = "ShoppingListAddIngredientPath"

internal class GoToShoppingListServiceImpl(
    private val eventCollector: GSEventCollector,
    private val userInformationService: RecipesUserInformationService
) : GoToShoppingListService {

    override fun invoke(
        parentActivity: AppCompatActivity,
        variantId: String,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean,
        gsEvent: GSEvent
    ) {
        checkUserAuthentication(parentActivity) {
            // Recorded only once authentication passes, so an abandoned sign-in logs no event.
            eventCollector.collectEvent(gsEvent)
            NavigationManager.getInstance().goToForResultObservable(
                parentActivity, SHOPPING_LIST_ADD_INGREDIENT_PATH, REQUEST_CODE_ADD_ITEM,
                NavigationParameter(EXTRA_RECIPE_ID, variantId),
                NavigationParameter(EXTRA_IS_PERSONAL, isPersonalizedAdaptation),
                NavigationParameter(EXTRA_DOMAIN_KEY, domainKey)
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { goToActivityResult ->
                    if (goToActivityResult.requestCode == REQUEST_CODE_ADD_ITEM && goToActivityResult.resultCode == Activity.RESULT_OK) {
                        // A missing result intent or extra ends handling with no snackbar.
                        val selectedShoppingListId =
                            goToActivityResult.data?.getStringExtra(EXTRA_RESULT_SHOPPING_LIST_ID)
                        selectedShoppingListId ?: return@subscribeBy
                        // The snackbar is anchored to the first child of the activity's content
                        // frame; if there is none, nothing is shown.
                        val contentView = parentActivity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
                            ?: return@subscribeBy
                        contentView.showIngredientsAddedToShoppingListSnackbar(
                            parentActivity, eventCollector, selectedShoppingListId
                        )
                    }
                }.ignoreDisposable()
        }
    }

    /**
     * Runs the callback at once for an authenticated user. Otherwise it re-checks authentication
     * after the authentication screen succeeds, since that result alone is not treated as proof of
     * sign-in. Errors are only logged, and the callback does not run.
     */
    private fun checkUserAuthentication(activity: AppCompatActivity, doOnUserAuthenticated: () -> Unit) {
        if (userInformationService.isUserAuthenticated()) {
            doOnUserAuthenticated()
        } else {
            userInformationService.showAuthenticationScreenObservable(activity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)
                    },
                    onSuccess = { result ->
                        if (userInformationService.isUserAuthenticated()) {
                            doOnUserAuthenticated()
                        }
                    }
                ).ignoreDisposable()
        }
    }
}
