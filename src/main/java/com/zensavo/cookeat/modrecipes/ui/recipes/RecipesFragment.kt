/*
 * Shows recipe search results as a staggered grid of AbsAdapterModel rows held in a
 * RecipeSearchGridRecyclerViewAdapter, and serves as the View side of RecipesContract for a
 * presenter given through setPresenter. Pages are requested from the presenter by the endless
 * scroll listener, the retry button, sort changes and loadRecipePage, and the contract methods
 * showRecipes, showNoRecipes and showLoadingRecipesState update the rows, the empty view and the
 * loading widget. A click goes from the adapter to the clicked item's own clickListener;
 * onItemClick, the fragment's handler, records the search position and notifies the registered
 * OnRecipeClickListener. Tile buttons reach the presenter through ShowBottomSheetListener, and the
 * fragment then opens the notebook or add bottom sheet, with each service gated by
 * ShowPaywallService. The pending notebook recipe info survives recreation, and the notebook
 * service is rebuilt on every resume.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipeFoodCookingAdapterModel
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.RecipeTileNotebookAddButtonEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.sort.SortTypeEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.tile.TileUgcRecipeButtonEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.tile.TileUgcRecipeDisplayEvent
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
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
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.RecipeSearchGridRecyclerViewAdapter
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.layoutmanager.StaggeredGridLayoutManagerWrapper
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.EndlessRecyclerViewScrollListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeFreemiumAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.header.RecipesHeaderInterface
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.RecipesSortDialogBuilder
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Gives the position of recipe among recipe-like items only (RecipeAdapterModel,
 * CreateRecipeAdapterModel and RecipeFoodCookingAdapterModel), so other tiles do not shift it, and
 * gives -1 when it is absent. Example: for [recipe A, other tile, recipe B], B gives 1, not 2.
 */
private fun List<AbsAdapterModel>.getRecipeIndexOf(recipe: AbsAdapterModel) =
   filter { it is RecipeAdapterModel || it is CreateRecipeAdapterModel || it is RecipeFoodCookingAdapterModel }.indexOf(recipe)

/**
 * Counts the same way but matches by functional id. CreateRecipeAdapterModel items take up a
 * position but never match, and the result is the first match or -1 when no shown recipe has that
 * id.
 */
private fun List<AbsAdapterModel>.getRecipeIndexOf(searchedRecipeId: String) =
   filter { it is RecipeAdapterModel || it is CreateRecipeAdapterModel || it is RecipeFoodCookingAdapterModel }.indexOfFirst {
      if (it is RecipeAdapterModel)
         it.recipe?.fid?.functionalId == searchedRecipeId
      else if (it is RecipeFoodCookingAdapterModel)
         it.recipe?.fid?.functionalId == searchedRecipeId
      else
         false
   }

@SuppressWarnings(
    "kotlin:S134",
    "kotlin:S1192",
    "kotlin:S2447",
    "kotlin:S1871",
    "kotlin:S1192"
)
/**
 * The class is generic in the presenter type so that subclasses can use a wider presenter. Its
 * open members (layoutId, generateRecipesLayoutManager, the canShow hooks,
 * onShowSortDialogClicked, setHeaderRecipesCount) are the points they override.
 */
open class RecipesFragment<T : RecipesContract.Presenter> : Fragment(), RecipesContract.View<T>, OnAdapterItemClick,
    OnBottomSheetClickListener {

    companion object {

        /**
         * This page index means "start over": showRecipes clears the rows for any page at or below
         * it, and loadRecipePage and the sort dialog restart from it.
         */
        const val FIRST_PAGE = 0
        @JvmField
        val TAG = RecipesFragment::class.java.simpleName
        /**
         * This is the Bundle key under which onSaveInstanceState stores the pending notebook
         * recipe info and from which onViewCreated reads it back.
         */
        private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID = "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"

        /**
         * Returns a fresh fragment with no presenter. Every presenter call below is null-safe, so
         * presenter-driven work is skipped until setPresenter is called.
         */
        fun <T : RecipesContract.Presenter> newInstance(): RecipesFragment<T> {
            return RecipesFragment<T>()
        }
    }
    private val getSearchRecipesIllustration by inject<GetSearchRecipesIllustrationUseCase>()
    private val getActionMealPlanningIllustration by inject<GetActionMealPlanningIllustrationUseCase>()
    private val isMealPlanningServiceEnabled by inject<IsMealPlanningServiceEnabledUseCase>()
    private val getCurrentQueryId by inject<GetCurrentQueryIdUseCase>()
    private val setRecipeSearchPosition by inject<SetRecipeSearchPositionUseCase>()
    private val getRecipeSearchPosition by inject<GetRecipeSearchPositionUseCase>()
    private val isInSearch by inject<IsInSearchUseCase>()
    private val planRecipeService: PlanRecipeService by inject()
    private val showMonetizationPaywall: ShowSubscriptionPaywallUseCase by inject()
    private val isNoteBookEnabled by inject<IsNoteBookServiceEnabledUseCase>()
    /**
     * The adapter lives as long as the fragment, not its view. onViewCreated attaches it to each
     * new RecyclerView, so the rows outlive a destroyed view.
     */
    var recipesAdapter: RecipeSearchGridRecyclerViewAdapter = RecipeSearchGridRecyclerViewAdapter()
    private val mShowPaywallService: ShowPaywallService by inject()
    private val isUgcEnabledUseCase by inject<IsUgcEnabledUseCase>()
    /**
     * This is evaluated once, at construction. When UGC is disabled, the creator feature is hidden
     * on every RecipeAdapterModel tile built in showRecipes.
     */
    open val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature> =
        if (isUgcEnabledUseCase(null)) emptyList() else listOf(RecipeTile.RecipeTileFeature.CREATOR)

    open val layoutId: Int
        get() = R.layout.fragment_recipes

    /**
     * Counts every adapter row, including tiles such as the UGC one, not just recipes.
     */
    val itemCount: Int
        get() = recipesAdapter.getItemCount()

    /**
     * Stays null until setPresenter is called; every call below uses ?. and is skipped while it is
     * unset.
     */
    var presenter: T? = null
        private set

    private var onRecipeClickListener: OnRecipeClickListener? = null

    private var onRecipesShownListener: OnRecipesShownListener? = null

    private var onFiltersClickListener: View.OnClickListener? = null

    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    private var loadingView: LoadingWidget? = null

    var rvRecipes: RecyclerView? = null

    protected var recipesHeaderLayout: RecipesHeaderInterface? = null
    internal var noRecipesHeaderView: View? = null

    private val recipesSearchApi: RecipesSearchApi by inject()

    private var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * Holds the recipe the notebook bottom sheet is for. It is set before the sheet is shown,
     * saved in onSaveInstanceState and handed to each new NotebookBottomSheetService.
     */
    private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null

    private val eventCollector: GSEventCollector by inject()
    private val userInformationService: RecipesUserInformationService by inject()

    private val goToShoppingList: GoToShoppingListService by inject()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Subclasses can replace the layout manager. The same instance is also given to the endless
     * scroll listener in onViewCreated.
     */
    open fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManagerWrapper(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The header is optional in the layout. When it is present, any filter listener registered
        // before the view existed is attached now.
        val layoutRecipesOptional =
            view.findViewById<View>(R.id.rl_recipes_header) as RecipesHeaderInterface?
        if (layoutRecipesOptional != null) {
            recipesHeaderLayout = layoutRecipesOptional
            setRecipesHeaderLayoutFilterClickListener()
        }

        val viewEmptyOptional = view.findViewById<View>(R.id.layout_recipes_empty)
        noRecipesHeaderView = viewEmptyOptional
        // The empty-state image comes from the illustration use case rather than from the layout.
        noRecipesHeaderView?.findViewById<ImageView>(R.id.SearchResultNoResultFoundMediaImage)
            ?.setImageResource(getSearchRecipesIllustration().errorResId)
        rvRecipes = view.findViewById(R.id.rv_home)
        // The column count from resources feeds both the layout manager and the scroll listener.
        val numColumns = resources.getInteger(R.integer.recipes_numColumnsReyclerView)
        val layoutManager = generateRecipesLayoutManager(numColumns)
        rvRecipes?.setLayoutManager(layoutManager)

        val layoutLoadingOptional: LoadingWidget? =
            view.findViewById(R.id.lw_recipes)

        loadingView = layoutLoadingOptional
        // A true result from onRetryButtonClicked means the retry is already handled. Otherwise
        // the widget switches to loading and the presenter reloads the last page.
        layoutLoadingOptional?.setOnRetryClickListener {
            if (onRetryButtonClicked()) return@setOnRetryClickListener
            loadingView?.setState(LoadingWidget.STATE.LOADING)
            presenter?.reloadRecipesLastPage()
        }

        // Loads the next page of recipes when the list is scrolled to its end
        val scrollListenerImpl = object : EndlessRecyclerViewScrollListener(layoutManager, numColumns) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenter?.loadRecipes(page)
            }
        }
        // The listener is kept in a field so that onDestroyView can remove it and resetState and
        // loadRecipePage can reset it.
        rvRecipes?.addOnScrollListener(scrollListenerImpl)
        scrollListener = scrollListenerImpl
        rvRecipes?.addItemDecoration(HorizontalSpaceItemDecorator())
        // The adapter passes bindingAdapterPosition, which can be -1, and getOrNull turns that
        // into a no-op. Each item then runs its own clickListener, so the UGC tiles and recipe
        // tiles can react differently.
        recipesAdapter.setOnItemClickListener { recipeSearchPosition ->
            val selectedObject: AbsAdapterModel? = recipesAdapter.items.getOrNull(recipeSearchPosition)
            selectedObject?.clickListener?.onItemClick(selectedObject)
        }
        rvRecipes?.adapter = recipesAdapter
        rvRecipes?.setHasFixedSize(true)
        // This only has an effect when a presenter is already set: the active sort of its search
        // body supplies the initial sort label. If any step yields null, the label stays as the
        // layout defines it.
        recipesHeaderLayout?.apply {
            setSortClickListener(View.OnClickListener {
                onShowSortDialogClicked()
            })
            presenter?.searchBodyType
                ?.let { recipesSearchApi.getSearchBody(it) }
                ?.let { SearchBodyUtils.getActiveSort(it).title }
                ?.let { setSortText(getString(it)) }
        }
        // Restores the pending notebook recipe so that the service rebuilt in onResume targets it
        // again.
        savedInstanceState?.let {
            notebookBottomSheetServiceRecipeInfo = it.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID)
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter starts first. Then the notebook service is recreated with the current view
        // and recipe info, which happens on every resume.
        presenter?.start()
        initNoteBookBottomSheetService()
    }

    override fun onDestroyView() {
        // Detaches the listener from the old RecyclerView before the view goes away; onViewCreated
        // adds a new one.
        scrollListener?.let { rvRecipes?.removeOnScrollListener(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(
            KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID,
            notebookBottomSheetServiceRecipeInfo
        )
    }

    /**
     * The view counts as active whenever the fragment is added to an activity.
     */
    override val isActive: Boolean
        get() = isAdded

    override fun setPresenter(presenter: T) {
        this.presenter = presenter
    }

    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        // set views visibility
        noRecipesHeaderView?.visibility = View.GONE
        rvRecipes?.visibility = View.VISIBLE
        loadingView?.setState(LoadingWidget.STATE.VALID)

        // A page at or below FIRST_PAGE replaces the list, and later pages append to it. Example:
        // page 0 with 20 recipes gives 20 rows, and page 1 with 20 more then gives 40.
        if (page <= FIRST_PAGE) recipesAdapter.removeAllItems()

        // Food-cooking recipes get their own layout and model. Other recipes use the adaptation or
        // search tile layout and forward notebook and add requests to the presenter.
        val adaptedRecipesList = recipes.map { recipe: RecipesRecipe ->
            if (ClassificationsHelper.isFoodCookingRecipe(recipe)) {
                RecipeFoodCookingAdapterModel(
                    R.layout.item_recipes_food_cooking,
                    this,
                    recipe
                )
            } else {
                RecipeAdapterModel(
                    if (isAdaptation) R.layout.view_all_adaptation_recipe_tile else R.layout.view_search_recipe_tile,
                    this, object : ShowBottomSheetListener{
                        override fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String) {
                            presenter?.showNotebookBottomSheet(topRecipeId, variantId)
                        }

                        override fun onAddRecipeRequested(
                            topRecipeId: String,
                            variantId: String,
                            isPersonalizedAdaptation: Boolean,
                            domainKey: String?
                        ) {
                            presenter?.showAddBottomSheet(
                                topRecipeId,
                                variantId,
                                isPersonalizedAdaptation,
                                domainKey
                            )
                        }
                    }, recipe, recipeTileFeaturesToHide
                )
            }
        }
        recipesAdapter.addItems(adaptedRecipesList)
        notifyOnRecipesShown()
        // The header shows recipesCount as passed in, which can exceed the number of rows shown so
        // far.
        setHeaderRecipesCount(recipesCount)
    }

    override fun showAuthenticationViewForUgc() {
        // Nothing happens without an activity. After a successful login the presenter is asked to
        // show UGC, and errors are only logged.
        activity?.let { activity ->
            userInformationService.showAuthenticationScreenObservable(activity)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { presenter?.showUgcAfterLogin() }
                )
        }
    }

    override fun removeFreemiumUgcViewAndAddNormalUgcView() {
        // Replaces the first CREATE_RECIPE_FREEMIUM tile with a regular UGC tile at the same
        // index. If there is no such tile, indexOfFirst gives -1, the adapter ignores that removal
        // and nothing is added.
        val position = recipesAdapter.items.indexOfFirst { it.type == "CREATE_RECIPE_FREEMIUM" }
        removeItemToRecyclerView(position)
        if (position > -1) addItemToRecyclerView(ugcAdapterModel, position)
    }

    override fun initUgcView(url: String) {
        // Needs at least 4 rows. The tile goes to index 4 (fifth place), or is appended when there
        // are exactly 4, and the display event is sent first.
        if (canShowUgcCreationIncitement() && itemCount >= 4) {
            sendDisplayTileEventToEventCollector()
            addItemToRecyclerView(ugcAdapterModel, 4)
        }
    }

    /**
     * A new model is built on every read, so each insertion gets its own instance. Its click sends
     * the tile event with the current query id and then hands the UGC click to the presenter.
     */
    private val ugcAdapterModel: CreateRecipeAdapterModel
        get() = CreateRecipeAdapterModel(
            R.layout.item_recipes_create_ugc_recipe,
            object : OnAdapterItemClick {
                override fun onItemClick(selectedObject: AbsAdapterModel) {
                    sendClickOnTileEventToEventCollector()
                    presenter?.onUgcTileClick()
                }
            }
        )

    /**
     * Adds a freemium UGC creation tile at index 4 of the list;
     * clicking it opens the paywall for [planId].
     */
    override fun initFreemiumUgcView(planId: String) {
        if (canShowUgcCreationIncitement() && itemCount >= 4) {
            sendDisplayTileEventToEventCollector()
            addItemToRecyclerView(
                CreateRecipeFreemiumAdapterModel {
                    // The ShowPaywall event is collected before the paywall opens, so it is sent
                    // on every tap of the tile.
                    FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        FreemiumAnalyticsDictionary.CustomEvent.ElementType.Search,
                        FreemiumAnalyticsDictionary.CustomEvent.TileContext.Ugc
                    ).also { eventCollector.collectEvent(it.toGsEvent()) }
                    goToPaywall(planId)
                }, 4
            )
        }
    }

    override fun showUgcView(url: String) {
        // Opens url in whatever app handles ACTION_VIEW for it.
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        startActivity(openURL)
    }

    override fun showLoadingRecipesState(state: LoadingWidget.STATE) {
        loadingView?.setState(state)
    }

    override fun showNoRecipes(dataAvailable: Boolean) {
        // When dataAvailable is true, the empty view is shown and the widget is set to VALID.
        // Otherwise the list stays visible, the empty view is hidden and the loading state is left
        // as it is. Both branches reset the header count and clear the rows.
        if (dataAvailable) {
            loadingView?.setState(LoadingWidget.STATE.VALID)
            rvRecipes?.visibility = View.GONE
            noRecipesHeaderView?.visibility = View.VISIBLE
        } else {
            rvRecipes?.visibility = View.VISIBLE
            noRecipesHeaderView?.visibility = View.GONE
        }
        setHeaderRecipesCount(0)
        recipesAdapter.removeAllItems()
    }

    override fun hasContent(): Boolean {
        return itemCount > 0
    }

    override fun resetState() {
        // Resets the scroll listener as well as clearing the rows, as loadRecipePage does for the
        // first page.
        scrollListener?.resetState()
        recipesAdapter.removeAllItems()
    }

    override fun showNotebookBottomSheet(
        topRecipeId: String,
        variantId: String
    ) {
        // Nothing happens without an activity. Inside the callback the recipe info is set before
        // initNoteBookBottomSheetService runs, because the service receives that info in its
        // constructor.
        activity?.let {
            mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                it,
                {
                    notebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(
                        topRecipeId,
                        variantId
                    )
                    initNoteBookBottomSheetService()
                    notebookBottomSheetService?.showBottomSheet()

                    val event = RecipeTileNotebookAddButtonEvent()

                    // During a search, the event also carries the query id and the variant's
                    // position among recipe items. That position is -1 when the variant is not in
                    // the list.
                    if (isInSearch()) {
                        val recipeSearchPosition: Int =
                            recipesAdapter.items.getRecipeIndexOf(variantId)
                        event.addQueryIdParameter(
                            getCurrentQueryId()
                        )
                        setRecipeSearchPosition(recipeSearchPosition)
                        event.addRecipeSearchPositionParameter(recipeSearchPosition)
                    }

                    eventCollector.collectEvent(event)
                },
                ServiceType.NoteBook
            )
        }
    }

    override fun showAddBottomSheet(
        topRecipeId: String,
        variantId: String,
        isPersonalizedAdaptation: Boolean,
        services: ButtonPlusServices,
        domainKey: String?
    ) {
        // The notebook and meal entries depend on their feature flags, while the shopping list
        // entry is always added. Each entry gets the paid flag of its own service.
        val builder = BottomSheetEntryConfiguration.Builder(
            getActionMealPlanningIllustration
        )
        if (isNoteBookEnabled()) builder.addNoteBookEntry(services.notebook.premiumStatus.isPaid)
        if (isMealPlanningServiceEnabled()) builder.addMealEntry(services.mealPlanning.premiumStatus.isPaid)
        builder.addShoppingListEntry(services.shoppingList.premiumStatus.isPaid)
        // This fragment is passed as the click listener, so the chosen entry comes back through
        // onActionClicked.
        BottomSheetNavigationManager(
            activity as FragmentActivity, variantId, topRecipeId,
            null, null, isPersonalizedAdaptation, domainKey, bottomSheetEntryConfiguration = builder.build(), this
        ).showBottomSheet()
    }

    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        // A null topRecipeId becomes an empty string, and planId and initialPlannedDate are not
        // passed on.
        handleNavigationWithActionId(actionId, variantId, topRecipeId ?: "", isPersonalizedAdaptation, domainKey)
    }

    private fun handleNavigationWithActionId(
        actionId: String,
        variantId: String,
        topRecipeId: String,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        // An id that matches none of the three actions does nothing. Meal planning and shopping
        // list go through a paywall check here; the notebook path collects its event first and
        // leaves its check to showNotebookBottomSheet.
        if (actionId == EntryAction.ADD_TO_MEAL.id) {
            activity?.let { currentActivity ->
                mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    currentActivity,
                    {
                        // The meal event is only collected inside the callback, just before the
                        // add-meal screen is shown.
                        eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                        planRecipeService.showAddMeal(currentActivity as AppCompatActivity, variantId, isPersonalizedAdaptation, domainKey)
                    },
                    ServiceType.MealPlanning
                )
            }
        } else if (actionId == EntryAction.ADD_TO_NOTEBOOK.id) {
            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
            showNotebookBottomSheet(topRecipeId, variantId)
        } else if (actionId == EntryAction.ADD_TO_SHOPPING_LIST.id) {
            // Here the analytics event is handed to goToShoppingList instead of being collected
            // directly.
            activity?.let { currentActivity ->
                mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    activity = currentActivity,
                    callBack = {
                        goToShoppingList(
                            parentActivity = currentActivity as AppCompatActivity,
                            variantId = variantId,
                            domainKey = domainKey,
                            isPersonalizedAdaptation = isPersonalizedAdaptation,
                            gsEvent = RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent()
                        )
                    },
                    serviceType = ServiceType.ShoppingList
                )
            }
        }
    }

    /******************** CLICKED SECTION */
    override fun onItemClick(selectedObject: AbsAdapterModel) {
        // Only recipe and food-cooking models carry a recipe; clicks on other tiles are ignored
        // here.
        val recipe: RecipesRecipe? = when (selectedObject) {
            is RecipeAdapterModel -> selectedObject.recipe
            is RecipeFoodCookingAdapterModel -> selectedObject.recipe
            else -> null
        }
        if (recipe != null) {
            // The position counts only recipe-like items, so inserted tiles such as the UGC one do
            // not shift it.
            setRecipeSearchPosition(recipesAdapter.items.getRecipeIndexOf(selectedObject))
            notifyOnRecipeClicked(recipe)
        }
    }

    /**
     * By default the dialog hides relevance and the two date sorts; subclasses override this to
     * offer other sorts.
     */
    open fun onShowSortDialogClicked() {
        showSortDialog(
            excludedSearchSortTypes = listOf<RecipesSearchSortType>(
                RecipesSearchSortType.RELEVANCE,
                RecipesSearchSortType.CREATION_DATE,
                RecipesSearchSortType.MODIFICATION_DATE
            )
        )
    }

    fun setOnRecipeClickListener(onRecipeClickListener: OnRecipeClickListener) {
        this.onRecipeClickListener = onRecipeClickListener
    }

    fun setOnRecipesShownListener(onRecipesShownListener: OnRecipesShownListener) {
        this.onRecipesShownListener = onRecipesShownListener
    }

    /**
     * For FIRST_PAGE, the scroll listener is reset and the rows are cleared before loading; other
     * pages only load.
     */
    fun loadRecipePage(pageIndex: Int) {
        if (pageIndex == FIRST_PAGE) {
            scrollListener?.resetState()
            recipesAdapter.removeAllItems()
        }
        presenter?.loadRecipes(pageIndex)
    }

    fun loadIngredientAutoComplete() {
        presenter?.loadIngredientAutoComplete()
    }

    /**
     * These are hooks for subclasses; canShowUgcCreationIncitement gates both UGC tile insertions.
     */
    open fun canShowDislikedFoodIncitement(): Boolean = true
    open fun canShowUgcCreationIncitement(): Boolean = true

    /**
     * index must lie in 0..itemCount, or the list insertion throws; -1 appends.
     */
    fun addItemToRecyclerView(item: AbsAdapterModel, index: Int) {
        recipesAdapter.addItem(item, index)
    }

    fun hasAtLeastOneInstanceOfItemType(type: String): Boolean {
        // TextUtils.equals treats two nulls as equal and otherwise compares contents.
        return recipesAdapter.items.any { TextUtils.equals(it.type, type) }
    }

    /**
     * The adapter ignores positions out of range, including -1.
     */
    fun removeItemToRecyclerView(position: Int) {
        recipesAdapter.removeItemFromPosition(position)
    }

    open fun onDeleteRecipeFromNotebookSuccess() {}
    /**
     * Returns false and cannot be overridden, so the retry listener in onViewCreated always goes
     * on to reload.
     */
    fun onRetryButtonClicked(): Boolean = false


    fun showSortDialog(
        exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>? = null,
        excludedSearchSortTypes: List<RecipesSearchSortType>? = null) {
        // Without a context, no dialog is shown. When a sort is picked, it is applied and saved,
        // the rows are cleared and the presenter reloads from the first page.
        context?.let { context ->
            RecipesSortDialogBuilder(context) { selectedRecipesSearchSortType ->
                editSort(selectedRecipesSearchSortType, true)
                recipesAdapter.removeAllItems()
                presenter?.loadRecipes(FIRST_PAGE)
            }
                .withActiveSort(presenter?.activeSort)
                .withExclusiveSearchSortTypesToShow(exclusiveSearchSortTypesToShow)
                .withExcludedSearchSortTypes(excludedSearchSortTypes)
                .show()
        }
    }

    fun editSort(recipesSearchSortType: RecipesSearchSortType?, mustBeSaved: Boolean = false) {
            // Null and the already active sort (compared by identity) are ignored. Otherwise the
            // header label changes when the type has a title, the presenter takes the sort, the
            // sort is saved only when mustBeSaved is true, and a SortTypeEvent with the type name
            // is sent.
            if (recipesSearchSortType != null && presenter?.activeSort !== recipesSearchSortType) {
                recipesSearchSortType.title?.let { recipesHeaderLayout?.setSortText(getString(it)) }
                presenter?.setSortType(recipesSearchSortType)
                if (mustBeSaved) presenter?.saveSelectedSort()
                eventCollector.collectEvent(SortTypeEvent(selectedSort = recipesSearchSortType.name))
            }
    }

    /**
     * The listener is applied now if the header exists, and onViewCreated applies it again to a
     * header created later.
     */
    fun setOnFiltersClickListener(onFiltersClickListener: View.OnClickListener) {
        this.onFiltersClickListener = onFiltersClickListener
        setRecipesHeaderLayoutFilterClickListener()
    }

    open fun setHeaderRecipesCount(recipesCount: Int) {
        recipesHeaderLayout?.setResultsCount(recipesCount)
        // The filter badge updates only when a presenter is set and reports a count.
        presenter?.activeFiltersCount?.let { recipesHeaderLayout?.setFilterCount(it) }
    }

    override fun showIngredientAutoComplete(ingredients: List<String>) {}

    internal fun setHeaderSortEnabling(isEnabled: Boolean) {
        recipesHeaderLayout?.setSortEnabling(isEnabled)
    }

    private fun notifyOnRecipeClicked(recipe: RecipesRecipe) {
        onRecipeClickListener?.onRecipeClicked(recipe)
    }

    private fun notifyOnRecipesShown() {
        onRecipesShownListener?.onRecipesShown()
    }

    /**
     * Does nothing without a view. Each call builds a new service with the current recipe info,
     * replacing the previous service, and both callbacks receive the current fragment view.
     */
    private fun initNoteBookBottomSheetService() {
        view?.let { fragmentView ->
            notebookBottomSheetService = NotebookBottomSheetService(
                notebookBottomSheetServiceRecipeInfo,
                activity as AppCompatActivity?,
                childFragmentManager,
                DefaultOnAddRecipeToNotebookCallback(
                    fragmentView,
                    activity
                ),
                MyOnDeleteRecipeFromNotebookCallback(
                    fragmentView
                )
            )
        }
    }

    /**
     * This is an inner class so that a successful delete can call the overridable
     * onDeleteRecipeFromNotebookSuccess after the default handling.
     */
    private inner class MyOnDeleteRecipeFromNotebookCallback(view: View) :
        DefaultOnDeleteRecipeFromNotebookCallback(view) {
        override fun onSuccess() {
            super.onSuccess()
            onDeleteRecipeFromNotebookSuccess()
        }
    }

    private fun goToPaywall(planId: String) {
        // The paywall result is observed on the main thread, and only RESULT_OK goes on to the
        // same presenter call as the regular UGC tile. Errors are logged.
        activity?.let {
            showMonetizationPaywall(it, planId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onSuccess = {
                        if (it.resultCode == Activity.RESULT_OK) {
                            presenter?.onUgcTileClick()
                        }
                    }
                )
                .ignoreDisposable()
        }
    }

    /**
     * The click event carries the current query id, while the display event is built without
     * arguments.
     */
    private fun sendClickOnTileEventToEventCollector() = TileUgcRecipeButtonEvent(getCurrentQueryId()).also { eventCollector.collectEvent(it) }
    private fun sendDisplayTileEventToEventCollector() = TileUgcRecipeDisplayEvent().also { eventCollector.collectEvent(it) }

    private fun setRecipesHeaderLayoutFilterClickListener() {
        // This needs both a listener and a header, which is why both setOnFiltersClickListener and
        // onViewCreated call it.
        onFiltersClickListener?.let { listener ->
            recipesHeaderLayout?.apply {
                setFilterClickListener(listener)
            }
        }
    }
}
