/*
 * Drives the kitchenware details screen as an MVI view model. User intents and lifecycle events
 * are mapped to ordered lists of actions, each action becomes an Observable of action results
 * built from use cases, and each result is published either as a partial state that reduce folds
 * into KitchenwareDetailState or as a one-shot KitchenwareDetailsEvent for navigation and dialogs.
 * The kitchenware key, appliance id and group, and the two context flags are fixed at
 * construction, and many actions read them instead of data carried in the action. Analytics
 * actions perform their side effect at once and emit nothing. Every Fetch action replaces a
 * failure with a fallback result, so those streams end with a value rather than an error.
 */
package com.zensavo.cookeat.kitchenware

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent.Resume
import com.zensavo.architecture.mvi.model.MviLifecycleEvent.Start
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.AccessoryDetailsState
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.KitchenwareListState
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.RecipesKitchenwareState
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.AddAccessory
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.FetchAccessory
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.FetchAccessoryList
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.FetchRecipes
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.GoToBuyKitchenwareWebView
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.GoToUserKitchenwareList
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.RemoveAccessory
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsPartialState.AccessoryDescription
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsPartialState.KitchenwareListReceived
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsPartialState.NoKitchenwareList
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel.KitchenwareDetailsPartialState.RecipesFetched
import com.zensavo.cookeat.kitchenware.analytics.KitchenwareAnalyticsPageLoad
import com.zensavo.cookeat.kitchenware.analytics.KitchenwareDetailsCustomEvent
import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareDetailsRecipeModel
import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareDetailsSelectableKitchenware
import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareUiModel
import com.zensavo.cookeat.kitchenware.usecase.AddKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetAccessoryListUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareBuyUrlUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareDetailsUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetUserApplianceUseCase
import com.zensavo.cookeat.kitchenware.usecase.RemoveUserKitchenwareUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.Observable

/**
 * Constructor values fix which kitchenware and appliance the screen shows. isSelectedAccessory
 * seeds the owned flag of the initial state, and isFromRecipeContext decides whether the
 * add-accessory description may appear at all. Each use case is invoked only from
 * actionToActionResult. domainService, getSelectedAppliance and userInformationService are read
 * once per recipe while fetched recipes are mapped.
 */
class KitchenwareDetailsViewModel(
        private val kitchenwareKey: String,
        private val applianceId: String,
        private val applianceGroup: String,
        private val isSelectedAccessory: Boolean,
        private val isFromRecipeContext: Boolean,
        private val getUserAppliance: GetUserApplianceUseCase,
        private val getKitchenwareDetails: GetKitchenwareDetailsUseCase,
        private val get10MostPopularRecipesFromKitchenware: Get10MostPopularRecipesFromKitchenwareUseCase,
        private val getSelectedAppliance: GetSelectedApplianceUseCase,
        private val addKitchenware: AddKitchenwareUseCase,
        private val removeUserKitchenware: RemoveUserKitchenwareUseCase,
        private val getKitchenwareBuyUrl: GetKitchenwareBuyUrlUseCase,
        private val userInformationService: RecipesUserInformationService,
        private val domainService: GSDomainService,
        private val eventCollector: GSEventCollector,
        private val getAccessoryList: GetAccessoryListUseCase,
        private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase,
        private val getKeepingConnectionUrl: GetKeepingConnectionUrlUseCase,
        private val recipesSearchApi: RecipesSearchApi

) : AbsMviViewModel<KitchenwareDetailsUserIntent,
        KitchenwareDetailsViewModel.KitchenwareDetailsAction,
        KitchenwareDetailsViewModel.KitchenwareDetailsActionResult,
        KitchenwareDetailsViewModel.KitchenwareDetailsPartialState,
        KitchenwareDetailState,
        KitchenwareDetailsEvent>() {

    companion object {
        /**
         * Placeholder for the name and image of the initial state; a successful FetchAccessory
         * replaces both.
         */
        private const val EMPTY_STRING = ""
    }

    // Units of work produced by userIntentToActions and lifecycleEventToActions and consumed one
    // at a time by actionToActionResult. Objects take everything they need from the constructor
    // values, while data classes carry per-call values such as ids or URLs.
    sealed class KitchenwareDetailsAction : MviAction {
        object FetchAccessory : KitchenwareDetailsAction()

        data class FetchRecipes(val kitchenwareKey: String) : KitchenwareDetailsAction()

        object AddAccessory : KitchenwareDetailsAction()

        object SeeAllRecipes : KitchenwareDetailsAction()

        object RemoveAccessory : KitchenwareDetailsAction()

        object FetchBuyOnlineUrl : KitchenwareDetailsAction()

        data class GoToBuyKitchenwareWebView(var urlToBuyTheAccessory: String) : KitchenwareDetailsAction()

        /**
         * True when opened from the add or remove confirmation, false when opened from the
         * see-all-kitchenware button.
         */
        data class GoToUserKitchenwareList(val isAccessorySelection: Boolean) : KitchenwareDetailsAction()

        data class GoToRecipe(val groupFid: String, val domainKey: String, val fid: String) : KitchenwareDetailsAction()

        data class AddToNoteBook(val topRecipeId: String, val variantId: String) : KitchenwareDetailsAction()

        /**
         * Built only from the OnAddRecipe intent; domainKey may be null and is passed unchanged
         * into the bottom-sheet event.
         */
        data class OnAddRecipe(val topRecipeId: String, val variantId: String, val domainKey: String?,
                               val isPersonalizedAdaptation: Boolean) : KitchenwareDetailsAction()

        /**
         * Analytics actions are sent to the event collector by actionToActionResult, which then
         * returns an empty Observable, so these never reach handleActionResult.
         */
        data class SendAnalyticsBtiEvent(val buttonTouchedInsideEvent: KitchenwareDetailsCustomEvent.ButtonTouchedInside) :
                KitchenwareDetailsAction()

        data class SendAnalyticsCustomEvent(val customEvent: KitchenwareDetailsCustomEvent) :
                KitchenwareDetailsAction()

        data class SendAnalyticsPageLoad(val pageLoadEvent: KitchenwareAnalyticsPageLoad) :
                KitchenwareDetailsAction()

        object FetchAccessoryList : KitchenwareDetailsAction()

        /**
         * The resulting event reuses this screen's appliance id and group, with only the
         * kitchenware id taken from the tapped tile.
         */
        data class GoToKitchenwareDetails(val kitchenwareId: String) : KitchenwareDetailsAction()
    }

    // Inputs to reduce, each describing one change to KitchenwareDetailState, published from
    // handleActionResult.
    sealed class KitchenwareDetailsPartialState : MviPartialState {
        /**
         * Covers results about the displayed accessory. KitchenwareAdded, KitchenwareRemoved and
         * KitchenwareBuyButtonUpdate also extend it even though they are declared outside its
         * body, so any type check against AccessoryDescription matches them too.
         */
        sealed class AccessoryDescription : KitchenwareDetailsPartialState() {
            data class Success(val name: String, val imageUrl: String, val isAccessoryOwned: Boolean) : AccessoryDescription()

            /**
             * Handled in reduce exactly like the outer Error: both set isThereError.
             */
            object Error : AccessoryDescription()
        }

        object KitchenwareAdded : AccessoryDescription()

        object KitchenwareRemoved : AccessoryDescription()

        /**
         * A null URL clears the stored buy link, which is what happens when the buy-URL lookup
         * fails.
         */
        data class KitchenwareBuyButtonUpdate(val urlToBuyTheAccessory: String? = null) : AccessoryDescription()

        data class RecipesFetched(val recipes: List<KitchenwareDetailsRecipeModel>) : KitchenwareDetailsPartialState()

        data class KitchenwareListReceived(val kitchenwareList: List<KitchenwareUiModel>) : KitchenwareDetailsPartialState()

        /**
         * Published when the accessory list lookup fails; reduce resets the list state to
         * NoKitchenware.
         */
        object NoKitchenwareList : KitchenwareDetailsPartialState()

        object Error : KitchenwareDetailsPartialState()
    }

    // Outcomes of actions, emitted by the Observables from actionToActionResult and dispatched by
    // handleActionResult. The sealed Success and Error pairs let a stream report a failure as a
    // value instead of terminating with an error.
    sealed class KitchenwareDetailsActionResult : MviActionResult {
        sealed class FetchAccessory : KitchenwareDetailsActionResult() {
            data class Success(val selectableKitchenware: KitchenwareDetailsSelectableKitchenware) : FetchAccessory()
            data class Error(val throwable: Throwable) : FetchAccessory()
        }

        data class FetchRecipes(val recipes: List<KitchenwareDetailsRecipeModel>) : KitchenwareDetailsActionResult()

        /**
         * Success carries the name read back after the add, which is used in the confirmation
         * event. Error carries the failure of either the add itself or the re-read.
         */
        sealed class AddAccessory : KitchenwareDetailsActionResult() {
            data class Success(val kitchenwareName: String) : AddAccessory()
            data class Error(val throwable: Throwable) : AddAccessory()
        }

        object Error : KitchenwareDetailsActionResult()

        /**
         * The name comes from a fresh details lookup made when the click is handled.
         */
        data class SeeAllRecipes(val kitchenwareKey: String, val kitchenwareName: String) : KitchenwareDetailsActionResult()

        data class GoToRecipe(val groupFid: String, val domainKey: String, val fid: String) : KitchenwareDetailsActionResult()

        /**
         * Same shape as AddAccessory: the name in Success is re-read after the removal completes.
         */
        sealed class RemoveAccessory : KitchenwareDetailsActionResult() {
            data class Success(val kitchenwareName: String) : RemoveAccessory()
            data class Error(val throwable: Throwable) : RemoveAccessory()
        }

        /**
         * Null when the buy-URL lookup failed.
         */
        data class UpdateButtonBuy(val urlToBuyAccessory: String?) : KitchenwareDetailsActionResult()

        /**
         * Holds either the URL returned by the keeping-connection use case or, if that call
         * failed, the original URL from the click.
         */
        data class GoToBuyKitchenwareWebView(var urlToBuyTheAccessory: String) : KitchenwareDetailsActionResult()

        /**
         * userApplianceId is resolved from applianceId through getUserAppliance when the action
         * runs.
         */
        data class GoToUserKitchenwareList(val applianceId: String, val userApplianceId: String,
                                           val isAccessorySelection: Boolean) : KitchenwareDetailsActionResult()

        data class AddToNoteBook(val topRecipeId: String, val variantId: String) : KitchenwareDetailsActionResult()

        /**
         * Combines the ButtonPlusServices fetched for the bottom sheet with the recipe identifiers
         * taken from the OnAddRecipe intent.
         */
        data class AddShowBottomSheet(val topRecipeId: String, val variantId: String,
                                      val services: ButtonPlusServices,
                                      val domainKey: String?, val isPersonalizedAdaptation: Boolean) : KitchenwareDetailsActionResult()

        /**
         * Success carries the list returned by getAccessoryList; NoAccessory stands for a failed
         * lookup.
         */
        sealed class FetchAccessoryList : KitchenwareDetailsActionResult() {
            data class Success(val kitchenwareList: List<KitchenwareUiModel>) : FetchAccessoryList()
            object NoAccessory : FetchAccessoryList()
        }

        /**
         * As built in actionToActionResult, isSelectedAccessory is always false.
         */
        data class GotoKitchenwareDetails(val applianceId: String,
                                          val applianceGroupId: String,
                                          val kitchenwareId: String,
                                          val isSelectedAccessory: Boolean) : KitchenwareDetailsActionResult()
    }

    // Derives the starting accessory state from the constructor flags alone, before any fetch. The
    // description shows only when the accessory is not already selected and the screen was opened
    // from a recipe. For example, isSelectedAccessory = false with isFromRecipeContext = true
    // gives shouldShowDescription = true and isAccessoryOwned = false, while isSelectedAccessory =
    // true gives false and true in any context.
    override fun createInitialState(): KitchenwareDetailState {
        // Inside this with block, this is the isSelectedAccessory Boolean.
        return with(isSelectedAccessory) {
            val isAccessoryAddable = !this && isFromRecipeContext

            KitchenwareDetailState(
                    AccessoryDetailsState(
                            name = EMPTY_STRING,
                            image = EMPTY_STRING,
                            shouldShowDescription = isAccessoryAddable,
                            isAccessoryOwned = this,
                            urlToBuyTheAccessory = null
                    ),
                    RecipesKitchenwareState(listOf()),
                    KitchenwareListState.NoKitchenware,
                    false
            )
        }
    }

    // Expands each click into an ordered list of actions. For most clicks the analytics action is
    // placed first, ahead of the navigation or mutation action it accompanies.
    override fun userIntentToActions(
            userIntent: KitchenwareDetailsUserIntent): List<KitchenwareDetailsAction> {
        return when (userIntent) {
            is KitchenwareDetailsUserIntent.AddAccessoryClick -> {
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside.AddAccessory),
                        KitchenwareDetailsAction.AddAccessory
                )
            }
            is KitchenwareDetailsUserIntent.RemoveAccessoryClick -> {
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside.DeleteAccessory),
                        KitchenwareDetailsAction.RemoveAccessory
                )
            }
            is KitchenwareDetailsUserIntent.BuyAccessoryClick -> {
                // The URL comes from the click itself, not from state, and passes through the
                // keeping-connection step before the web view event is published.
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside.BuyKitchenware),
                        KitchenwareDetailsAction
                                .GoToBuyKitchenwareWebView(userIntent.urlToBuyTheAccessory)
                )
            }
            is KitchenwareDetailsUserIntent.SeeAllRecipesClick -> {
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside.SeeAllRecipes),
                        KitchenwareDetailsAction.SeeAllRecipes
                )
            }
            is KitchenwareDetailsUserIntent.AddRecipeNoteBookClick -> {
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside.AddToNotebook),
                        KitchenwareDetailsAction
                                .AddToNoteBook(userIntent.topRecipeId, userIntent.variantId)

                )
            }
            is KitchenwareDetailsUserIntent.OnAddRecipe -> {
                // This intent and GotoRecipeClick are the only ones here that send no analytics;
                // each maps straight to a single action.
                listOf<KitchenwareDetailsAction>(KitchenwareDetailsAction
                        .OnAddRecipe(userIntent.topRecipeId, userIntent.variantId, userIntent.domainKey,
                                userIntent.isPersonalizedAdaptation)
                )
            }
            is KitchenwareDetailsUserIntent.GotoRecipeClick -> {
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction
                                .GoToRecipe(userIntent.groupFid, userIntent.domainKey, userIntent.fid)
                )
            }
            is KitchenwareDetailsUserIntent.AccessoryAddedConfirmationSeeClick -> {
                // Both confirmation clicks open the user list in accessory-selection mode, by
                // passing true.
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside
                                        .AddAccessoryConfirmationSee),
                        KitchenwareDetailsAction.GoToUserKitchenwareList(true)
                )
            }
            is KitchenwareDetailsUserIntent.AccessoryRemovedConfirmationSeeClick -> {
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside
                                        .DeleteAccessoryConfirmationSee),
                        KitchenwareDetailsAction.GoToUserKitchenwareList(true)
                )
            }
            is KitchenwareDetailsUserIntent.KitchenwareTileClick ->
                listOf<KitchenwareDetailsAction>(
                        KitchenwareDetailsAction.SendAnalyticsCustomEvent(
                                KitchenwareDetailsCustomEvent.KitchenwarePageConsult(
                                        userIntent.kitchenwareId
                                )
                        ),
                        KitchenwareDetailsAction.GoToKitchenwareDetails(
                                userIntent.kitchenwareId
                        )
                )
            // Compared by equality rather than by type, then opens the user list with accessory
            // selection off.
            KitchenwareDetailsUserIntent.SeeAllKitchenwareClick -> {
                listOf(
                        KitchenwareDetailsAction.SendAnalyticsBtiEvent(
                                KitchenwareDetailsCustomEvent.ButtonTouchedInside.SeeAllKitchenware
                        ),
                        KitchenwareDetailsAction.GoToUserKitchenwareList(isAccessorySelection = false)
                )
            }
        }
    }

    // Start loads everything the screen shows in one batch: accessory details, recipes for
    // kitchenwareKey, the buy URL and the accessory list. Resume logs the page load and refetches
    // only the accessory details, so ownership changed elsewhere is shown on return. If both Start
    // and Resume arrive, FetchAccessory runs twice. Any other lifecycle event produces no action.
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<KitchenwareDetailsAction> {
        return when (lifecycleEvent) {
            Start   -> listOf(
                    KitchenwareDetailsAction.FetchAccessory,
                    KitchenwareDetailsAction.FetchRecipes(kitchenwareKey),
                    KitchenwareDetailsAction.FetchBuyOnlineUrl,
                    KitchenwareDetailsAction.FetchAccessoryList
            )
            Resume  -> listOf(
                    KitchenwareDetailsAction.SendAnalyticsPageLoad(
                            KitchenwareAnalyticsPageLoad(kitchenwareKey)
                    ),
                    KitchenwareDetailsAction.FetchAccessory
            )
            else    -> listOf()
        }
    }

    // Turns one action into an Observable of results. Lookups go through the use cases. Analytics
    // actions perform their side effect synchronously when this method is called, not on
    // subscription, and return an empty Observable. Pure navigation actions wrap their data in
    // Observable.just.
    override fun actionToActionResult(action: KitchenwareDetailsAction): Observable<KitchenwareDetailsActionResult> {
        // For FetchAccessory, the first three components of the details result are destructured
        // into name, image URL and owned flag. onErrorReturn maps any failure to
        // FetchAccessory.Error, which ends up as isThereError = true in state.
        return when (action) {
            is KitchenwareDetailsAction.FetchAccessory -> getKitchenwareDetails
                    .invoke(kitchenwareKey, applianceGroup)
                    .map<KitchenwareDetailsActionResult> { (name, imageUrl, isAccessoryOwned) ->
                        FetchAccessory.Success(
                                KitchenwareDetailsSelectableKitchenware(
                                        name = name,
                                        imageUrl = imageUrl,
                                        isAccessoryOwned = isAccessoryOwned
                                )
                        )
                    }.doOnError { FetchAccessory.Error(it) }
                    .onErrorReturn { FetchAccessory.Error(it) }
                    .toObservable()

            // A failed lookup yields UpdateButtonBuy(null), which clears the stored buy URL in
            // state.
            KitchenwareDetailsAction.FetchBuyOnlineUrl -> {
                getKitchenwareBuyUrl(kitchenwareKey, applianceId)
                        .map<KitchenwareDetailsActionResult> { url ->
                            KitchenwareDetailsActionResult.UpdateButtonBuy(url)
                        }
                        .onErrorReturn { KitchenwareDetailsActionResult.UpdateButtonBuy(null) }
                        .toObservable()
            }

            is KitchenwareDetailsAction.AddAccessory -> {
                // andThen makes the add complete before the details are re-read, so the
                // confirmation name comes from a read made after the add, and only the first
                // component, the name, is kept. A failure in either step becomes
                // AddAccessory.Error, which raises the add-failure event instead.
                addKitchenware(kitchenwareKey, applianceId, applianceGroup)
                        .andThen(getKitchenwareDetails.invoke(kitchenwareKey, applianceGroup))
                        .map<KitchenwareDetailsActionResult> { (name) ->
                            AddAccessory.Success(name)
                        }
                        .onErrorReturn { AddAccessory.Error(it) }
                        .toObservable()
            }

            is KitchenwareDetailsAction.RemoveAccessory -> {
                // Removal is keyed by kitchenwareKey alone, while the add also passes the
                // appliance id and group. The details are re-read afterwards to get the
                // confirmation name, and a failure in either step becomes RemoveAccessory.Error.
                removeUserKitchenware(kitchenwareKey)
                        .andThen(getKitchenwareDetails.invoke(kitchenwareKey, applianceGroup))
                        .map<KitchenwareDetailsActionResult> { (name) ->
                            RemoveAccessory.Success(name)
                        }
                        .onErrorReturn { RemoveAccessory.Error(it) }
                        .toObservable()

            }

            is KitchenwareDetailsAction.GoToBuyKitchenwareWebView -> {
                // Passes the clicked URL and true to the keeping-connection use case. If that
                // fails, onErrorReturnItem falls back to the raw URL, so the web view event is
                // still published.
                getKeepingConnectionUrl
                        .invoke(action.urlToBuyTheAccessory, true)
                        .flatMapObservable { url ->
                            Observable.just<KitchenwareDetailsActionResult>(
                                    GoToBuyKitchenwareWebView(url)
                            )
                        }
                        .onErrorReturnItem(GoToBuyKitchenwareWebView(action.urlToBuyTheAccessory))
            }
            is KitchenwareDetailsAction.GoToUserKitchenwareList -> {
                // Resolves the user's appliance for applianceId to obtain its id for the
                // navigation event. This chain has no error fallback, so a failure reaches the
                // returned Observable as an error.
                getUserAppliance.invoke(applianceId)
                        .map<KitchenwareDetailsActionResult> { userAppliance ->
                            GoToUserKitchenwareList(applianceId, userAppliance.id, action.isAccessorySelection)
                        }
                        .toObservable()
            }
            is KitchenwareDetailsAction.FetchRecipes -> {
                // Maps each fetched recipe to a UI model that adds its domain, a multi-tenant flag
                // and the authentication status. Any failure yields an empty list, which then
                // replaces the recipes on screen.
                get10MostPopularRecipesFromKitchenware.invoke(kitchenwareKey)
                        .map<KitchenwareDetailsActionResult> { recipes ->
                            FetchRecipes(recipes.map { recipe ->
                                val domainKey = recipe.domain.key
                                // Looks up the domain by the recipe's own domain key, so recipes
                                // in one list may carry different domains.
                                val selectedDomain = domainService.getDomainByKey(domainKey)
                                // Multi-tenant means more than one selected appliance: two
                                // selected appliances give true, one gives false. The value is
                                // evaluated again for every recipe.
                                val isMultiTenants = getSelectedAppliance.invoke().size > 1
                                // Also read once per recipe, so each model captures the
                                // authentication status at mapping time.
                                val isUserAuthenticated =
                                        userInformationService.isUserAuthenticated()
                                KitchenwareDetailsRecipeModel(
                                        selectedDomain = selectedDomain,
                                        isMultiTenants = isMultiTenants,
                                        isUserAuthenticated = isUserAuthenticated,
                                        rdm = recipe,
                                        groupFid = recipe.groupingId.functionalId,
                                        domainKey = domainKey,
                                        fid = recipe.fid.functionalId,
                                        reworked = recipe.isReworked
                                )
                            })
                        }
                        .onErrorReturn { FetchRecipes(listOf()) }
                        .toObservable()
            }
            // Fetches the details only to get the kitchenware name. Inside map, before the result
            // is emitted, it stores a KITCHENWARE search body (the default body narrowed to
            // kitchenwareKey) on recipesSearchApi. The SeeAllRecipes event is therefore published
            // only after that search body has been set.
            KitchenwareDetailsAction.SeeAllRecipes -> {
                getKitchenwareDetails.invoke(kitchenwareKey, applianceGroup)
                        .map<KitchenwareDetailsActionResult> { kitchenwareDetail ->
                            recipesSearchApi.setSearchBody(
                                    RecipesSearchApi.SearchBodyType.KITCHENWARE,
                                    SearchBodyBuilder.searchRecipesForKitchenware(
                                            recipesSearchApi.defaultSearchBody,
                                            kitchenwareKey
                                    ).build()
                            )
                            // The key is the constructor's kitchenwareKey; the name comes from the
                            // lookup just made.
                            KitchenwareDetailsActionResult.SeeAllRecipes(kitchenwareKey, kitchenwareDetail.name)
                        }
                        .toObservable()
            }
            is KitchenwareDetailsAction.AddToNoteBook -> {
                // No lookup is needed: the ids pass straight through to the notebook event.
                Observable.just(KitchenwareDetailsActionResult.AddToNoteBook(
                        action.topRecipeId, action.variantId))
            }
            is KitchenwareDetailsAction.OnAddRecipe -> {
                // Loads the ButtonPlusServices first, then emits a single result. There is no
                // error fallback, so a failed lookup ends the Observable with an error.
                getNotebookMealPlanningService.invoke()
                        .flatMapObservable {
                            Observable.just(KitchenwareDetailsActionResult.AddShowBottomSheet(
                                    topRecipeId = action.topRecipeId,
                                    variantId = action.variantId,
                                    services = it,
                                    domainKey = action.domainKey,
                                    isPersonalizedAdaptation = action.isPersonalizedAdaptation
                            ))
                        }
            }
            is KitchenwareDetailsAction.GoToRecipe -> {
                Observable.just(KitchenwareDetailsActionResult.GoToRecipe(
                        action.groupFid, action.domainKey, action.fid
                ))
            }
            is KitchenwareDetailsAction.SendAnalyticsBtiEvent -> {
                // Collected as soon as the action is mapped; the empty Observable means no result
                // reaches handleActionResult.
                eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
                Observable.empty()
            }
            is KitchenwareDetailsAction.SendAnalyticsPageLoad -> {
                // Page loads go through collectPageLoad with the KitchenwareAnalyticsPageLoad
                // object itself, not converted to a custom event.
                eventCollector.collectPageLoad(action.pageLoadEvent)
                Observable.empty()
            }
            is KitchenwareDetailsAction.SendAnalyticsCustomEvent -> {
                // Same path as the button event, used here for tile consultations.
                eventCollector.collectEvent(action.customEvent.toCustomEvent())
                Observable.empty()
            }
            is KitchenwareDetailsAction.GoToKitchenwareDetails -> {
                // Opens another kitchenware in the same appliance and group, always as a
                // non-selected accessory.
                Observable.just(
                        KitchenwareDetailsActionResult.GotoKitchenwareDetails(
                                applianceId = applianceId,
                                applianceGroupId = applianceGroup,
                                kitchenwareId = action.kitchenwareId,
                                isSelectedAccessory = false
                        )
                )
            }
            is KitchenwareDetailsAction.FetchAccessoryList -> {
                // Lists accessories for the appliance group, with kitchenwareKey as the second
                // argument; any failure becomes NoAccessory.
                getAccessoryList(applianceGroup, kitchenwareKey)
                        .map<KitchenwareDetailsActionResult> { mapedKitchenwareList ->
                            FetchAccessoryList.Success(mapedKitchenwareList)
                        }
                        .onErrorReturnItem(KitchenwareDetailsActionResult.FetchAccessoryList.NoAccessory)
                        .toObservable()
            }
        }
    }

    // Routes each result either to reduce through publishPartialState or to the view through
    // publishEvent. Data that must persist on screen becomes state, while navigation, dialogs and
    // confirmations become events. Add and remove successes do both. Because the when is returned
    // as an expression, it must cover every result subclass, so a new result type needs a branch
    // here.
    override fun handleActionResult(actionResult: KitchenwareDetailsActionResult) {
        return when (actionResult) {
            is KitchenwareDetailsActionResult.FetchRecipes -> {
                publishPartialState(
                        RecipesFetched(actionResult.recipes)
                )
            }
            is KitchenwareDetailsActionResult.SeeAllRecipes -> {
                publishEvent(
                        KitchenwareDetailsEvent.SeeAllRecipes(
                                kitchenwareKey = actionResult.kitchenwareKey,
                                kitchenwareName = actionResult.kitchenwareName
                        )
                )
            }
            is KitchenwareDetailsActionResult.GoToRecipe -> {
                publishEvent(
                        KitchenwareDetailsEvent.GoToRecipe(
                                actionResult.groupFid, actionResult.domainKey, actionResult.fid
                        )
                )
            }
            is KitchenwareDetailsActionResult.AddToNoteBook -> {
                publishEvent(
                        KitchenwareDetailsEvent.AddToNotebook(
                                actionResult.topRecipeId, actionResult.variantId
                        )
                )
            }
            is KitchenwareDetailsActionResult.AddShowBottomSheet -> {
                publishEvent(
                        KitchenwareDetailsEvent.AddShowBottomSheet(
                                topRecipeId = actionResult.topRecipeId,
                                variantId = actionResult.variantId,
                                services = actionResult.services,
                                domainKey = actionResult.domainKey,
                                isPersonalizedAdaptation = actionResult.isPersonalizedAdaptation
                        )
                )
            }
            is KitchenwareDetailsActionResult.Error -> {
                TODO(
                        "implementation to do in https://issues.example/browse/COOK-9883"
                )
            }
            is KitchenwareDetailsActionResult.FetchAccessory.Error -> {
                // A failed details fetch marks the whole state as errored and leaves the accessory
                // fields as they were.
                publishPartialState(
                        AccessoryDescription.Error
                )
            }
            is KitchenwareDetailsActionResult.FetchAccessory.Success -> {
                publishPartialState(
                        AccessoryDescription.Success(
                                actionResult.selectableKitchenware.name,
                                actionResult.selectableKitchenware.imageUrl,
                                actionResult.selectableKitchenware.isAccessoryOwned
                        )
                )
            }
            is KitchenwareDetailsActionResult.AddAccessory.Error -> {
                // A failure only raises an event; the accessory state is not touched.
                publishEvent(
                        KitchenwareDetailsEvent.ShowKitchenwareAddFailure
                )
            }
            is KitchenwareDetailsActionResult.AddAccessory.Success -> {
                // Publishes the state change first, marking the accessory owned and hiding the
                // description, then the confirmation event with the re-read name.
                publishPartialState(KitchenwareDetailsPartialState.KitchenwareAdded)
                publishEvent(
                        KitchenwareDetailsEvent.ShowKitchenwareAddConfirmation(
                                actionResult.kitchenwareName
                        )
                )
            }
            is KitchenwareDetailsActionResult.RemoveAccessory.Error -> {
                publishEvent(
                        KitchenwareDetailsEvent.ShowKitchenwareRemoveFailure
                )
            }
            is KitchenwareDetailsActionResult.RemoveAccessory.Success -> {
                // Publishes the state change first, marking the accessory not owned, then the
                // confirmation event with the re-read name.
                publishPartialState(KitchenwareDetailsPartialState.KitchenwareRemoved)
                publishEvent(
                        KitchenwareDetailsEvent.ShowKitchenwareRemoveConfirmation(
                                actionResult.kitchenwareName
                        )
                )
            }
            is KitchenwareDetailsActionResult.UpdateButtonBuy -> {
                publishPartialState(
                        KitchenwareDetailsPartialState.KitchenwareBuyButtonUpdate(
                                actionResult.urlToBuyAccessory
                        )
                )
            }
            is KitchenwareDetailsActionResult.GoToBuyKitchenwareWebView -> {
                val urlToBuyTheAccessory = actionResult.urlToBuyTheAccessory
                publishEvent(
                        KitchenwareDetailsEvent.GoToBuyKitchenwareWebView(
                                urlToBuyTheAccessory
                        )
                )
            }
            is KitchenwareDetailsActionResult.GotoKitchenwareDetails -> {
                publishEvent(
                        KitchenwareDetailsEvent.GoToKitchenwareDetails(
                                applianceId = actionResult.applianceId,
                                kitchenwareId = actionResult.kitchenwareId,
                                applianceGroupId = actionResult.applianceGroupId,
                                isSelectedAccessory = actionResult.isSelectedAccessory
                        )

                )
            }
            is KitchenwareDetailsActionResult.FetchAccessoryList.Success -> {
                publishPartialState(
                        KitchenwareListReceived(actionResult.kitchenwareList)
                )
            }
            // Compared by equality because NoAccessory is an object.
            KitchenwareDetailsActionResult.FetchAccessoryList.NoAccessory -> {
                publishPartialState(NoKitchenwareList)
            }
            is KitchenwareDetailsActionResult.GoToUserKitchenwareList -> {
                publishEvent(KitchenwareDetailsEvent.GoToUserKitchenwareList(
                        actionResult.applianceId,
                        actionResult.userApplianceId,
                        actionResult.isAccessorySelection
                ))
            }
        }.exhaustive
    }

    // Folds one partial state into a new KitchenwareDetailState through copy, with no side
    // effects. Every branch that touches the accessory keeps shouldShowDescription equal to
    // !isAccessoryOwned && isFromRecipeContext, the same rule createInitialState applies.
    override fun reduce(currentState: KitchenwareDetailState,
                        partialState: KitchenwareDetailsPartialState): KitchenwareDetailState {
        return when (partialState) {
            is AccessoryDescription.Success -> {
                // Replaces name, image and ownership with the fetched values and keeps the buy URL
                // from the current state. For example, owned = false in a recipe context gives
                // shouldShowDescription = true, and owned = true gives false in any context.
                currentState.copy(
                        accessoryDetailsState = currentState.accessoryDetailsState.copy(

                                name = partialState.name,
                                image = partialState.imageUrl,
                                shouldShowDescription = !partialState.isAccessoryOwned &&
                                        isFromRecipeContext,
                                isAccessoryOwned = partialState.isAccessoryOwned
                        )
                )
            }
            // An added accessory counts as owned, so the add description is hidden; name and image
            // stay as last fetched.
            KitchenwareDetailsPartialState.KitchenwareAdded -> {
                currentState.copy(
                        accessoryDetailsState = currentState.accessoryDetailsState.copy(
                                shouldShowDescription = false,
                                isAccessoryOwned = true
                        )
                )
            }
            // Removal makes the accessory addable again, so the description shows exactly when the
            // screen came from a recipe.
            KitchenwareDetailsPartialState.KitchenwareRemoved -> {
                currentState.copy(
                        accessoryDetailsState = currentState.accessoryDetailsState.copy(
                                shouldShowDescription = isFromRecipeContext,
                                isAccessoryOwned = false
                        )
                )
            }
            // Both error partial states set the same flag. No branch here clears it, so a later
            // successful fetch leaves isThereError true.
            AccessoryDescription.Error -> {
                currentState.copy(isThereError = true)
            }
            is RecipesFetched -> {
                // Replaces the whole recipe list, so the empty list from a failed fetch clears any
                // recipes shown before.
                currentState.copy(recipesKitchenwareState = RecipesKitchenwareState(partialState.recipes))
            }
            is KitchenwareDetailsPartialState.KitchenwareBuyButtonUpdate -> {
                // Only the buy URL changes; a null value removes it.
                currentState.copy(
                        accessoryDetailsState = currentState.accessoryDetailsState.copy(
                                urlToBuyTheAccessory = partialState.urlToBuyTheAccessory
                        )
                )
            }

            is NoKitchenwareList -> {
                // A failed list lookup resets the list to NoKitchenware, the same value as in the
                // initial state.
                currentState.copy(
                        kitchenwareListState = KitchenwareListState.NoKitchenware
                )
            }

            is KitchenwareListReceived -> {
                // Wraps the received list, replacing any list shown before.
                currentState.copy(
                        kitchenwareListState = KitchenwareListState.KitchenwareList(partialState.kitchenwareList)
                )
            }

            is KitchenwareDetailsPartialState.Error -> {
                currentState.copy(
                        isThereError = true
                )
            }
        }
    }
}
