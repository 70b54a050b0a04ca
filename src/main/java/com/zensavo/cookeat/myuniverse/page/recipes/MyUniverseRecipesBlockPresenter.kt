/*
 * Presenter for a recipes block that groups personalized adaptations, the user's own creations,
 * notebooks and purchased packs. It turns taps on tiles, arrows, bookmarks and cards into view
 * navigation or dialogs, usually recording an analytics event through the event collector first.
 * Each handler reads the view through a getter that substitutes an inert view once the real one is
 * inactive, so late calls do nothing. Some paths check a service first: authentication picks
 * between editing and login, and selected appliances pick between pack detail and profile update.
 * Creation and edition URLs are fetched asynchronously and delivered on the main thread.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.feature.getUgcFeature
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary.CustomEvent.ElementType
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary.CustomEvent.TileContext
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.analytics.MyCreationRecipesBlockCustomEvent
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.analytics.toCustomEvent
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.analytics.NotebookBlockCustomEvent
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.analytics.PersonalizedAdaptationRecipesBlockCustomEvent
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.analytics.toCustomEvent
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.analytics.PageLoad
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.analytics.PurchaseBlockCustomEvent
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.analytics.toCustomEvent
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * Stateless apart from one dialog flag, so every handler can be called in any order; the use cases
 * and services are injected and only queried, never modified here.
 */
class MyUniverseRecipesBlockPresenter(
    private val _view: MyUniverseRecipesBlockContract.View,
    private val featureFlagService: FeatureFlagService,
    private val eventCollector: GSEventCollector,
    private val userInformationService: RecipesUserInformationService,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase
) : MyUniverseRecipesBlockContract.Presenter {

    // Falls back to a no-op view once the real view is no longer active
    private val view get() = if (_view.isActive) _view else NullView()

    /**
     * Set only in onPersonalizedAdaptationBlockShow and never reset, so the success dialog can
     * appear at most once per presenter instance.
     */
    private var hasPersonalizedAdaptationCreationSuccessDialogAlreadyBeenDisplayed = false

    /**
     * Opens the detail with isRecipeTypePersonal true, which is the only difference from the
     * published-creation tile below; neither tile click records an analytics event.
     */
    override fun onPersonalizedAdaptationRecipeTileClick(
        topRecipeId: String,
        variantId: String,
        recipeDomainKey: String
    ) {
        view.goToRecipeDetail(
            topRecipeId = topRecipeId,
            variantId = variantId,
            domainKey = recipeDomainKey,
            isRecipeTypePersonal = true
        )
    }

    /**
     * The event is collected before the sheet is shown, so it is logged even when the view is
     * inactive and the sheet call is dropped.
     */
    override fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String) {
        val event = PersonalizedAdaptationRecipesBlockCustomEvent.ButtonTouchedInside.AddToNotebook
        eventCollector.collectEvent(event.toCustomEvent())
        view.showNotebookBottomSheet(topRecipeId, variantId)
    }

    override fun onPersonalizedAdaptationSeeAllArrowClick() {
        val event = PersonalizedAdaptationRecipesBlockCustomEvent.ButtonTouchedInside.SeeAllArrow
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToPersonalizedAdaptationsRecipesList()
    }

    override fun onPersonalizedAdaptationSeeAllTileClick() {
        val event = PersonalizedAdaptationRecipesBlockCustomEvent.ButtonTouchedInside.SeeAllTile
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToPersonalizedAdaptationsRecipesList()
    }

    override fun onMyCreationPublishedRecipeTileClick(
        topRecipeId: String,
        variantId: String,
        recipeDomainKey: String
    ) {
        view.goToRecipeDetail(
            topRecipeId = topRecipeId,
            variantId = variantId,
            domainKey = recipeDomainKey,
            isRecipeTypePersonal = false
        )
    }

    override fun onMyCreationBookmarkClick(topRecipeId: String, variantId: String) {
        val event = MyCreationRecipesBlockCustomEvent.ButtonTouchedInside.AddToNotebook
        eventCollector.collectEvent(event.toCustomEvent())
        view.showNotebookBottomSheet(topRecipeId, variantId)
    }

    /**
     * No analytics here; domainKey may be null and is forwarded unchanged to the view.
     */
    override fun onAddRecipeClicked(
        topRecipeId: String,
        variantId: String,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        view.showAddBottomSheet(topRecipeId, variantId, isPersonalizedAdaptation, domainKey)
    }

    override fun onMyCreationSeeAllArrowClick() {
        val event = MyCreationRecipesBlockCustomEvent.ButtonTouchedInside.SeeAllArrow
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToCreationsRecipesList()
    }

    override fun onMyCreationSeeAllTileClick() {
        val event = MyCreationRecipesBlockCustomEvent.ButtonTouchedInside.SeeAllTile
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToCreationsRecipesList()
    }

    /**
     * The tap is logged before the authentication check, so it counts whether the user goes to the
     * edition page or to login.
     */
    override fun onMyCreationToBeCorrectedTileClick(functionalId: String) {
        val event = MyCreationRecipesBlockCustomEvent.ButtonTouchedInside.ToBeCorrectedCard
        eventCollector.collectEvent(event.toCustomEvent())

        if (userInformationService.isUserAuthenticated()) {
            goToRecipesEditionWebView(functionalId)
        } else {
            // The id is handed to the authentication screen;
            // onFinishLoginAfterCreationToBeCorrectedClick takes the same kind of id and resumes
            // the edition flow.
            view.goToAuthenticationScreen(functionalId)
        }
    }

    /**
     * If the user is still not authenticated after login, nothing happens and no navigation
     * occurs.
     */
    override fun onFinishLoginAfterCreationToBeCorrectedClick(functionalId: String) {
        if (userInformationService.isUserAuthenticated()) {
            goToRecipesEditionWebView(functionalId)
        }
    }

    /**
     * The URL is fetched asynchronously, observed on the main thread, and errors are only logged,
     * leaving the view untouched. The disposable is discarded, so the request is not cancelled
     * with the presenter; because the view getter runs inside onSuccess, a view that became
     * inactive meanwhile is replaced by the inert one.
     */
    private fun goToRecipesEditionWebView(functionalId: String) {
        getUgcFeature(featureFlagService)
            .getEditRecipeUrl(functionalId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { view.goToRecipeEditionWebView(it) }
            )
            .ignoreDisposable()
    }

    /**
     * Same fetch-then-navigate pattern as the edition flow, but for the creation URL; the
     * analytics event is sent synchronously before the request starts.
     */
    override fun onMyCreationUGCCreationCardClick() {
        val event = MyCreationRecipesBlockCustomEvent.ButtonTouchedInside.UGCCreationCard
        eventCollector.collectEvent(event.toCustomEvent())

        getUgcFeature(featureFlagService)
            .getCreateRecipeUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { view.goToUgcCreationWebView(it) }
            )
            .ignoreDisposable()
    }

    /**
     * Shares its destination with onEmptyClick; only the event differs, which lets analytics tell
     * the two entry points apart.
     */
    override fun onFindRecipeClick() {
        val event = PersonalizedAdaptationRecipesBlockCustomEvent.ButtonTouchedInside.FindRecipe
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToSearchRecipesList()
    }

    override fun onEmptyClick() {
        val event = PersonalizedAdaptationRecipesBlockCustomEvent.ButtonTouchedInside.Empty
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToSearchRecipesList()
    }

    /**
     * Forwards the tile's id, title and default-type flag to the detail screen without recording
     * an event.
     */
    override fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile) {
        view.goToNotebookDetail(
            notebookTile.functionalId,
            notebookTile.title,
            notebookTile.isDefaultType
        )
    }

    override fun onNewNoteBookTileClick() {
        val event = NotebookBlockCustomEvent.ButtonTouchedInside.AddNotebookCard
        eventCollector.collectEvent(event.toCustomEvent())

        // No recipe is in context from this card, so the creation dialog receives null as the
        // recipe id.
        view.showNotebookCreationDialog(null)
    }

    override fun onNotebookSeeAllArrowClick() {
        val event = NotebookBlockCustomEvent.ButtonTouchedInside.SeeAllArrow
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToNotebookList()
    }

    override fun onNotebookSeeAllTileClick() {
        val event = NotebookBlockCustomEvent.ButtonTouchedInside.SeeAllTile
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToNotebookList()
    }

    /**
     * The dialog shows only when isNewPersonalizedAdaptationReady is false and it has not been
     * shown yet. Example: a first call with false shows it and sets the flag; a later call with
     * false does nothing; a call with true does nothing and leaves the flag unchanged.
     */
    override fun onPersonalizedAdaptationBlockShow(isNewPersonalizedAdaptationReady: Boolean) {
        if (isNewPersonalizedAdaptationReady.not()
            && hasPersonalizedAdaptationCreationSuccessDialogAlreadyBeenDisplayed.not()
        ) {
            view.showPersonalizedAdaptationCreationSuccessDialog()
            hasPersonalizedAdaptationCreationSuccessDialogAlreadyBeenDisplayed = true
        }
    }

    override fun onPurchaseSeeAllTileClick() {
        val event = PurchaseBlockCustomEvent.ButtonTouchedInside.SeeAllTile
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToPurchaseList()
    }

    /**
     * Logs a page load for the pack rather than a custom tap event, then checks the selected
     * appliances' domains against domainKey.
     */
    override fun onPurchaseTileClick(packKey: String, domainKey: String) {
        eventCollector.collectPageLoad(PageLoad.PurchaseConsult(packKey).toGsPageLoad())

        // The pack is only opened when its domain matches one of the selected appliances
        val isDomainInUser = getSelectedAppliance().map { it.domain }
            .firstOrNull { it == domainKey }
            .isNullOrEmpty()
            .not()
        // Example: with selected domains a and b, domainKey b matches and opens the pack detail;
        // domainKey c, or an empty appliance list, gives no match and sends the user to update the
        // profile.
        if (isDomainInUser) {
            view.goToPackDetail(packKey)
        } else {
            view.goToUpdateProfile(packKey)
        }
    }

    override fun onPurchaseSeeAllArrowClick() {
        val event = PurchaseBlockCustomEvent.ButtonTouchedInside.SeeAllArrow
        eventCollector.collectEvent(event.toCustomEvent())
        view.goToPurchaseList()
    }

    /**
     * Both paywall handlers log a ShowPaywall event with the same element type; this one uses the
     * UGC tile context and opens the paywall for the UGC recipe service.
     */
    override fun onSubscribePremium(planId: String) {
        eventCollector.collectEvent(
            FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                ElementType.AccountMyRecipes,
                TileContext.Ugc
            ).toGsEvent()
        )
        view.goToPaywall(planId, ServiceType.UgcRecipe)
    }

    /**
     * Mirrors onSubscribePremium but tags the event with the personalized-adaptation context and
     * opens the paywall for the adaptation service.
     */
    override fun onSubscribePersonalizedAdaptationService(planId: String) {
        eventCollector.collectEvent(
            FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                ElementType.AccountMyRecipes,
                TileContext.PersonalizedAdaptation
            ).toGsEvent()
        )
        view.goToPaywall(planId, ServiceType.Adaptation)
    }

    /**
     * Inert view returned by the view getter while the real view is inactive: every method is
     * empty and isActive is false, so presenter calls after teardown, including late async
     * callbacks, are silently dropped.
     */
    private class NullView : MyUniverseRecipesBlockContract.View {
        override val isActive = false

        override fun goToSearchRecipesList() {}

        override fun goToNotebookList() {}

        override fun goToNotebookDetail(
            functionalId: String,
            title: String?,
            isDefaultType: Boolean
        ) {}

        override fun goToCreationsRecipesList() {}

        override fun goToUgcCreationWebView(ugcCreationUrl: String) {}

        override fun goToRecipeEditionWebView(url: String) {}

        override fun goToPersonalizedAdaptationsRecipesList() {}

        override fun showPersonalizedAdaptationCreationSuccessDialog() {}

        override fun goToRecipeDetail(
            topRecipeId: String,
            variantId: String,
            domainKey: String,
            isRecipeTypePersonal: Boolean
        ) {}

        override fun goToNotebooksList() {}

        override fun goToPackDetail(packKey: String) {}

        override fun goToUpdateProfile(packId: String) {}

        override fun goToPurchaseList() {}

        override fun showNotebookCreationDialog(topRecipeId: String?) {}

        override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {}

        override fun showAddBottomSheet(
            topRecipeId: String,
            variantId: String,
            isPersonalizedAdaptation: Boolean,
            domainKey: String?
        ) {}

        override fun goToAuthenticationScreen(functionalId: String) {}

        override fun goToPaywall(planId: String, serviceType: ServiceType) {}
    }
}
