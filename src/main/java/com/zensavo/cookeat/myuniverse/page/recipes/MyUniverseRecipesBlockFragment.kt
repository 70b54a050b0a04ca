/*
 * Shows a list of recipe blocks built by MyUniverseRecipesBlockProvider and rendered through a
 * BlockPresenter, and acts as the view for a MyUniverseRecipesBlockContract presenter. Clicks from
 * the personalized adaptation, creation, notebook and purchase blocks reach this fragment through
 * their listener interfaces and are mostly passed straight to the presenter. The presenter answers
 * by calling the View methods here to navigate by tag, open URLs, show dialogs or open bottom
 * sheets. Adding a recipe opens a bottom sheet whose entries depend on service flags and paid
 * status; a chosen entry comes back through onActionClicked and goes through ShowPaywallService.
 * All tracked Rx subscriptions share one CompositeDisposable, and the notebook sheet's recipe info
 * is kept in the saved state bundle.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.screenDimension
import com.zensavo.cookeat.inspiration.block.utils.TileUtils
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.widget.ThemedSnackBarBuilder
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorDialogFragment
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.MyCreationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.NotebookBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.PersonalizedAdaptationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.PurchaseBlock
import com.zensavo.cookeat.myuniverse.provider.MyUniverseRecipesBlockProvider
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.modchartev2.Utils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Implements the contract View plus the block and bottom sheet listener interfaces, so one
 * instance is both the presenter's view and the receiver of every block and bottom sheet click; it
 * is passed as several listener arguments to MyUniverseRecipesBlockProvider.
 */
class MyUniverseRecipesBlockFragment : BlockFragment(), MyUniverseRecipesBlockContract.View, PersonalizedAdaptationRecipesBlock.OnClickListener,
        MyCreationRecipesBlock.OnClickListener, NotebookBlock.OnClickListener, PurchaseBlock.OnClickListener, OnBottomSheetClickListener {

    companion object {
        val TAG: String = MyUniverseRecipesBlockFragment::class.java.simpleName

        /**
         * Bundle key under which notebookBottomSheetServiceRecipeInfo is written in
         * onSaveInstanceState and read back in onCreate.
         */
        private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID = "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"

        /**
         * Creates a new [MyUniverseRecipesBlockFragment].
         *
         * @return the newly created instance.
         */
        fun newInstance(): MyUniverseRecipesBlockFragment {
            return MyUniverseRecipesBlockFragment()
        }
    }

    /**
     * Lazily injected with this fragment as its parameter, so the presenter is created on first
     * access and can call back the View methods below.
     */
    private val presenter: MyUniverseRecipesBlockContract.Presenter by inject { parametersOf(this) }
    /**
     * Holds the subscriptions from showBottomSheet and goToAuthenticationScreen; cleared in
     * onDestroy so their callbacks stop once the fragment is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Rebuilt by initNoteBookBottomSheetService each time showNotebookBottomSheet passes its
     * paywall callback; stays null until then.
     */
    private var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * Recipe the notebook bottom sheet acts on; set just before the service is built because the
     * constructor receives it, and restored from the saved state after recreation.
     */
    private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null

    private val inAppRatingService: InAppRatingService by inject()
    private val service: PersonalizedAdaptationRecipesBlockService by inject()
    private val featureFlagService: FeatureFlagService by inject()
    private val getMyCreationRecipesUseCase: GetMyCreationRecipesUseCase by inject()
    private val notebookApi: NotebookApi by inject()
    private val notebookNameDialogHelper: NotebookNameDialogHelper by inject()
    private val userInformationService: RecipesUserInformationService by inject()
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase by inject()
    private val getPackTypeTransactions: GetPackTypeTransactionsUseCase by inject()
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val planRecipeService: PlanRecipeService by inject()
    /**
     * Invoked in showBottomSheet; its result exposes notebook, mealPlanning and shoppingList
     * entries whose premiumStatus.isPaid flags shape the add bottom sheet.
     */
    private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase by inject()
    private val showPaywallService: ShowPaywallService by inject()
    private val getServiceStatus: GetServiceStatusUseCase by inject()
    private val showSubscriptionPaywall: ShowSubscriptionPaywallUseCase by inject()
    private val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase by inject()
    private val isMealPlanningEnabled: IsMealPlanningServiceEnabledUseCase by inject()

    private val goToShoppingList: GoToShoppingListService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the fragment has no activity; otherwise the tile width computed from the
        // activity, its tablet flag and screen width, and passed to the block provider.
        val width = activity?.run { TileUtils.getInspirationTileWidth(this, this.isTablet, this.screenDimension().width(), 2.2f, 3.2f) }
        // The provider receives this fragment several times as the click listener of the different
        // blocks, together with the use cases that load and gate each block's content.
        setPresenter(BlockPresenter()
                .withBlocks(MyUniverseRecipesBlockProvider(width, service, this, getMyCreationRecipesUseCase, this, featureFlagService, Utils.isTablet(requireContext()),
                        requireActivity().screenDimension().width(), notebookApi, this, this, getPackTypeTransactions, getMyUniverseIllustration,
                        getServiceStatus, isNoteBookServiceEnabledUseCase)
                ))
        // Only a recreated fragment has saved state; on first creation the recipe info stays null.
        if (savedInstanceState != null) {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped call, and both return null when the key is missing.
            notebookBottomSheetServiceRecipeInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID, NotebookBottomSheetServiceRecipeInfo::class.java)
            } else {
                savedInstanceState.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the info even when it is null, so a later restore reads back null.
        outState.putParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID, notebookBottomSheetServiceRecipeInfo)
    }

    /**
     * Clearing before super disposes pending Rx work while the fragment is still in a known state;
     * the container itself stays reusable.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun display(uis: List<BlockUi>) {
        super.display(uis)
        // After the base class renders, the presenter is told about the personalized adaptation
        // block only if a BlockUi with that block's uniqueId is in the list; each display call
        // that includes it repeats the notification with the current ready flag.
        uis.find { it.uniqueId == MyUniverseRecipesBlockProvider.BlockType.PersonalizedAdaptationRecipes.uniqueId }
                ?.let { presenter.onPersonalizedAdaptationBlockShow(isNewPersonalizedAdaptationReady()) }
    }

    /**
     * Work happens in the callback given to checkPremiumStatusAndShowPaywallIfNeeded for the
     * NoteBook service; with no attached activity nothing happens.
     */
    override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        activity?.let { activity ->
            showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(activity, serviceType = ServiceType.NoteBook, callBack = {
                notebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(
                        topRecipeId = topRecipeId,
                        variantId = variantId,
                )
                initNoteBookBottomSheetService()
                notebookBottomSheetService?.showBottomSheet()
            })
        }
    }

    override fun showAddBottomSheet(topRecipeId: String,
                                    variantId: String,
                                    isPersonalizedAdaptation: Boolean,
                                    domainKey: String?) {
        showBottomSheet(topRecipeId, variantId, isPersonalizedAdaptation, domainKey)
    }

    /**
     * Loads service statuses on the io scheduler and builds the sheet on the main thread; on error
     * the failure is only logged and no sheet appears.
     */
    private fun showBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean, domainKey: String?) {
        getNotebookMealPlanningService()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { Timber.e(it) }, onSuccess = { services ->
                    val entryConfiguration = BottomSheetEntryConfiguration
                            .Builder(getActionMealPlanningIllustration)
                            .apply {
                                // The notebook and meal entries are added only when their enable
                                // use cases return true, while the shopping list entry is always
                                // added; each entry gets its service's paid flag, so with both
                                // flags off and no paid services the sheet holds just an unpaid
                                // shopping list entry.
                                if (isNoteBookServiceEnabledUseCase()) {
                                    addNoteBookEntry(isPremiumServicePurchased = services.notebook.premiumStatus.isPaid)
                                }
                                if (isMealPlanningEnabled()) {
                                    addMealEntry(isPremiumServicePurchased = services.mealPlanning.premiumStatus.isPaid)
                                }
                                addShoppingListEntry(isPremiumServicePurchased = services.shoppingList.premiumStatus.isPaid)
                            }.build()
                    BottomSheetNavigationManager(
                            activity as FragmentActivity,
                            variantId,
                            topRecipeId,
                            isPersonalizedAdaptation = isPersonalizedAdaptation,
                            domainKey = domainKey,
                            bottomSheetEntryConfiguration = entryConfiguration,
                            onBottomSheetClickListener = this
                    ).showBottomSheet()
                }).addToDisposable(compositeDisposable)
    }

    /**
     * Opens authentication through the user information service and, on success, hands
     * functionalId back to the presenter so it can continue the to-be-corrected creation flow;
     * errors are only logged.
     */
    override fun goToAuthenticationScreen(functionalId: String) {
        userInformationService.showAuthenticationScreenObservable(
                activity as AppCompatActivity
        )
                .subscribeBy(onError = { Timber.e(it) }, onSuccess = {
                    presenter.onFinishLoginAfterCreationToBeCorrectedClick(functionalId)
                })
                .addToDisposable(compositeDisposable)
    }

    /**
     * With no context the method returns before showing anything, so the in-app rating service is
     * only notified after the dialog has been shown.
     */
    override fun showPersonalizedAdaptationCreationSuccessDialog() {
        context?.let {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                    .setTitle(R.string.common_myuniverse_myrecipes_personalized_adaptation_creation_success_dialog_title)
                    .setMessage(R.string.common_myuniverse_myrecipes_personalized_adaptation_creation_success_dialog_message)
                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                    .show()
        } ?: return
        inAppRatingService.onRecipeAdaptationCreated()
    }

    /**
     * A successful name reloads the blocks so the new notebook appears; on failure a snackbar is
     * built on the fragment's view.
     */
    override fun showNotebookCreationDialog(topRecipeId: String?) {
        notebookNameDialogHelper.showCreationDialog(requireActivity(), topRecipeId, object : NotebookNameDialogHelper.OnNotebookNameCallback {
            override fun onNotebookNameSuccess(newNotebookName: String) {
                refreshBlocks()
            }

            override fun onNotebookNameFailure() {
                ThemedSnackBarBuilder()
                        .withTextResourceId(R.string.common_notebook_creation_failed)
                        .buildAndShow(view)
            }
        })
    }

    override fun goToUgcCreationWebView(ugcCreationUrl: String) {
        openUrl(ugcCreationUrl)
    }

    override fun goToPersonalizedAdaptationsRecipesList() {
        onGoToActivityRequestedFromTag("PersonalizedAdaptationListPath")
    }

    override fun goToCreationsRecipesList() {
        onGoToActivityRequestedFromTag("MyCreationsRecipesListPath")
    }

    override fun goToNotebooksList() {
        onGoToActivityRequestedFromTag("NotebookListPath")
    }

    override fun showPlaceholder() {
    }

    /**
     * Opens the search screen with EXTRA_SHOW_HISTORY set to false.
     */
    override fun goToSearchRecipesList() {
        onGoToActivityRequestedFromTag("SearchContainerPath", NavigationParameter("EXTRA_SHOW_HISTORY", false))
    }

    /**
     * Builds the recipe detail navigation from the four values, passing domainKey as EXTRA_DOMAIN
     * and the personal flag as EXTRA_IS_PERSONAL.
     */
    override fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean) {
        onGoToActivityRequestedFromTag(
                "RecipeDetailPath",
                NavigationParameter("topRecipeId", topRecipeId),
                NavigationParameter("variantId", variantId),
                NavigationParameter("EXTRA_DOMAIN", domainKey),
                NavigationParameter("EXTRA_IS_PERSONAL", isRecipeTypePersonal)
        )
    }

    override fun goToRecipeEditionWebView(url: String) {
        openUrl(url)
    }

    override fun goToNotebookDetail(functionalId: String, title: String?, isDefaultType: Boolean) {
        onGoToActivityRequestedFromTag(
                "NotebookDetailPath",
                NavigationParameter("EXTRA_NOTEBOOK_FUNCTIONAL_ID", functionalId),
                NavigationParameter("EXTRA_NOTEBOOK_NAME", title),
                NavigationParameter("EXTRA_IS_NOTEBOOK_DEFAULT_TYPE", isDefaultType)
        )
    }

    override fun goToNotebookList() {
        onGoToActivityRequestedFromTag("NotebookListPath")
    }

    override fun goToPackDetail(packKey: String) {
        onGoToActivityRequestedFromTag(CookeatNavigationDictionary.CktPackDetailPath.TAG, NavigationParameter("id", packKey))
    }

    /**
     * Shows PurchaseListErrorDialogFragment for the pack through the activity's support fragment
     * manager; skipped when there is no activity.
     */
    override fun goToUpdateProfile(packId: String) {
        PurchaseListErrorDialogFragment.newInstance(packId)
                .also { fragment -> activity?.supportFragmentManager?.let { fragment.show(it, PurchaseListErrorDialogFragment.TAG) } }
    }

    override fun goToPurchaseList() {
        onGoToActivityRequestedFromTag("PurchaseListPath")
    }

    /**
     * Runs the subscription paywall for planId on the attached activity; results are observed on
     * the main thread, errors logged, and the subscription is not added to compositeDisposable.
     */
    override fun goToPaywall(planId: String, serviceType: ServiceType) {
        activity?.let {
            showSubscriptionPaywall(it, planId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = Timber.Forest::e, onSuccess = {})
                    .ignoreDisposable()
        }
    }

    /**
     * This and the block click methods below forward their arguments unchanged to the presenter,
     * sometimes under a presenter method with a different name; the presenter then decides which
     * View method to call.
     */
    override fun onPersonalizedAdaptationRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        presenter.onPersonalizedAdaptationRecipeTileClick(topRecipeId, variantId, recipeDomainKey)
    }

    override fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String) {
        presenter.onPersonalizedAdaptationBookmarkClick(topRecipeId, variantId)
    }

    override fun onPersonalizedAdaptationSeeAllArrowClick() {
        presenter.onPersonalizedAdaptationSeeAllArrowClick()
    }

    override fun onPersonalizedAdaptationSeeAllTileClick() {
        presenter.onPersonalizedAdaptationSeeAllTileClick()
    }

    override fun onFindRecipeClick() {
        presenter.onFindRecipeClick()
    }

    override fun onEmptyClick() {
        presenter.onEmptyClick()
    }

    override fun onSubscribePersonalizedAdaptationService(planId: String) {
        presenter.onSubscribePersonalizedAdaptationService(planId)
    }

    override fun onPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        presenter.onMyCreationPublishedRecipeTileClick(topRecipeId, variantId, recipeDomainKey)
    }

    override fun onPublishedRecipeBookmarkClick(topRecipeId: String, variantId: String) {
        presenter.onMyCreationBookmarkClick(topRecipeId, variantId)
    }

    override fun onAddRecipeClicked(topRecipeId: String,
                                    variantId: String,
                                    isPersonalizedAdaptation: Boolean,
                                    domainKey: String?) {
        presenter.onAddRecipeClicked(topRecipeId, variantId, isPersonalizedAdaptation, domainKey)
    }

    override fun onPublishedSeeAllArrowClick() {
        presenter.onMyCreationSeeAllArrowClick()
    }

    override fun onPublishedSeeAllTileClick() {
        presenter.onMyCreationSeeAllTileClick()
    }

    override fun onToBeCorrectedTileClick(functionalId: String) {
        presenter.onMyCreationToBeCorrectedTileClick(functionalId)
    }

    override fun shareYourRecipeClick() {
        presenter.onMyCreationUGCCreationCardClick()
    }

    override fun subscribePremium(planId: String) {
        presenter.onSubscribePremium(planId)
    }

    override fun onNoteBookSeeAllArrowClick() {
        presenter.onNotebookSeeAllArrowClick()
    }

    /**
     * Unlike the other block clicks this one is handled here: the NoteBook paywall check runs, and
     * its callback records a ShowPaywall analytics event tagged with the AccountMyRecipes element
     * and Notebook tile context.
     */
    override fun onSubscribeNotebookService() {
        activity?.let {
            showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    activity = it,
                    serviceType = ServiceType.NoteBook,
                    callBack = {
                        FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                                elementType = FreemiumAnalyticsDictionary.CustomEvent.ElementType.AccountMyRecipes,
                                tileContext = FreemiumAnalyticsDictionary.CustomEvent.TileContext.Notebook
                        ).also { customEvent -> eventCollector.collectEvent(customEvent.toGsEvent()) }
                    }
            )
        }
    }

    override fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile) {
        presenter.onNotebookTileClick(notebookTile)
    }

    override fun onNewNotebookTileClick() {
        presenter.onNewNoteBookTileClick()
    }

    override fun onNotebookSeeAllTileClick() {
        presenter.onNotebookSeeAllTileClick()
    }

    override fun onPurchaseSeeAllTileClick() {
        presenter.onPurchaseSeeAllTileClick()
    }

    override fun onPurchaseTileClick(packId: String, domainKey: String) {
        presenter.onPurchaseTileClick(packId, domainKey)
    }

    override fun onPurchaseSeeAllArrowClick() {
        presenter.onPurchaseSeeAllArrowClick()
    }

    /**
     * Dispatches the entry picked in the add bottom sheet by comparing actionId with each
     * EntryAction id; an id that matches none of the three does nothing.
     */
    override fun onActionClicked(
            actionId: String,
            variantId: String,
            topRecipeId: String?,
            planId: String?,
            initialPlannedDate: String?,
            isPersonalizedAdaptation: Boolean,
            domainKey: String?
    ) {
        when {
            actionId == EntryAction.ADD_TO_NOTEBOOK.id -> {
                // For the notebook entry the analytics event is recorded before the paywall check,
                // whereas the meal entry records its event inside the paywall callback.
                eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
                // A null topRecipeId is passed on as an empty string.
                showNotebookBottomSheet(topRecipeId = topRecipeId ?: "", variantId = variantId)
            }
            actionId == EntryAction.ADD_TO_MEAL.id -> activity?.let {
                showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                        activity = it,
                        serviceType = ServiceType.MealPlanning,
                        callBack = {
                            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                            planRecipeService.showAddMeal(activity as AppCompatActivity, variantId, isPersonalizedAdaptation, domainKey)
                        }
                )
            }

            // The shopping list event is not collected here but handed to goToShoppingList as
            // gsEvent together with the recipe details.
            actionId == EntryAction.ADD_TO_SHOPPING_LIST.id -> activity?.let { activity ->
                showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                        activity = activity,
                        serviceType = ServiceType.ShoppingList,
                        callBack = {
                            goToShoppingList(
                                    parentActivity = activity as AppCompatActivity,
                                    variantId = variantId,
                                    domainKey = domainKey,
                                    isPersonalizedAdaptation = isPersonalizedAdaptation,
                                    gsEvent = RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent(),
                            )
                        }
                )
            }
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; without a context the intent is built but
     * not started.
     */
    private fun openUrl(url: String) {
        Intent(Intent.ACTION_VIEW).also { intent ->
            intent.data = Uri.parse(url)
            context?.startActivity(intent)
        }
    }

    /**
     * Each call replaces any previous service with one built from the current recipe info; the
     * activity may be null here because of the nullable cast.
     */
    private fun initNoteBookBottomSheetService() {
        notebookBottomSheetService = NotebookBottomSheetService(
                notebookBottomSheetServiceRecipeInfo,
                activity as AppCompatActivity?,
                childFragmentManager,
                object : DefaultOnAddRecipeToNotebookCallback(rootView, activity) {
                    // Keeps the default success handling from the parent callback, then reloads
                    // the blocks so the notebook content on screen matches the change.
                    override fun onSuccess(functionalId: String, title: String, isDefaultType: Boolean) {
                        super.onSuccess(functionalId, title, isDefaultType)
                        refreshBlocks()
                    }
                },
                object : DefaultOnDeleteRecipeFromNotebookCallback(rootView) {
                    // Same pattern for deletion: default handling first, then a block refresh.
                    override fun onSuccess() {
                        super.onSuccess()
                        refreshBlocks()
                    }
                }
        )
    }

    private fun onGoToActivityRequestedFromTag(tag: String, vararg parameters: NavigationParameter) {
        // The cast requires the fragment to be attached to an AppCompatActivity.
        NavigationManager.getInstance().goTo(activity as AppCompatActivity, tag, *parameters)
    }

    /**
     * Reads EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY from the host activity's intent data URI,
     * defaulting to true when the parameter is absent; with no activity, no intent or no data URI
     * the result is also true, so only an explicit false in the URI yields false.
     */
    private fun isNewPersonalizedAdaptationReady(): Boolean {
        return activity?.run {
            intent?.data?.let { data ->
                UriQueryParameterHelper.getBoolQueryParameter(data, "EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY", true)
            }
        } ?: true
    }
}
