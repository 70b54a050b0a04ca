/*
 * Hosts the inspiration home screen: a BlockFragment is given a BlockPresenter whose blocks come
 * from an InspirationBlockProvider, and click events from those blocks flow back into this
 * activity's listeners. Adding a recipe first fetches the paid status of the notebook, meal
 * planning and shopping list services on an IO thread, then shows a bottom sheet of entries whose
 * choice comes back through onActionClicked. Each chosen action runs only through
 * ShowPaywallService's premium check. The notebook recipe selection is kept in
 * notebookBottomSheetServiceRecipeInfo, survives recreation through the saved-state Bundle, and
 * the notebook bottom-sheet service is rebuilt from it on every onResume.
 */
package com.zensavo.cookeat.inspiration

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.extension.screenDimension
import com.zensavo.cookeat.extension.startBrandedAutoScrollingImagesAnimation
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.cookeat.inspiration.block.kitchenware.usecases.GetUnselectedKitchenwaresFromUserAppliancesUseCase
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase
import com.zensavo.cookeat.inspiration.block.recipe.data.RecipeBlockService
import com.zensavo.cookeat.inspiration.featurediscover.dislikedfood.DislikedFoodDiscoverDialogFragment
import com.zensavo.cookeat.inspiration.featurediscover.personalizedadaptation.PersonalizedAdaptationDiscoverDialogFragment
import com.zensavo.cookeat.inspiration.featurediscover.shoppinglist.ShoppingListDiscoverDialogFragment
import com.zensavo.cookeat.inspiration.provider.InspirationBlockProvider
import com.zensavo.cookeat.inspiration.usecase.GetInspirationIllustrationUseCase
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayDislikedFoodDiscoverUseCase
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayPersonalizedAdaptationDiscoverUseCase
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayShoppingListDiscoverUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RecipeUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.mealplanning.usecase.CheckMealPlanningAccessUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationService
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.RecipeTileNotebookAddButtonEvent
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetPremiumServiceAccessUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.news.OnNewsBlockClickListener
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnews.ui.newslist.usecase.GetUserNonPromotionalNewsListUseCase
import com.zensavo.modnews.ui.newslist.usecase.GetUserPromotionalNewsListUseCase
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Implements OnBottomSheetClickListener itself, so the bottom sheets it opens report the chosen
 * entry back to onActionClicked.
 */
class InspirationActivity : CookeatThemeActivity(), OnBottomSheetClickListener {

    companion object {
        /**
         * Public key that is passed to startBrandedAutoScrollingImagesAnimation in onCreate.
         */
        const val EXTRA_SCREENSHOT_PREVIOUS_SCREEN = "EXTRA_SCREENSHOT_PREVIOUS_SCREEN"
        private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID =
            "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"
    }

    /**
     * Assigned in onCreate, either to the fragment restored by tag or to a new
     * InspirationFragment, so it must not be read before onCreate has run.
     */
    private lateinit var fragment: BlockFragment
    /**
     * Rebuilt in onResume and in showNotebookBottomSheet; it stays null until the first onResume.
     */
    private var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * The recipe and variant last chosen for the notebook; it is written to and read from the
     * saved-state Bundle, so a pending selection outlives activity recreation.
     */
    private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null

    /**
     * Set in onCreate before onClickListener() runs, because InspirationBlocksClickListener takes
     * this instance.
     */
    private lateinit var onNewsBlockClickListener: OnNewsBlockClickListener
    private val uiThemeDelegate: UiThemeDelegate by inject()
    private val eventCollector: GSEventCollector by inject()
    private val planRecipeService: PlanRecipeService by inject()
    private val batchHelper: BatchHelper by inject()
    private val userNavigator: UserNavigator by inject()
    private val appConfiguration: AppConfigurationApi by inject()
    private val shouldDisplayDislikedFoodDiscover: ShouldDisplayDislikedFoodDiscoverUseCase by inject()
    private val shouldDisplayPersonalizedAdaptationDiscover: ShouldDisplayPersonalizedAdaptationDiscoverUseCase by inject()
    private val shouldDisplayShoppingListDiscover: ShouldDisplayShoppingListDiscoverUseCase by inject()
    internal val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val getInspirationIllustration: GetInspirationIllustrationUseCase by inject()
    private val showSubscriptionPaywall: ShowSubscriptionPaywallUseCase by inject()
    internal val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase by inject()
    internal val isMealPlanningEnabled: IsMealPlanningServiceEnabledUseCase by inject()
    private val recipeBlockService: RecipeBlockService by inject()

    private val goToShoppingList: GoToShoppingListService by inject()

    /**
     * Its dependencies are resolved with get() as soon as the activity object is constructed,
     * unlike the inject() fields, which resolve lazily on first access. It is handed to the block
     * click listener, while the add-recipe bottom sheet reports to the activity itself.
     */
    private val onBottomSheetClickListener =
        InspirationBottomSheetClickListener(
            this,
            get<RecipeUseCase>(),
            get<RemoveMealUseCase>(),
            get<PlanRecipeService>(),
            get<GSEventCollector>(),
            get<GoToShoppingListService>()
        )

    private val getServiceStatus: GetServiceStatusUseCase by inject()

    /**
     * Emits the premium status of the notebook, meal planning and shopping list services;
     * onAddRecipeRequested uses it to build the bottom-sheet entries.
     */
    private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase by inject()

    private val mShowPaywallService: ShowPaywallService by inject()
    private val getPremiumServiceAccess: GetPremiumServiceAccessUseCase by inject()

    private val mBatchHelper: BatchHelper by inject()

    /**
     * Holds the add-recipe subscriptions; clear() in onDestroy disposes them while leaving the
     * container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up user interface mode
        uiThemeDelegate.configure(this, false, true)
        setContentView(R.layout.activity_inspiration)

        // After a configuration change the fragment manager has already restored the fragment
        // under BlockFragment.TAG. Reusing it avoids stacking a second copy, and a new
        // InspirationFragment is created only on first launch.
        fragment = supportFragmentManager.findFragmentByTag(BlockFragment.TAG) as? BlockFragment ?: InspirationFragment()

        onNewsBlockClickListener = OnNewsBlockClickListenerImpl(this, eventCollector)

        // The provider gets function references for sign-up and cookies, along with isTablet and
        // the screen width. The tablet flag and width are read once here, when the presenter is
        // built.
        val presenter = BlockPresenter()
            .withFooter(
                isFooterVisible = appConfiguration.brand.isFooterVisible
            )
            .withBackground()
            .withBlocks(
                provider = InspirationBlockProvider(
                    onClickListener(),
                    showNotebookBottomSheetListener(),
                    get<AppConfigurationApi>(),
                    get<RecipeBlockService>(),
                    get<RecommendationService>(),
                    get<GSDomainService>(),
                    get<UserApi>(),
                    ::startSignUp,
                    ::openCookies,
                    isTablet,
                    screenDimension().width(),
                    get<IsMultiApplianceUseCase>(),
                    get<FeatureFlagService>().isUgcFeatureEnabled(),
                    get<RemoteConfigDataSource>(),
                    get<GetInspirationPackUseCase>(),
                    get<GetAllMealPlanningUseCase>(),
                    get<GSEventCollector>(),
                    getServiceStatus,
                    getInspirationIllustration,
                    get<CheckMealPlanningAccessUseCase>(),
                    get<IsBrandPremiumUseCase>(),
                    getPremiumServiceAccess,
                    get<GetUnselectedKitchenwaresFromUserAppliancesUseCase>(),
                    get<GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase>(),
                    get<GetUserNonPromotionalNewsListUseCase>(),
                    get<GetUserPromotionalNewsListUseCase>()
                )
            )

        // The presenter is set on every onCreate, including on a restored fragment, because the
        // presenter is created anew each time and is not part of the saved state.
        fragment.setPresenter(presenter)
        // Replacing with the same tag keeps exactly one fragment in the container, whether it was
        // reused or newly created.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, BlockFragment.TAG)
            .commit()

        // On a fresh launch there is nothing to restore and the field stays null.
        if (savedInstanceState != null) {
            notebookBottomSheetServiceRecipeInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the typed getParcelable overload is used; older versions
                    // fall back to the deprecated untyped call, which yields the same nullable
                    // value.
                    savedInstanceState.getParcelable(
                        KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID,
                        NotebookBottomSheetServiceRecipeInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID)
                }
        }

        // Each of the three discover dialogs is checked on its own, so none, some or all of them
        // can be shown on top of each other.
        displayFeatureDiscoversIfNeeded()

        // The translucent-status flag is cleared so that the statusBarColor assignment below takes
        // effect, using the theme's main background color.
        val statusColor = CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)
        window.apply {
            this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            this.statusBarColor = statusColor
        }

        startBrandedAutoScrollingImagesAnimation(EXTRA_SCREENSHOT_PREVIOUS_SCREEN)
        // Receives the launching intent's extras, which may be null when the activity is started
        // without any.
        mBatchHelper.handleMobileLandingIfHasOne(intent.extras, this)
    }

    /**
     * Runs on every return to the foreground, so the page-load event is collected and the notebook
     * service is rebuilt each time, not only once.
     */
    override fun onResume() {
        super.onResume()

        // Builds the service from whatever recipe info is current, including a value restored in
        // onCreate, so a selection made before recreation is carried over.
        initNoteBookBottomSheetService()
        eventCollector.collectPageLoad(
            GSPageLoadEvent("HOME", "Home")
        )

        // In-app messaging stays enabled only between onResume and onPause, which turns it off
        // again.
        batchHelper.enableInAppMessaging(true)

        batchHelper.popPendingMessageIfNeeded()
    }

    override fun onPause() {
        super.onPause()

        batchHelper.enableInAppMessaging(false)
    }

    /**
     * The saved value may be null when no notebook selection was made; onCreate then restores
     * null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID, notebookBottomSheetServiceRecipeInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Each use case is invoked as a function and returns a Boolean; a dialog is shown under its
     * own TAG only when its check passes.
     */
    private fun displayFeatureDiscoversIfNeeded() {
        if (shouldDisplayDislikedFoodDiscover()) {
            DislikedFoodDiscoverDialogFragment().show(
                supportFragmentManager,
                DislikedFoodDiscoverDialogFragment.TAG
            )
        }
        if (shouldDisplayPersonalizedAdaptationDiscover()) {
            PersonalizedAdaptationDiscoverDialogFragment().show(
                supportFragmentManager,
                PersonalizedAdaptationDiscoverDialogFragment.TAG
            )
        }
        if (shouldDisplayShoppingListDiscover()) {
            ShoppingListDiscoverDialogFragment().show(
                supportFragmentManager,
                ShoppingListDiscoverDialogFragment.TAG
            )
        }
    }

    /**
     * Passed to the block provider as a function reference and run from a sign-up block.
     */
    internal fun startSignUp() {
        // Builds a no-connection error dialog from string resources; it runs only when the
        // navigator invokes the trailing callback.
        val onNetworkUnavailable = {
            ErrorDialogFragment.newInstance(
                getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_title),
                getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_message),
                getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_button)
            ).show(
                this@InspirationActivity.supportFragmentManager,
                null
            )
        }
        // The trailing lambda is the callback the navigator receives; it forwards to
        // onNetworkUnavailable, which shows the dialog with a null tag.
        userNavigator.startRcuSignInActivity(
            this,
            true,
            getString(R.string.common_authentication)
        ) {
            onNetworkUnavailable()
        }
    }

    internal fun openCookies() {
        // Navigates by the path name rather than by an activity class, through the
        // NavigationManager singleton.
        NavigationManager.getInstance().goTo(this, "CookiesPath")
    }

    //region Notebook

    private fun initNoteBookBottomSheetService() {
        // Reads fragment.rootView for the add and delete callbacks, so it depends on the fragment
        // assigned in onCreate. Each call replaces the earlier instance with one bound to the
        // current recipe info.
        notebookBottomSheetService = NotebookBottomSheetService(
            notebookBottomSheetServiceRecipeInfo,
            this,
            supportFragmentManager,
            DefaultOnAddRecipeToNotebookCallback(fragment.rootView, this),
            DefaultOnDeleteRecipeFromNotebookCallback(fragment.rootView)
        )
    }

    //endregion

    private fun onClickListener(): InspirationBlockProvider.OnInspirationBlockProviderClickListener {
        // The information service is resolved once when the listener is built in onCreate.
        val service = get<RecipesUserInformationService>()

        return InspirationBlocksClickListener(
            this,
            service,
            showSubscriptionPaywall,
            eventCollector,
            onNewsBlockClickListener,
            onBottomSheetClickListener,
            getActionMealPlanningIllustration,
            recipeBlockService
        )
    }

    //region Notebook

    private fun showNotebookBottomSheetListener(): ShowBottomSheetListener {
        // The block provider calls this listener for two requests: a direct notebook sheet, or the
        // add-recipe bottom sheet that lists several services.
        return object : ShowBottomSheetListener {
            override fun onShowNotebookBottomSheetRequested(
                topRecipeId: String,
                variantId: String
            ) {
                showNotebookBottomSheet(topRecipeId, variantId)
            }

            override fun onAddRecipeRequested(
                topRecipeId: String,
                variantId: String,
                isPersonalizedAdaptation: Boolean,
                domainKey: String?
            ) {
                // subscribeOn moves the service-status lookup to the IO scheduler, and observeOn
                // delivers the result on the main thread, where the bottom sheet can be shown.
                // Only onSuccess is handled here.
                getNotebookMealPlanningService()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onSuccess = {
                            val builder = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                            if (isNoteBookServiceEnabledUseCase()) {
                                builder.addNoteBookEntry(it.notebook.premiumStatus.isPaid)
                            }
                            if (isMealPlanningEnabled()) {
                                builder.addMealEntry(it.mealPlanning.premiumStatus.isPaid)
                            }
                            builder.addShoppingListEntry(it.shoppingList.premiumStatus.isPaid)
                            val config = builder.build()

                            BottomSheetNavigationManager(
                                this@InspirationActivity,
                                variantId,
                                topRecipeId,
                                bottomSheetEntryConfiguration = config,
                                onBottomSheetClickListener = this@InspirationActivity,
                                isPersonalizedAdaptation = isPersonalizedAdaptation,
                                domainKey = domainKey
                            ).showBottomSheet()
                        }
                    ).addToDisposable(compositeDisposable)
            }
        }
    }

    /**
     * Reached both from a block request and from the notebook entry of the add-recipe sheet; the
     * lambda runs only when the premium check for ServiceType.NoteBook lets it through.
     */
    private fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
            this,
            {
                // The info must be stored before initNoteBookBottomSheetService, which reads it,
                // so the rebuilt service targets this recipe. It is also what onSaveInstanceState
                // persists.
                this@InspirationActivity.notebookBottomSheetServiceRecipeInfo =
                    NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId)

                initNoteBookBottomSheetService()
                notebookBottomSheetService?.showBottomSheet()
                // The analytics event is collected only after the premium check has passed and the
                // sheet was requested.
                eventCollector.collectEvent(RecipeTileNotebookAddButtonEvent())
            },
            ServiceType.NoteBook
        )
    }

    /**
     * Dispatches a bottom-sheet entry by comparing actionId with the EntryAction ids; an id that
     * matches none of them is ignored, because the when has no else branch.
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
        when (actionId) {
            EntryAction.ADD_TO_NOTEBOOK.id -> {
                // A null topRecipeId is passed on as an empty string through orEmpty().
                showNotebookBottomSheet(topRecipeId.orEmpty(), variantId)
            }
            // Adding to a meal plan is gated on ServiceType.MealPlanning; only variantId,
            // isPersonalizedAdaptation and domainKey reach planRecipeService, and topRecipeId,
            // planId and initialPlannedDate go unused here.
            EntryAction.ADD_TO_MEAL.id -> {
                mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    this@InspirationActivity,
                    {
                        planRecipeService.showAddMeal(
                            this,
                            variantId,
                            isPersonalizedAdaptation,
                            domainKey
                        )
                    },
                    ServiceType.MealPlanning
                )
            }
            // Gated on ServiceType.ShoppingList; the shopping list service also receives the
            // tile's add-to-shopping-list analytics event, converted with toCustomEvent.
            EntryAction.ADD_TO_SHOPPING_LIST.id -> {
                mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    this@InspirationActivity,
                    {
                        goToShoppingList(
                            this,
                            variantId,
                            domainKey,
                            isPersonalizedAdaptation,
                            RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent()
                        )
                    },
                    ServiceType.ShoppingList
                )
            }
        }
    }
}
