/*
 * Shows the details screen for one kitchenware item as an MVI fragment. Navigation arguments seed
 * a Koin-built view model. render maps each KitchenwareDetailState onto the bound views, and
 * handleEvent turns one-off events into snackbars, a web view, navigation or bottom sheets. Clicks
 * from buttons, the recipe carousel adapter, the Compose kitchenware row and the recipe action
 * bottom sheet all go back to the view model as KitchenwareDetailsUserIntent values. The binding
 * lives only between onCreateView and onDestroyView, so render returns early without it. Notebook,
 * meal planning and shopping list actions run inside the paywall service's callback.
 */
package com.zensavo.cookeat.kitchenware

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.content.WebViewLauncher
import com.zensavo.cookeat.databinding.FragmentKitchenwareDetailsBinding
import com.zensavo.cookeat.dislikedfood.ui.decorator.MarginItemDecoration
import com.zensavo.cookeat.extension.setActionClickAccessibilityDescription
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.KitchenwareListState.KitchenwareList
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.KitchenwareListState.NoKitchenware
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.AddShowBottomSheet
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.AddToNotebook
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.GoToBuyKitchenwareWebView
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.GoToKitchenwareDetails
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.GoToRecipe
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.GoToUserKitchenwareList
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.SeeAllRecipes
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.ShowKitchenwareAddConfirmation
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.ShowKitchenwareAddFailure
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.ShowKitchenwareRemoveConfirmation
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsEvent.ShowKitchenwareRemoveFailure
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.AccessoryAddedConfirmationSeeClick
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.AccessoryRemovedConfirmationSeeClick
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.AddRecipeNoteBookClick
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.GotoRecipeClick
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.KitchenwareTileClick
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.OnAddRecipe
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.SeeAllKitchenwareClick
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.SeeAllRecipesClick
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.KitchenwareDetailsKitchenwareAdapter
import com.zensavo.cookeat.kitchenware.adapter.recipes.KitchenwareDetailsRecipesAdapter
import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.extensions.bold
import com.zensavo.cookeat.utils.extensions.html
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The fragment is its own listener for the recipe carousel adapter, the kitchenware tiles and the
 * recipe action bottom sheet. Each callback forwards to the view model as an intent or opens a
 * sheet, so it holds no screen state of its own.
 */
class KitchenwareDetailsFragment :
    AbsMviFragment<
        KitchenwareDetailsUserIntent,
        KitchenwareDetailState,
        KitchenwareDetailsEvent>(),
    KitchenwareDetailsRecipesAdapter.KitchenwareDetailsRecipesAdapterClickListener,
    KitchenwareDetailsKitchenwareAdapter.ClickListener,
    ShowBottomSheetListener,
    OnBottomSheetClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that may run outside that window
     * reads it into a local and stops on null instead of dereferencing it.
     */
    private var viewBinding: FragmentKitchenwareDetailsBinding? = null
    private val args: KitchenwareDetailsFragmentArgs by navArgs()
    /**
     * Built lazily by Koin on first access. parametersOf passes the five navigation arguments by
     * position, so their order here must match the order the view model's definition reads them
     * in.
     */
    private val kitchenwareViewModel: KitchenwareDetailsViewModel by viewModel {
        parametersOf(
            args.accessoryKey,
            args.applianceId,
            args.applianceGroup,
            args.isSelectedAccessory,
            args.isFromRecipeContext,
        )
    }
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val eventCollector : GSEventCollector by inject()

    private val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase by inject()
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase by inject()
    private val showPaywallService: ShowPaywallService by inject()
    private val isUgcEnabledUseCase: IsUgcEnabledUseCase by inject()
    private val planRecipeService: PlanRecipeService by inject()
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take new subscriptions if
     * the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The getter is internal and marked for tests so they can reach the injected service. At its
     * call site below it is invoked like a function.
     */
    @get:VisibleForTesting
    internal val goToShoppingList: GoToShoppingListService by inject()

    /**
     * Hands the base class the same lazily created instance, so intents and state go through one
     * view model for the fragment's life.
     */
    override val viewModel: KitchenwareDetailsViewModel
        get() = kitchenwareViewModel

    /**
     * Inflates without attaching to the container, because the fragment framework attaches the
     * returned root itself. The binding is stored before setUpView runs, so the field is already
     * set by the time the view is configured.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentKitchenwareDetailsBinding.inflate(inflater, container, false)
        .also { viewBinding = it }
        .also { setUpView(it) }
        .root

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing before the binding is dropped ends any work tied to this view, so nothing later
        // runs against views that no longer exist.
        compositeDisposable.clear()
        viewBinding = null
    }

    /**
     * Redraws the whole screen from one state: header title and image, buy button, description and
     * declare/remove button, recipe carousel and kitchenware row. Click listeners are set again on
     * each call, so they always capture the values of the latest state.
     */
    override fun render(state: KitchenwareDetailState) {
        // A state that arrives after the view is destroyed is ignored.
        val safeBinding = viewBinding ?: return
        val accessoryDetailsState = state.accessoryDetailsState
        with(safeBinding.ctlKitchenwareDetails) {
            title = accessoryDetailsState.name
            // In right-to-left layouts the collapsed toolbar title is pinned to the end edge,
            // otherwise to the start edge, and it is centred vertically either way.
            collapsedTitleGravity = if (context?.isRtlMode() == true) {
                Gravity.END or Gravity.CENTER_VERTICAL
            } else {
                Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        // An empty image string skips loading and leaves the current image. A detached fragment
        // (null context) also skips it.
        if (accessoryDetailsState.image.isNotEmpty()) {
            context?.let {
                // Every "thumb" in the URL is swapped for the "{size}" token before loading, e.g.
                // ".../thumb/pan.jpg" becomes ".../{size}/pan.jpg".
                GSImageLoaderManager.instance.loadImageWithFit(
                    it,
                    safeBinding.ivKitchenwareDetailsIllustration,
                    accessoryDetailsState.image.replace("thumb", "{size}"),
                    Fit.SCALE,
                    null,
                    null,
                    null,
                )
            }
        }

        val detailActionButton = safeBinding.btKitchenwareDetailsBuyAccessory
        val urlToBuyTheAccessory = accessoryDetailsState.urlToBuyTheAccessory
        // The buy button is shown only when the state carries a purchase URL. The listener
        // captures that exact URL, so a later state with a different URL installs a new listener.
        if (urlToBuyTheAccessory != null) {
            detailActionButton.visibility = View.VISIBLE
            detailActionButton.setOnClickListener {
                viewModel.dispatchUserIntent(
                    KitchenwareDetailsUserIntent.BuyAccessoryClick(urlToBuyTheAccessory),
                )
            }
        } else {
            detailActionButton.visibility = View.GONE
        }

        val descriptionBinding = safeBinding.iKitchenwareDetailsScrollingContent.iKithenwareDetailsDescription
        descriptionBinding.tvKitchenwareDetailsDescription.apply {
            // The text is always filled with the accessory name. It is only shown when
            // shouldShowDescription is true, otherwise it is set to GONE.
            text = getString(
                R.string.common_kitchenwaredetails_explaining_the_need_text,
                accessoryDetailsState.name,
            )
            visibility = if (accessoryDetailsState.shouldShowDescription) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Label and action both come from isAccessoryOwned in this state: an owned accessory shows
        // the remove text and sends RemoveAccessoryClick, otherwise the declare text and
        // AddAccessoryClick. The label and the action cannot disagree.
        descriptionBinding.btKitchenwareDetailsDeclare.apply {
            text = getString(
                if (accessoryDetailsState.isAccessoryOwned) {
                    R.string.common_kitchenwaredetails_remove_accessory_button_text
                } else {
                    R.string.common_kitchenwaredetails_declare_accessory_button_text
                },
            )
            setOnClickListener {
                if (accessoryDetailsState.isAccessoryOwned) {
                    viewModel.dispatchUserIntent(KitchenwareDetailsUserIntent.RemoveAccessoryClick)
                } else {
                    viewModel.dispatchUserIntent(KitchenwareDetailsUserIntent.AddAccessoryClick)
                }
            }
        }

        val recipesKitchenwareState = state.recipesKitchenwareState
        // With no recipes the whole recipes block is hidden. Otherwise the recipes are mapped and
        // a SeeAll item is appended last, e.g. 3 recipes give the adapter 4 items.
        if (recipesKitchenwareState.items.isNotEmpty()) {
            val recipesItems = recipesKitchenwareState.items.map {
                it.toKitchenwareRecipesAdapterItem()
            }.plus(KitchenwareDetailsRecipesAdapterItem.SeeAll)

            val recipesBinding = safeBinding.iKitchenwareDetailsScrollingContent.iKitchenwareDetailsRecipesList
            recipesBinding.root.visibility = View.VISIBLE
            (recipesBinding.rvKitchenwareDetailsRecipeCarousel.adapter as? KitchenwareDetailsRecipesAdapter)
                ?.setItems(recipesItems)
        } else {
            safeBinding.iKitchenwareDetailsScrollingContent.iKitchenwareDetailsRecipesList.root.visibility = View.GONE
        }

        val kitchenwareList = state.kitchenwareListState

        // Only KitchenwareList fills and shows the row, and NoKitchenware hides it. Any other
        // value leaves the row's visibility as it was.
        if (kitchenwareList is KitchenwareList) {
            safeBinding.iKitchenwareDetailsScrollingContent.iKitchenwareDetailsKitchenwareList.apply {
                ivKitchenwareDetailsKitchenwareListArrow.apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_see_all,
                        ),
                    )
                    // The "see all" arrow points the other way in right-to-left layouts: 180
                    // degrees there, 0 otherwise.
                    rotation = if (context?.isRtlMode() == true) {
                        ROTATION_END_ANGLE
                    } else {
                        ROTATION_START_ANGLE
                    }
                }

                // The Compose content is replaced on each render with the current list, and the
                // tile click is routed to onKitchenwareClick.
                cvKitchenwareDetailsKitchenwareList.setContent {
                    AppTheme {
                        KitchenwareList(
                            list = kitchenwareList,
                            onClickKitchenware = ::onKitchenwareClick,
                        )
                    }
                }
                clSubviewKitchenwareKitchenwareListContentRoot.visibility = View.VISIBLE
            }
        } else if (kitchenwareList == NoKitchenware) {
            safeBinding.iKitchenwareDetailsScrollingContent
                .iKitchenwareDetailsKitchenwareList.clSubviewKitchenwareKitchenwareListContentRoot.visibility = View.GONE
        }
    }

    /**
     * Dispatches each one-off event. Branches that need the activity return early when the
     * fragment is detached, which drops the event. The trailing exhaustive call makes the when an
     * expression, so an event type without a branch will not compile.
     */
    @Suppress("LongMethod")
    override fun handleEvent(event: KitchenwareDetailsEvent) {
        when (event) {
            is ShowKitchenwareAddConfirmation -> {
                val safeActivity = activity ?: return
                // The snackbar is anchored to the details scroll view looked up in the activity.
                // If that view is not found, no confirmation is shown.
                safeActivity.findViewById<NestedScrollView>(R.id.nsKitchenwareDetails)?.let { rootView ->
                    val addedText = getString(R.string.common_kitchenwaredetails_successfully_add_text, event.kitchenwareName)
                    // The "see" action sends AccessoryAddedConfirmationSeeClick, leaving the view
                    // model to decide where it leads.
                    showKitchenwareStateUpdateSnackBar(
                        view = rootView,
                        textResId = addedText,
                        actionTextResId = R.string.common_see,
                        onActionClick = { viewModel.dispatchUserIntent(AccessoryAddedConfirmationSeeClick) },
                    )
                }
            }

            is ShowKitchenwareRemoveConfirmation -> {
                val safeActivity = activity ?: return
                safeActivity.findViewById<NestedScrollView>(R.id.nsKitchenwareDetails)?.let { rootView ->
                    val removedText = getString(R.string.common_kitchenwaredetails_successfully_remove_text, event.kitchenwareName)
                    // Mirrors the add confirmation, but with the removal text and the removal
                    // "see" intent.
                    showKitchenwareStateUpdateSnackBar(
                        view = rootView,
                        textResId = removedText,
                        actionTextResId = R.string.common_see,
                        onActionClick = { viewModel.dispatchUserIntent(AccessoryRemovedConfirmationSeeClick) },
                    )
                }
            }

            is ShowKitchenwareRemoveFailure,
            ShowKitchenwareAddFailure,
            -> Unit

            is GoToBuyKitchenwareWebView -> context?.let {
                // The buy link is opened only while a context is available, otherwise the event is
                // dropped.
                WebViewLauncher.startWithUrl(event.url, it)
            }

            is GoToUserKitchenwareList -> {
                val safeActivity = activity ?: return
                // Opens the user's kitchenware catalogue by route name, passing the appliance, the
                // user appliance and whether the screen is for accessory selection.
                NavigationManager.getInstance().goTo(
                    safeActivity,
                    "KitchenwareCataloguePath",
                    NavigationParameter(
                        "EXTRA_APPLIANCE_ID",
                        event.applianceId,
                    ),
                    NavigationParameter(
                        "EXTRA_USER_APPLIANCE_ID",
                        event.userApplianceId,
                    ),
                    NavigationParameter(
                        "EXTRA_IS_KITCHENWARE_SELECTION",
                        event.isAccessorySelection,
                    ),
                )
            }

            is GoToRecipe -> {
                val safeActivity = activity ?: return
                // groupFid is sent as the top recipe id and fid as the variant id, together with
                // the recipe's domain key.
                NavigationManager.getInstance().goTo(
                    safeActivity,
                    "RecipeDetailPath",
                    NavigationParameter(
                        "topRecipeId",
                        event.groupFid,
                    ),
                    NavigationParameter(
                        "variantId",
                        event.fid,
                    ),
                    NavigationParameter(
                        "EXTRA_DOMAIN",
                        event.domainKey,
                    ),
                )
            }

            is GoToKitchenwareDetails -> {
                val safeActivity = activity ?: return
                // Opens another instance of this details screen for the tapped kitchenware. The
                // appliance id, kitchenware key, group and selected flag are passed as extras.
                NavigationManager.getInstance().goTo(
                    safeActivity,
                    "KitchenwareDetailPath",
                    NavigationParameter(
                        "EXTRA_APPLIANCE_ID",
                        event.applianceId,
                    ),
                    NavigationParameter(
                        "EXTRA_KITCHENWARE_KEY",
                        event.kitchenwareId,
                    ),
                    NavigationParameter(
                        "EXTRA_APPLIANCE_GROUP",
                        event.applianceGroupId,
                    ),
                    NavigationParameter(
                        "EXTRA_IS_SELECTED_ACCESSORY",
                        event.isSelectedAccessory,
                    ),
                )
            }

            is AddToNotebook -> {
                // The notebook sheet is built inside the paywall callback, so it appears only when
                // that callback runs. By then the view may be gone, so the root is read again and
                // the callback stops on null.
                activity?.let { activity ->
                    showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                        activity = activity,
                        callBack = {
                            val safeBinderView = viewBinding?.root ?: return@checkPremiumStatusAndShowPaywallIfNeeded
                            NotebookBottomSheetService(
                                notebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(
                                    event.topRecipeId,
                                    event.variantId,
                                ),
                                activity = activity as AppCompatActivity,
                                fragmentManager = childFragmentManager,
                                onAddRecipeToNotebookCallback = DefaultOnAddRecipeToNotebookCallback(safeBinderView, activity),
                                onDeleteRecipeFromNotebookCallback = DefaultOnDeleteRecipeFromNotebookCallback(safeBinderView),
                            ).showBottomSheet()
                        },
                        serviceType = ServiceType.NoteBook,
                    )
                }
            }

            is AddShowBottomSheet -> {
                // Opens the recipe action sheet with the services and flags carried by the event.
                showBottomSheet(
                    event.variantId,
                    event.topRecipeId,
                    event.services,
                    event.domainKey,
                    event.isPersonalizedAdaptation,
                )
            }

            is SeeAllRecipes -> {
                val safeActivity = activity ?: return
                // Opens recipe search scoped to kitchenware, with a title formatted with the
                // kitchenware name.
                NavigationManager.getInstance().goTo(
                    safeActivity,
                    "SearchRecipesV2Path",
                    NavigationParameter(
                        "EXTRA_SEARCH_BODY_TYPE",
                        "KITCHENWARE",
                    ),
                    NavigationParameter(
                        "EXTRA_TITLE",
                        getString(R.string.common_recipes_list_kitchenware_scoped_title, event.kitchenwareName),
                    ),
                )
            }
        }?.exhaustive
    }

    /**
     * Builds the sheet's entries, then shows it with this fragment as the click listener, so a
     * chosen entry comes back through onActionClicked. Notebook and meal entries are added only
     * when their feature flags are on. The shopping list entry is always added. Each entry gets
     * the paid status from buttonPlusServices.
     */
    private fun showBottomSheet(
        variantId: String,
        topRecipeId: String,
        buttonPlusServices: ButtonPlusServices,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean,
    ) {
        val entriesConfiguration = with(BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)) {
            if (isNoteBookServiceEnabledUseCase()) {
                addNoteBookEntry(buttonPlusServices.notebook.premiumStatus.isPaid)
            }
            if (isMealPlanningServiceEnabled()) {
                addMealEntry(buttonPlusServices.mealPlanning.premiumStatus.isPaid)
            }
            addShoppingListEntry(buttonPlusServices.shoppingList.premiumStatus.isPaid)
            build()
        }

        // The activity is cast to FragmentActivity without a check, so this method expects an
        // attached activity.
        BottomSheetNavigationManager(
            activity = activity as FragmentActivity,
            variantId = variantId,
            topRecipeId = topRecipeId,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            domainKey = domainKey,
            bottomSheetEntryConfiguration = entriesConfiguration,
            onBottomSheetClickListener = this,
        ).showBottomSheet()
    }

    /**
     * Called by the sheet when an entry is chosen. planId and initialPlannedDate are dropped, and
     * a null topRecipeId becomes an empty string before routing.
     */
    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?,
    ) {
        handleNavigationWithActionId(actionId, variantId, topRecipeId.orEmpty(), domainKey, isPersonalizedAdaptation)
    }

    /**
     * Routes by comparing actionId with the EntryAction ids. An id that matches none of the three
     * does nothing.
     */
    private fun handleNavigationWithActionId(
        actionId: String,
        variantId: String,
        topRecipeId: String,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean,
    ) {
        // Notebook: the analytics event is sent at once and the view model gets the intent. The
        // paywall is checked later, when the AddToNotebook event comes back.
        if (actionId == EntryAction.ADD_TO_NOTEBOOK.id) {
            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
            viewModel.dispatchUserIntent(AddRecipeNoteBookClick(topRecipeId, variantId))
        } else if (actionId == EntryAction.ADD_TO_MEAL.id) {
            // Meal planning: the analytics event is sent and the add-meal screen opened only
            // inside the paywall callback, and only when the activity is an AppCompatActivity.
            activity?.let { context ->
                showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    activity = context,
                    callBack = {
                        eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                        (activity as? AppCompatActivity)?.let {
                            planRecipeService.showAddMeal(
                                parentActivity = it,
                                recipeVariantId = variantId,
                                domainKey = domainKey,
                            )
                        }
                    },
                    serviceType = ServiceType.MealPlanning,
                )
            }
        } else if (actionId == EntryAction.ADD_TO_SHOPPING_LIST.id) {
            // Shopping list: inside the paywall callback, the analytics event is handed to the
            // shopping list service rather than collected here.
            activity?.let { context ->
                showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    activity = context,
                    callBack = {
                        (context as? AppCompatActivity)?.let {
                            goToShoppingList(
                                parentActivity = it,
                                variantId = variantId,
                                domainKey = domainKey,
                                isPersonalizedAdaptation = isPersonalizedAdaptation,
                                gsEvent = RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent(),
                            )
                        }
                    },
                    serviceType = ServiceType.ShoppingList,
                )
            }
        }
    }

    /**
     * The carousel's SeeAll item sends the same intent as the recipes title and arrow.
     */
    override fun onAllRecipesClick() {
        viewModel.dispatchUserIntent(SeeAllRecipesClick)
    }

    override fun onRecipeClick(groupFid: String, domainKey: String, fid: String) {
        viewModel.dispatchUserIntent(GotoRecipeClick(groupFid, domainKey, fid))
    }

    /**
     * Sends the same intent as the sheet's notebook entry, so both paths lead to the same
     * AddToNotebook handling.
     */
    override fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String) {
        viewModel.dispatchUserIntent(AddRecipeNoteBookClick(topRecipeId, variantId))
    }

    /**
     * The domain key and adaptation flag are reordered into the intent's own parameter order.
     */
    override fun onAddRecipeRequested(
        topRecipeId: String,
        variantId: String,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?,
    ) {
        viewModel.dispatchUserIntent(OnAddRecipe(topRecipeId, variantId, domainKey, isPersonalizedAdaptation))
    }

    /**
     * Kitchenware tile clicks from the Compose row arrive here through a function reference set up
     * in render.
     */
    override fun onKitchenwareClick(
        kitchenwareId: String,
    ) {
        viewModel.dispatchUserIntent(
            KitchenwareTileClick(
                kitchenwareId,
            ),
        )
    }

    /**
     * One-time view wiring that does not depend on state: toolbar, carousel layout and adapter,
     * section titles, the recipes arrow and the Compose disposal strategy. render then fills in
     * data on every state.
     */
    private fun setUpView(binding: FragmentKitchenwareDetailsBinding) {
        val toolbar = binding.tbKitchenwareDetails
        setUpToolbar(toolbar)

        binding.iKitchenwareDetailsScrollingContent.iKitchenwareDetailsRecipesList.rvKitchenwareDetailsRecipeCarousel.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                MarginItemDecoration(
                    0,
                    resources.getDimension(R.dimen.common_space_small).toInt(),
                ),
            )
            // The fragment is passed as both adapter listeners. The UGC flag is read once here, so
            // the CREATOR tile feature is added only when UGC is off, and a later change in the
            // flag shows up only after the view is created again.
            adapter = KitchenwareDetailsRecipesAdapter(
                this@KitchenwareDetailsFragment,
                this@KitchenwareDetailsFragment,
                if (isUgcEnabledUseCase(null)) {
                    emptyList()
                } else {
                    listOf(RecipeTile.RecipeTileFeature.CREATOR)
                },
            )
        }

        binding.iKitchenwareDetailsScrollingContent.iKitchenwareDetailsRecipesList.tvKitchenwareDetailsRecipeCarouselTitle.apply {
            setOnClickListener {
                viewModel.dispatchUserIntent(SeeAllRecipesClick)
            }

            setActionClickAccessibilityDescription(getString(R.string.common_kitchenwaredetails_recipes_title_click_action_accessibility))

            // The title is built from a format string with the bold "recipes" word inserted, then
            // parsed as HTML so the bold markup is styled.
            text = String.format(
                context.getString(R.string.common_kitchenwaredetails_recipes_title_first_part),
                context.getString(R.string.common_recipes).bold(),
            ).html()
        }

        binding.iKitchenwareDetailsScrollingContent.iKitchenwareDetailsKitchenwareList.apply {
            tvKitchenwareDetailsKitchenwareListTitle.text = String.format(
                tvKitchenwareDetailsKitchenwareListTitle.context.getString(R.string.common_kitchenwaredetails_kitchenware_list_title_first_part),
                tvKitchenwareDetailsKitchenwareListTitle.context.getString(R.string.common_kitchenwaredetails_kitchenware_list_title_second_part).bold(),
            ).html()

            // Although it sits inside the kitchenware-list block, this sets up the recipes
            // section's arrow. Its rotation is fixed at setup, while the kitchenware arrow is
            // rotated in render.
            binding.iKitchenwareDetailsScrollingContent.iKitchenwareDetailsRecipesList.ivKitchenwareDetailsSeeAllRecipe.apply {
                rotation = if (context.isRtlMode()) ROTATION_END_ANGLE else ROTATION_START_ANGLE
                setOnClickListener { viewModel.dispatchUserIntent(SeeAllRecipesClick) }
            }

            // Disposes the Compose content when the fragment view's lifecycle is destroyed, not
            // when the ComposeView detaches, so it lives exactly as long as the view.
            cvKitchenwareDetailsKitchenwareList.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Both the title and the arrow below open the full kitchenware list.
            tvKitchenwareDetailsKitchenwareListTitle.setOnClickListener {
                viewModel.dispatchUserIntent(SeeAllKitchenwareClick)
            }

            tvKitchenwareDetailsKitchenwareListTitle.setActionClickAccessibilityDescription(
                getString(R.string.common_kitchenwaredetails_kitchenware_list_title_click_action_accessibility),
            )

            ivKitchenwareDetailsKitchenwareListArrow.setOnClickListener {
                viewModel.dispatchUserIntent(SeeAllKitchenwareClick)
            }
        }
    }

    /**
     * Requires the host activity to be an AppCompatActivity. The toolbar becomes the support
     * action bar with a tinted close icon as its up button and an accessible back description. The
     * action bar is returned, or null if the activity has none.
     */
    private fun setUpToolbar(toolbar: Toolbar): ActionBar? = with(activity as AppCompatActivity) {
        toolbar.navigationIcon = CharteUtils.getTintedDrawable(
            this,
            R.drawable.ic_close_black,
            com.zensavo.modchartev2.R.attr.gs_content_color_main,
        )
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeActionContentDescription(R.string.common_generic_back_button_accessibility)
        supportActionBar
    }

    @SuppressLint("WrongConstant")
    private fun showKitchenwareStateUpdateSnackBar(
        view: View?,
        textResId: String,
        actionTextResId: Int? = -1,
        onActionClick: (() -> Unit)? = null,
    ) {
        // Shows nothing when no anchor view is given.
        view ?: return
        val mySnackBar = Snackbar.make(
            view,
            textResId,
            Snackbar.LENGTH_LONG,
        )
        val tv = mySnackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Allows up to four lines of message text. If the text view is not found, the default
        // limit stays.
        tv?.maxLines = SNACK_BAR_MAX_LINES
        mySnackBar.setTextColor(CharteUtils.getColor(view.context, com.zensavo.modchartev2.R.attr.gs_content_color_main))
            .setBackgroundTint(CharteUtils.getColor(view.context, com.zensavo.modchartev2.R.attr.gs_background_color_main))
            .setActionTextColor(CharteUtils.getColor(view.context, com.zensavo.modchartev2.R.attr.gs_accent_color_main)).apply {
                // An action is added only when both the label resource and the callback are given.
                // With the default null callback no action button appears, even though the label
                // defaults to -1.
                if (actionTextResId != null && onActionClick != null) {
                    setAction(actionTextResId) {
                        onActionClick.invoke()
                    }
                }
            }
        // Set last, so the custom drawable replaces the background the tint was applied to.
        mySnackBar.view.background = ContextCompat.getDrawable(view.context, R.drawable.background_recipe_detail_snackbar)
        mySnackBar.show()
    }

    /**
     * A horizontal lazy row with the theme's list padding and 8dp between tiles. Tile content and
     * click handling come from KitchenwareListContent.
     */
    @Composable
    @VisibleForTesting
    internal fun KitchenwareList(
        modifier: Modifier = Modifier,
        list: KitchenwareList,
        onClickKitchenware: (String) -> Unit,
    ) {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = AppTheme.dimens.defaultListHorizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = KitchenwareListContent(list, onClickKitchenware),
        )
    }

    companion object {
        /**
         * The class's simple name, public so other code can use it as a log or fragment tag.
         */
        val TAG: String = KitchenwareDetailsFragment::class.java.simpleName
        private const val SNACK_BAR_MAX_LINES = 4
        /**
         * Rotation angles in degrees for the "see all" arrows: 180 flips them for right-to-left
         * layouts.
         */
        private const val ROTATION_END_ANGLE = 180f
        private const val ROTATION_START_ANGLE = 0f
    }
}
