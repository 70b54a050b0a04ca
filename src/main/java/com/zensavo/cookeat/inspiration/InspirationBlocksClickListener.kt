/*
 * Turns taps on home inspiration blocks into navigation, paywalls and web pages, and records an
 * analytics event before navigating for several block types. It implements the block provider's
 * click interface itself and forwards the news-block and bottom-sheet listener interfaces to the
 * injected instances. Paywall, authentication and URL lookups are Rx single-result streams: their
 * success gates the next navigation step, errors are only logged with Timber, and each returned
 * disposable goes to ignoreDisposable rather than being stored. Recipe creation can chain: a
 * successful paywall fetches a creation URL, which re-enters onRecipeCreationClick and its
 * authentication check.
 */
package com.zensavo.cookeat.inspiration

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.zensavo.cookeat.content.WebViewLauncher
import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.cookeat.inspiration.block.kitchenware.analytics.KitchenwareBlockCustomEvent
import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import com.zensavo.cookeat.inspiration.block.pack.analytics.PackBlockCustomEvent
import com.zensavo.cookeat.inspiration.block.product.analytics.ProductBlockCustomEvent
import com.zensavo.cookeat.inspiration.block.recipe.data.RecipeBlockService
import com.zensavo.cookeat.inspiration.block.search.analytics.SearchBlockCustomEvent
import com.zensavo.cookeat.inspiration.provider.InspirationBlockProvider
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.news.OnNewsBlockClickListener
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * The by clauses route every member of OnNewsBlockClickListener and OnBottomSheetClickListener to
 * the constructor arguments, except members overridden in this class, such as getActivity.
 */
class InspirationBlocksClickListener(
    private val activity: Activity,
    private val userInformationService: RecipesUserInformationService,
    private val showPaywall: ShowSubscriptionPaywallUseCase,
    private val eventCollector: GSEventCollector,
    private val onNewsBlockClickListener: OnNewsBlockClickListener,
    private val onBottomSheetClickListener: OnBottomSheetClickListener,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val recipeBlockService: RecipeBlockService
) : InspirationBlockProvider.OnInspirationBlockProviderClickListener,
    OnNewsBlockClickListener by onNewsBlockClickListener,
    OnBottomSheetClickListener by onBottomSheetClickListener {

    /* initiation of a recipe */
    override fun onRecipeCreationClick(createRecipeUrl: String) {
        // Authenticated users open the creation URL at once; everyone else goes through the
        // authentication screen first.
        if (userInformationService.isUserAuthenticated()) {
            goToUgcScreen(createRecipeUrl)
        } else {
            userInformationService.showAuthenticationScreenObservable(activity)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = {
                        if (userInformationService.isUserAuthenticated()) {
                            // Success of the authentication flow is not taken as a login: the
                            // state is read again, and the screen opens only if the user is now
                            // authenticated.
                            goToUgcScreen(url = createRecipeUrl)
                        }
                    }
                )
                .ignoreDisposable()
        }
    }

    /* click on recipe blocks */
    override fun onRecipeClick(
        topRecipeId: String,
        variantId: String,
        domainKey: String,
        premiumStatus: RecipePremiumStatus?
    ) {
        // premiumStatus may be null here, and a null status opens the recipe detail with no
        // paywall.
        goToPremiumSectionOrRecipeDetail(topRecipeId, variantId, domainKey, premiumStatus)
    }

    override fun onSubscribePremium(planId: String) {
        showPaywall.invoke(activity, planId).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { activityResult ->
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK from the paywall leads on to recipe creation; any other
                        // result code ends the flow silently.
                        goToCreationRecipe()
                    }
                }
            ).ignoreDisposable()
    }

    /* click on pack blocks */
    override fun onSeeAllPackClick() {
        eventCollector.collectEvent(
            PackBlockCustomEvent.ButtonTouchedInside.SeeAllPackClick.toCustomEvent()
        )

        // The event is collected before navigating, so a tap is logged even if the path cannot be
        // opened.
        NavigationManager.getInstance().goTo(activity, "PacksListPath")
    }

    override fun onPackTileClick(pack: Pack, position: Int) {
        // The pack key and the tile position go into the event, and the same key is passed as the
        // "id" parameter of the detail screen.
        eventCollector.collectEvent(
            PackBlockCustomEvent.PackTileClick(pack.key, position).toCustomEvent()
        )
        NavigationManager.getInstance().goTo(
            activity,
            CookeatNavigationDictionary.CktPackDetailPath.TAG,
            NavigationParameter("id", pack.key)
        )
    }

    /* click on search suggestion blocks */
    override fun onSuggestionRecipeClick(
        topRecipeId: String,
        variantId: String,
        domainKey: String,
        premiumStatus: RecipePremiumStatus
    ) {
        // Uses the same premium gate as onRecipeClick, but the status is always non-null here.
        goToPremiumSectionOrRecipeDetail(topRecipeId, variantId, domainKey, premiumStatus)
    }

    /* click on recommendation blocks */
    override fun onMixedRecommendationRecipeClick(topRecipeId: String, variantId: String, domainKey: String) {
        // Mixed recommendations skip the premium gate and open the detail directly.
        goToRecipeDetail(variantId, domainKey, topRecipeId)
    }

    override fun onRecommendationRecipeClick() {
        onGoToActivityRequestedFromTag("RecommendationDetailPath")
    }

    override fun onRecommendationSubscriptionClickListener(assetId: String) {
        // The paywall result is ignored: whatever the user does, no navigation follows, and only
        // errors are logged.
        showPaywall.invoke(activity, assetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) }
            )
            .ignoreDisposable()
    }

    /* click on meal planning block */
    override fun onSeeAllMealPlanningClick() {
        eventCollector.collectEvent(
            MealPlanningAnalyticsDictionary.CustomEvent.ButtonTouchedInside.AllMealPlanningClick.toGsEvent()
        )

        onGoToActivityRequestedFromTag("MealPlanningPath")
    }

    override fun onMealPlanningTileClick(item: MealPlanning) {
        // Only MealPlanning.Recipe items open a detail screen; taps on any other MealPlanning
        // subtype do nothing. The top recipe id is passed as an empty string.
        if (item is MealPlanning.Recipe) {
            goToRecipeDetail(
                variantId = item.recipeVariantId,
                domainKey = item.domain,
                topRecipeId = "",
                isPersonalizedAdaptation = item.isPersonalizedAdaptation
            )
        }
    }

    override fun onMoreClick(item: MealPlanning) {
        // The bottom sheet gets modify, shopping list and remove-from-meal entries, built with the
        // illustration use case.
        val configuration = BottomSheetEntryConfiguration.Builder(
            getActionMealPlanningIllustrationUseCase = getActionMealPlanningIllustration
        )
            .addModifyEntry()
            .addShoppingListEntry()
            .addRemoveFromMealEntry()
            .build()

        // The unchecked cast throws ClassCastException if the activity is not a FragmentActivity.
        // Clicks inside the sheet go to the same listener this class delegates to.
        BottomSheetNavigationManager(
            activity = activity as FragmentActivity,
            variantId = item.recipeVariantId,
            planId = item.mealPlanningId,
            initialPlannedDate = item.plannedDate,
            isPersonalizedAdaptation = item.isPersonalizedAdaptation,
            domainKey = item.domain,
            bottomSheetEntryConfiguration = configuration,
            onBottomSheetClickListener = onBottomSheetClickListener
        ).showBottomSheet()
    }

    /* click on freemium block */
    override fun onClickSubscribe(assetId: String) {
        // The paywall-shown event with the Home element type is recorded before the paywall opens,
        // so it is logged whether or not the user subscribes.
        eventCollector.collectEvent(
            FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                FreemiumAnalyticsDictionary.CustomEvent.ElementType.Home
            ).toGsEvent()
        )

        showPaywall.invoke(activity, assetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onSuccess = {
                    // Nothing to do
                }
            )
            .ignoreDisposable()
    }

    /* click on search block */
    override fun onClickSearch() {
        eventCollector.collectEvent(
            SearchBlockCustomEvent.ButtonTouchedInside.ClickOnSearch.toGSEvent()
        )

        // Search opens with EXTRA_SHOW_HISTORY set to true.
        goToSearchFocus()
    }

    /* click on kitchenware blocks */
    override fun onClickKitchenware(kitchenware: KitchenwareWithDomain) {
        // The kitchenware key is logged first and is also the main extra of the detail screen.
        eventCollector.collectEvent(KitchenwareBlockCustomEvent.KitchenwareSelected(kitchenware.key).toGSEvent())
        goToKitchenwareDetail(kitchenware)
    }

    /* click on product blocks */
    override fun onClickProduct(localizedDomain: LocalizedDomain) {
        eventCollector.collectEvent(ProductBlockCustomEvent.ProductSelected(localizedDomain.key).toGSEvent())
        // A null redirection URL is replaced with an empty string rather than skipping the launch.
        WebViewLauncher.startWithUrl(
            localizedDomain.redirectionUrl ?: "",
            activity
        )
    }

    /**
     * This returns the news listener's activity, not the activity passed to this class.
     */
    override fun getActivity(): FragmentActivity = onNewsBlockClickListener.getActivity()

    private fun goToUgcScreen(url: String) {
        // An ACTION_VIEW intent lets the system choose the handler for the URL. startActivity
        // throws ActivityNotFoundException if no handler exists.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        onGoToActivityRequestedFromIntent(intent)
    }

    private fun goToSearchFocus() {
        NavigationManager.getInstance().goTo(
            activity,
            "SearchContainerPath",
            NavigationParameter("EXTRA_SHOW_HISTORY", true)
        )
    }

    private fun goToKitchenwareDetail(kitchenware: KitchenwareWithDomain) {
        // Both flags are false because this screen is opened from the inspiration home, not from a
        // recipe or an accessory selection.
        NavigationManager.getInstance().goTo(
            activity,
            "KitchenwareDetailPath",
            NavigationParameter("EXTRA_KITCHENWARE_KEY", kitchenware.key),
            NavigationParameter("EXTRA_APPLIANCE_ID", kitchenware.applianceId),
            NavigationParameter("EXTRA_APPLIANCE_GROUP", kitchenware.applianceGroupId),
            NavigationParameter("EXTRA_IS_SELECTED_ACCESSORY", false),
            NavigationParameter("EXTRA_IS_FROM_RECIPE_CONTEXT", false)
        )
    }

    private fun onGoToActivityRequestedFromIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    private fun goToCreationRecipe() {
        // The URL lookup runs only after a successful paywall. Passing its result to
        // onRecipeCreationClick means the authentication check runs again before the creation
        // screen opens.
        recipeBlockService.getUrlToCreateRecipe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { this.onRecipeCreationClick(it) }
            )
            .ignoreDisposable()
    }

    private fun goToPremiumSectionOrRecipeDetail(
        topRecipeId: String,
        variantId: String,
        domainKey: String,
        premiumStatus: RecipePremiumStatus?
    ) {
        // The paywall appears only for a Payable status that is not purchased, keyed by its
        // digitalAssetKey. For example, Payable with isPurchased = true, a null status or any
        // other status goes straight to the detail. After the paywall, only RESULT_OK opens the
        // detail.
        if (premiumStatus is RecipePremiumStatus.Payable && !premiumStatus.isPurchased) {
            showPaywall.invoke(activity, premiumStatus.digitalAssetKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { activityResult ->
                        if (activityResult.resultCode == Activity.RESULT_OK) {
                            this.goToRecipeDetail(variantId = variantId, domainKey = domainKey, topRecipeId = topRecipeId)
                        }
                    }
                )
                .ignoreDisposable()
        } else {
            this.goToRecipeDetail(variantId = variantId, domainKey = domainKey, topRecipeId = topRecipeId)
        }
    }
}
