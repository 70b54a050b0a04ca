/*
 * Drives the meal planning home screen. It renders a meal planning section and a shopping list
 * section from one MVI state, and it turns clicks, dialog buttons and bottom sheet choices into
 * user intents dispatched to MealPlanningHomeViewModel. Data flows one way. The view model emits
 * MealPlanningHomeState to render, which picks a visibility layout for each section. It also emits
 * one-off MealPlanningHomeEvent values to handleEvent, which navigates, opens dialogs or starts
 * the sign-in and paywall flows. The view binding exists only between onCreateView and
 * onDestroyView, so render ignores states outside that window, while sign-in and paywall results
 * are turned back into intents.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentMealPlanningHomeBinding
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningListAdapter
import com.zensavo.cookeat.mealplanning.home.analytics.MealPlanningHomeAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.home.decorator.MealPlanningHomeItemDecorator
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent.AddShoppingListClicked
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent.GoToModifyMeal
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent.GoToPayWall
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent.GoToRecipeDetail
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent.GoToShoppingListDetail
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent.ShowBottomSheetAction
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeState
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeState.MealPlanningListState
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeState.ShoppingListState
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent.AddToShoppingListClicked
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent.BottomSheetClicked
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent.CancelNewShoppingListClicked
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent.ModifyMealClicked
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent.NewShoppingListClicked
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent.ShoppingListItemClicked
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.home.ShoppingListItemDecorator
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.home.adapter.ShoppingListHomeAdapter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.navigation.ShoppingListNavigationListener
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.namedialog.NameDialogFragment
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileFragment
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.theme.AppThemeProvider
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Home screen of Meal Planning module
 */
class MealPlanningHomeFragment :
    AbsMviFragment<MealPlanningHomeUserIntent,
        MealPlanningHomeState,
        MealPlanningHomeEvent>(), ShoppingListHomeAdapter.OnClickListener,
    OnBottomSheetClickListener, NameDialogFragment.OnButtonClickListener,
    FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {

    /**
     * Koin view model delegate that resolves lazily on first access. For the adapters' lambdas
     * below, that access happens on a click, not when the fragment is constructed.
     */
    override val viewModel: MealPlanningHomeViewModel by viewModel()
    /**
     * Resolved when the fragment is constructed, because the shoppingListAdapter initializer calls
     * it. This delegate must stay declared above that field, or the initializer reads a delegate
     * that has not been initialized yet.
     */
    private val getShoppingListIllustration: GetShoppingListIllustrationUseCase by inject()
    private val showPaywall: ShowSubscriptionPaywallUseCase by inject()
    private val planRecipeService: PlanRecipeService by inject()
    /**
     * Passed by value into MealPlanningListAdapter, so it is also resolved when the fragment is
     * constructed, and it must stay declared above the adapter.
     */
    private val domainService: GSDomainService by inject()
    private val userNavigator: UserNavigator by inject()
    /**
     * Non-null only from onCreateView to onDestroyView. render reads it once and returns when it
     * is null.
     */
    private var viewBinding: FragmentMealPlanningHomeBinding? = null
    /**
     * Set in onAttach only when the host implements the listener. When it is null, the events that
     * navigate through it are dropped by the safe calls.
     */
    private var navigationListener: ShoppingListNavigationListener? = null
    /**
     * Holds the sign-in result subscription so that onDestroyView can cancel it.
     */
    private val compositeDisposable = CompositeDisposable()
    // meal planning pipeline
    private val mealPlanningListAdapter = MealPlanningListAdapter(
        domainService,
        {
            // Edit click on a meal row. It copies the row's plan id, variant id, planned date,
            // personalization flag and domain into EditMealClick. The second lambda forwards the
            // clicked item as MealRecipeClick.
            viewModel.dispatchUserIntent(
                MealPlanningHomeUserIntent.EditMealClick(
                    it.mealPlanningId,
                    it.recipeVariantId,
                    it.plannedDate,
                    it.isPersonalizedAdaptation,
                    it.domain
                )
            )
        },
        { viewModel.dispatchUserIntent(MealPlanningHomeUserIntent.MealRecipeClick(it)) }
    )

    // shopping list pipeline
    private val shoppingListAdapter = ShoppingListHomeAdapter(this, getShoppingListIllustration())

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements ShoppingListNavigationListener is kept. Any other host
        // leaves the field null without failing.
        if (context is ShoppingListNavigationListener) {
            navigationListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMealPlanningHomeBinding.inflate(inflater, container, false)
        // setupView receives the new binding as a parameter, so wiring adapters and listeners does
        // not depend on the field. The field is published only after setup is done.
        setupView(binding)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes any later render call return early instead of touching views
        // of the destroyed hierarchy.
        viewBinding = null
        // clear() cancels a sign-in result still pending, so it never reaches a destroyed view.
        // The container is a single field for the fragment's lifetime, and it stays usable for
        // subscriptions added after the view is recreated.
        compositeDisposable.also {
            it.clear()
        }
    }

    /**
     * Redraws both sections and the header from the full state each time. It does nothing while no
     * view exists.
     */
    override fun render(state: MealPlanningHomeState) {
        val viewBinding = this.viewBinding ?: return
        updateMealPlanningSection(viewBinding, state.mealPlanningListState)
        updateShoppingListSection(viewBinding, state)

        viewBinding.ivHeader.also {
            it.setImageResource(state.headerState.headerImageResourceId)
            // The header image is hidden on tablets. With no context the flag falls back to false,
            // so the image shows. Example: on a phone isTablet is false, so isVisible becomes
            // true.
            it.isVisible = !(context?.isTablet ?: false)
        }
        viewBinding.ctlShoppingListMaster.also {
            // The title comes from a string resource id held in the state and is resolved here
            // with getString.
            it.title = getString(state.headerState.headerTitleResourceId)
        }
    }

    /**
     * Handles one-off events. Navigation to a recipe happens only when the event's recipe is a
     * MealPlanning.Recipe. Because apply returns the activity itself, the error is logged only
     * when the activity is null, not when the recipe has another type. Shopping list detail and
     * the full meal list go through navigationListener and are skipped when no listener was
     * attached.
     */
    override fun handleEvent(event: MealPlanningHomeEvent) {
        when (event) {
            is ShowBottomSheetAction -> event.let {
                // Passes the event's entries and meal context, unchanged, to the bottom sheet
                // builder.
                showBottomSheet(
                    entries = it.entries,
                    variantId = it.variantId,
                    planId = it.mealPlanningId,
                    initialPlannedDate = it.plannedDate,
                    isPersonalizedAdaptation = it.isPersonalizedAdaptation,
                    domainKey = it.domainKey
                )
            }
            MealPlanningHomeEvent.GoToMealPlanningList -> navigationListener?.goToMealPlanningList()
            // No action result publishes it: the edit goes through GoToModifyMeal.
            is MealPlanningHomeEvent.GoToEditMeal -> Unit
            is GoToRecipeDetail ->
                activity?.apply {
                    (event.recipe as? MealPlanning.Recipe)?.let { recipe ->
                        NavigationManager.getInstance().goTo(
                            this,
                            "RecipeDetailPath",
                            NavigationParameter("variantId", recipe.recipeVariantId),
                            NavigationParameter("EXTRA_DOMAIN", recipe.domain),
                            NavigationParameter("EXTRA_IS_PERSONAL", recipe.isPersonalizedAdaptation)
                        )
                    }
                } ?: Timber.e("Can't navigate without Activity")

            MealPlanningHomeEvent.GoToSignIn -> activity?.also {
                // Starts sign-in for a result and passes showErrorDialog as the trailing lambda.
                // filter turns the result into a Maybe, so onSuccess runs only for RESULT_OK,
                // which dispatches LoadMeals. Any other result code completes with no intent. The
                // subscription goes into compositeDisposable, so onDestroyView cancels it.
                userNavigator.startRcuSignInActivityForResultObservable(
                    it,
                    true,
                    getString(R.string.common_authentication),
                    1
                ) {
                    showErrorDialog()
                }
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { result ->
                        result.resultCode == Activity.RESULT_OK
                    }
                    .subscribeBy(
                        onError = Timber::e,
                        onSuccess = {
                            viewModel.dispatchUserIntent(
                                MealPlanningHomeUserIntent.LoadMeals
                            )
                        }
                    )
                    .addToDisposable(compositeDisposable)
            }
            is GoToShoppingListDetail -> navigationListener?.goToShoppingListDetail(event.shoppingListId)
            MealPlanningHomeEvent.RemoveMealError -> context?.also {
                // Informs only: the single button dismisses the dialog, and no intent is
                // dispatched.
                AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                    .setMessage(R.string.common_disliked_food_declaration_error_title)
                    .setPositiveButton(R.string.common_delete) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
            is GoToModifyMeal -> activity
                .let { it as? AppCompatActivity }
                ?.let {
                    // Runs only when the host activity is an AppCompatActivity. With any other
                    // host, or no host, the event has no effect.
                    planRecipeService.showModifyMeal(
                        it,
                        event.mealPlanningId,
                        event.recipeVariantId,
                        event.plannedDate,
                        event.isPersonalizedAdaptation,
                        event.domainKey
                    )
                }
            MealPlanningHomeEvent.PaywallCancelled -> {
            }
            is GoToPayWall -> activity
                ?.let {
                    // Only a result code other than RESULT_OK reports back, as
                    // FeaturePurchaseCanceled. A RESULT_OK result dispatches nothing here. The
                    // subscription is not added to compositeDisposable, so onDestroyView does not
                    // cancel it.
                    showPaywall(it, event.planId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Timber::e,
                            onSuccess = { result ->
                                if (result.resultCode != Activity.RESULT_OK) {
                                    viewModel.dispatchUserIntent(MealPlanningHomeUserIntent.FeaturePurchaseCanceled)
                                }
                            }
                        )
                        .ignoreDisposable()
                }
            is AddShoppingListClicked -> activity?.let {
                // Launches the add-ingredient screen for a result and passes the recipe variant
                // id, personalization flag and domain key as navigation parameters. Nothing
                // happens without an activity.
                NavigationManager.getInstance().goToForResult(
                    it,
                    "ShoppingListAddIngredientPath",
                    1987,
                    NavigationParameter("EXTRA_RECIPE_ID", event.recipeVariantId),
                    NavigationParameter("EXTRA_IS_PERSONAL", event.isRecipePersonal),
                    NavigationParameter("EXTRA_DOMAIN_KEY", event.domainKey)
                )
            }
        }
    }

    /**
     * Tile click from ShoppingListHomeAdapter, forwarded to the view model as an intent carrying
     * the list id.
     */
    override fun onShoppingListTileClick(shoppingListId: String) {
        viewModel.dispatchUserIntent(ShoppingListItemClicked(shoppingListId))
    }

    override fun onShoppingListDeleteClick(shoppingListId: String) {
    }

    /**
     * Bottom sheet callback. actionId is compared with the EntryAction ids, and an id that matches
     * none of the three branches is ignored.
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
            EntryAction.MODIFY_MEAL.id -> {
                // A null plan id or planned date is passed on as an empty string.
                viewModel.dispatchUserIntent(
                    ModifyMealClicked(
                        mealPlanningId = planId ?: "",
                        recipeVariantId = variantId,
                        plannedDate = initialPlannedDate ?: "",
                        isPersonalizedAdaptation = isPersonalizedAdaptation,
                        domainKey = domainKey
                    )
                )
            }
            EntryAction.ADD_TO_SHOPPING_LIST.id -> {
                // Two intents are dispatched in this order. The first is BottomSheetClicked with
                // the ADD_TO_SHOPPING_LIST action from MealPlanningHomeAnalyticsDictionary. The
                // second is the add request carrying the variant id, personalization flag and
                // domain key.
                viewModel.dispatchUserIntent(
                    BottomSheetClicked(MealPlanningHomeAnalyticsDictionary.BottomSheetAction.ADD_TO_SHOPPING_LIST)
                )
                viewModel.dispatchUserIntent(
                        AddToShoppingListClicked(
                                recipeVariantId = variantId,
                                isPersonalizedAdaptation = isPersonalizedAdaptation,
                                domainKey = domainKey
                        )
                )
            }
            EntryAction.REMOVE_FROM_MEAL.id -> {
                // Removal needs a plan id, so nothing is shown when planId is null. Otherwise the
                // user must confirm in a dialog before RemoveMealClicked is dispatched.
                planId?.apply {
                    showRemoveMenuAlertConfirmation(this)
                }
            }
        }
    }

    /**
     * NameDialogFragment callback, registered in showNamingDialog. The typed name becomes a
     * NewShoppingListClicked intent.
     */
    override fun onPositiveButtonClick(newValue: String) {
        viewModel.dispatchUserIntent(NewShoppingListClicked(newValue))
    }

    /**
     * The naming dialog's negative button sends the cancel intent, so the view model learns that
     * no list was created.
     */
    override fun onNegativeButtonClick() {
        viewModel.dispatchUserIntent(CancelNewShoppingListClicked)
    }

    private fun showBottomSheet(
        entries: List<BottomSheetEntry>,
        variantId: String,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        // A new manager is built for every ShowBottomSheetAction event. This fragment is its click
        // listener, so the entry chosen in the sheet arrives in onActionClicked.
        BottomSheetNavigationManager(
            activity = activity as FragmentActivity,
            variantId = variantId,
            planId = planId,
            initialPlannedDate = initialPlannedDate,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            domainKey = domainKey,
            bottomSheetEntryConfiguration = entries as BottomSheetEntryConfiguration,
            onBottomSheetClickListener = this
        ).showBottomSheet()
    }

    /**
     * Runs once per created view. It wires both RecyclerViews to the adapters created with the
     * fragment, sets the click listeners and fills the Compose subscribe view; render only toggles
     * visibility afterwards.
     */
    private fun setupView(viewBinding: FragmentMealPlanningHomeBinding) {
        viewBinding.run {
            with(viewMealPlanningHomeContent.rvMealPlanningList) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(MealPlanningHomeItemDecorator())
                adapter = mealPlanningListAdapter
            }
            with(viewShoppingListMasterContent.rvShoppingListMaster) {
                layoutManager = LinearLayoutManager(context)
                adapter = shoppingListAdapter
                addItemDecoration(ShoppingListItemDecorator())
            }

            // The access card dispatches AllMealPlanningClick to open the full meal planning list.
            viewMealPlanningHomeContent.cvMealPlanningAccess.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(MealPlanningHomeUserIntent.AllMealPlanningClick)
            }
            // Both images come from the illustration use case. The empty-list illustration is set
            // once here, and render only toggles its visibility.
            viewShoppingListEmptyContent.ivShoppingListEmptyImage.setImageResource(getShoppingListIllustration().emptyShoppingListResId)
            viewMealPlanningHomeContent.ivMealPlanningAccess.setImageResource(getShoppingListIllustration().mealPlanningMenu)
            // This button belongs to the empty meal planning view, which is shown for the
            // Disconnected state, and it dispatches SignInClick.
            viewMealPlanningEmptyContent.btMealPlanningEmptyAction.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(MealPlanningHomeUserIntent.SignInClick)
            }
            // The create button in the list view and the one in the empty view open the same
            // naming dialog.
            viewShoppingListMasterContent.btFragmentShoppingListCreate.setOnClickListenerWithThrottle {
                showNamingDialog()
            }

            viewShoppingListEmptyContent.btShoppingListEmptyAction.setOnClickListenerWithThrottle {
                showNamingDialog()
            }
            // Compose content for the meal planning subscribe view, themed with the current app
            // theme. render only shows or hides it.
            viewMealPlanningHomeContent.viewMealPlanningSubscribe.setContent {
                AppTheme(theme = AppThemeProvider.currentTheme) {
                    MealPlanningFreemiumContent(this@MealPlanningHomeFragment).Content()
                }
            }
        }
    }

    /**
     * Picks one visibility layout for the meal planning section. Branches set only the views they
     * care about. Disabled and Disconnected change just the two roots and the subscribe view, so
     * inner views keep whatever an earlier render left.
     */
    private fun updateMealPlanningSection(
        viewBinding: FragmentMealPlanningHomeBinding,
        state: MealPlanningHomeState.MealPlanningListState
    ) {
        when {
            // Loading and Error share one layout. The content card shows the no-menu message,
            // while the list, the today labels, the access card and the subscribe view are hidden.
            state == MealPlanningListState.Loading || state == MealPlanningListState.Error -> {
                viewBinding.viewMealPlanningEmptyContent.root.isGone = true
                viewBinding.viewMealPlanningHomeContent.root.apply {
                    isGone = false
                }
                viewBinding.viewMealPlanningHomeContent.tvMealPlanningCalendarToday.apply {
                    isGone = true
                }
                viewBinding.viewMealPlanningHomeContent.tvDateToday.apply {
                    isGone = true
                }
                viewBinding.viewMealPlanningHomeContent.tvMealPlanningCount.text = context?.getString(R.string.common_mealplanning_no_menu_message)

                viewBinding.viewMealPlanningHomeContent.rvMealPlanningList.isGone = true
                viewBinding.viewMealPlanningHomeContent.cvMealPlanningAccess.isGone = true
                viewBinding.viewMealPlanningHomeContent.viewMealPlanningSubscribe.isGone = true
            }
            state is MealPlanningListState.NoResultForToday -> {
                viewBinding.viewMealPlanningEmptyContent.root.isGone = true
                viewBinding.viewMealPlanningHomeContent.root.isGone = false
                viewBinding.viewMealPlanningHomeContent.tvMealPlanningCalendarToday.isGone = true
                viewBinding.viewMealPlanningHomeContent.tvDateToday.isGone = true
                // Example: a totalRecipes of 3 selects the plural form for 3 and inserts 3 as its
                // argument. A value of 0 or less falls to the no-menu message instead.
                if (state.totalRecipes > 0) {
                    viewBinding.viewMealPlanningHomeContent.tvMealPlanningCount.text =
                        resources.getQuantityString(
                            R.plurals.common_mealplanning_menu_count,
                            state.totalRecipes,
                            state.totalRecipes
                        )
                } else {
                    viewBinding.viewMealPlanningHomeContent.tvMealPlanningCount.text = context?.getString(
                        R.string.common_mealplanning_no_menu_message
                    )
                }
                viewBinding.viewMealPlanningHomeContent.rvMealPlanningList.isGone = true
                viewBinding.viewMealPlanningHomeContent.cvMealPlanningAccess.isGone = false
                viewBinding.viewMealPlanningHomeContent.viewMealPlanningSubscribe.isGone = true
            }
            // Loaded is the only branch that fills the list adapter and shows the today labels.
            state is MealPlanningListState.Loaded -> {
                viewBinding.viewMealPlanningHomeContent.viewMealPlanningSubscribe.isGone = true
                viewBinding.viewMealPlanningHomeContent.rvMealPlanningList.isGone = false
                viewBinding.viewMealPlanningEmptyContent.root.isGone = true
                viewBinding.viewMealPlanningHomeContent.root.isGone = false

                // The adapter receives the meal list together with the multi-appliance flag from
                // the state.
                mealPlanningListAdapter.setItems(state.mealList, isMultiAppliance = state.isMultiAppliance)
                state.totalRecipes.also {
                    // Unlike NoResultForToday, zero is not special-cased here: a total of 0 still
                    // goes through the plural resource.
                    viewBinding.viewMealPlanningHomeContent.tvMealPlanningCount.text =
                        resources.getQuantityString(
                            R.plurals.common_mealplanning_menu_count,
                            it,
                            it
                        )
                }
                // state.today is shown as received, with no formatting in this fragment.
                viewBinding.viewMealPlanningHomeContent.tvMealPlanningCalendarToday.text = state.today
                viewBinding.viewMealPlanningHomeContent.tvMealPlanningCalendarToday.isGone = false
                viewBinding.viewMealPlanningHomeContent.tvDateToday.isGone = false
                viewBinding.viewMealPlanningHomeContent.cvMealPlanningAccess.isGone = false
                viewBinding.viewMealPlanningHomeContent.viewMealPlanningSubscribe.isGone = true
            }
            state == MealPlanningListState.Disabled -> {
                viewBinding.viewMealPlanningEmptyContent.root.isGone = true
                viewBinding.viewMealPlanningHomeContent.root.isGone = true
                viewBinding.viewMealPlanningHomeContent.viewMealPlanningSubscribe.isGone = true
            }
            state == MealPlanningListState.Disconnected -> {
                // Disconnected is the only state that shows the empty view holding the sign-in
                // button.
                viewBinding.viewMealPlanningEmptyContent.root.isGone = false
                viewBinding.viewMealPlanningHomeContent.root.isGone = true
                viewBinding.viewMealPlanningHomeContent.viewMealPlanningSubscribe.isGone = true
            }
            state == MealPlanningListState.NotSubscribed -> {
                viewBinding.viewMealPlanningEmptyContent.root.isGone = true
                viewBinding.viewMealPlanningHomeContent.root.isGone = false
                // NotSubscribed shows the subscribe content, hides the access card and reuses the
                // no-menu message as the count text.
                viewBinding.viewMealPlanningHomeContent.viewMealPlanningSubscribe.isGone = false
                viewBinding.viewMealPlanningHomeContent.cvMealPlanningAccess.isGone = true
                viewBinding.viewMealPlanningHomeContent.tvMealPlanningCount.text = context?.getString(R.string.common_mealplanning_no_menu_message)
            }
        }
    }

    /**
     * Picks the shopping list section layout from the state's shoppingListState. Loading changes
     * only the subscribe view, so the list or empty view from the previous render stays on screen
     * while loading.
     */
    private fun updateShoppingListSection(
        viewBinding: FragmentMealPlanningHomeBinding,
        globalState: MealPlanningHomeState
    ) {
        with(globalState.shoppingListState) {
            when {
                this is ShoppingListState.Empty -> {
                    viewBinding.viewShoppingListEmptyContent.root.isGone = false
                    viewBinding.viewShoppingListMasterContent.root.isGone = true
                    viewBinding.viewShoppingListMasterContent.btFragmentShoppingListCreate.isGone = true
                    viewBinding.viewShoppingListMasterContent.viewShoppingListSubscribe.isGone = true

                    // Image visibility follows shouldShowImage from the Empty state, and false
                    // hides the image.
                    viewBinding.viewShoppingListEmptyContent.ivShoppingListEmptyImage.isGone = this.shouldShowImage.not()
                }
                this == ShoppingListState.Loading ->
                    viewBinding.viewShoppingListMasterContent.viewShoppingListSubscribe.isGone = true
                this is ShoppingListState.Success -> {
                    viewBinding.viewShoppingListEmptyContent.root.isGone = true
                    viewBinding.viewShoppingListMasterContent.root.isGone = false
                    viewBinding.viewShoppingListMasterContent.viewShoppingListSubscribe.isGone = true
                    viewBinding.viewShoppingListMasterContent.btFragmentShoppingListCreate.isGone = false

                    // The adapter gets the full list, and the count header is derived from the
                    // same data. Example: 2 lists select the plural form for 2 and insert 2.
                    shoppingListAdapter.setItems(data, null)
                    data.size.also {
                        viewBinding.viewShoppingListMasterContent.tvShoppingListCount.text =
                            resources.getQuantityString(
                                R.plurals.common_shoppinglist_header_count,
                                it, it
                            )
                    }
                }
                // Not subscribed hides the create button, so a new list cannot be started from
                // this view.
                this == ShoppingListState.NotSubscribed -> {
                    // The empty view is hidden, so only the master content with the subscribe view
                    // is shown.
                    viewBinding.viewShoppingListEmptyContent.root.isGone = true
                    viewBinding.viewShoppingListMasterContent.root.isGone = false
                    viewBinding.viewShoppingListMasterContent.viewShoppingListSubscribe.isGone = false
                    viewBinding.viewShoppingListMasterContent.btFragmentShoppingListCreate.isGone = true
                    // While not subscribed, the count header shows the empty-list title.
                    viewBinding.viewShoppingListMasterContent.tvShoppingListCount.text =
                        resources.getText(R.string.common_shoppinglist_list_empty_title)
                    // The Compose content is set again on every NotSubscribed render.
                    viewBinding.viewShoppingListMasterContent.viewShoppingListSubscribe.setContent {
                        AppTheme(
                            theme = AppThemeProvider.currentTheme
                        ) {
                            ShoppingListFreemiumContent(this@MealPlanningHomeFragment).Content()
                        }
                    }
                }
            }
        }
    }

    /**
     * Guarded by isAdded because getString and childFragmentManager need an attached fragment.
     * When the fragment is detached, no dialog is shown. The dialog tag is taken from
     * MyUniverseProfileFragment.TAG.
     */
    private fun showErrorDialog() {
        if (isAdded) {
            ErrorDialogFragment
                .newInstance(
                    getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_title),
                    getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_message),
                    getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_button)
                )
                .show(childFragmentManager, MyUniverseProfileFragment.TAG)
        }
    }

    /**
     * Shown on the activity's fragment manager rather than the child manager. It returns without a
     * dialog when no activity is attached. The listener is set before show, so both buttons reach
     * onPositiveButtonClick or onNegativeButtonClick.
     */
    private fun showNamingDialog() {
        val supportFragmentManager = activity?.supportFragmentManager
            ?: return
        NameDialogFragment
            .newInstance(
                titleResourceId = R.string.common_shoppinglist_title_edition_dialog_title,
                messageResourceId = R.string.common_shoppinglist_title_edition_dialog_message,
                editTextHintResourceId = R.string.common_shoppinglist_title_edition_dialog_placeholder,
                editTextErrorMessageResourceId = R.string.common_shoppinglist_title_edition_dialog_error_message
            )
            .also { nameDialogFragment ->
                nameDialogFragment.setOnNewValueListener(this)
                nameDialogFragment.show(supportFragmentManager, NameDialogFragment.TAG)
            }
    }

    /**
     * Nothing happens without a context. Only the positive button dispatches RemoveMealClicked
     * with the given id, and both buttons dismiss the dialog.
     */
    private fun showRemoveMenuAlertConfirmation(mealPlanningId: String) {
        context?.also {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setMessage(R.string.common_mealplanning_list_deletion_alert_title)
                .setPositiveButton(
                    R.string.common_delete
                ) { dialog, _ ->
                    viewModel.dispatchUserIntent(MealPlanningHomeUserIntent.RemoveMealClicked(mealPlanningId))
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
