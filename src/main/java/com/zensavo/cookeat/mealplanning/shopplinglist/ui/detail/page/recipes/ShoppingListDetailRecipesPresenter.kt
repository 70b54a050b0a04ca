/*
 * Shows the recipes that a shopping list's ingredients come from, and handles the user's actions
 * on that list. start() reads the shopping list stream and keeps only the recipe ingredients. It
 * fetches each distinct recipe and its display domain name, stores the result in
 * currentRecipesList, then sorts it and pushes it to the view. The sort, remove-all and
 * selected-sort listeners are wired in init through relays, and they read the same
 * currentRecipesList. Only the load and delete subscriptions go into compositeDisposable, so
 * stop() ends those while the init listeners keep running.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes

import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.model.ShoppingListDetailRecipesIngredientAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.model.ShoppingListDetailRecipesSortType
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetShoppingListUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.extensions.extractImageUrl
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.rxkotlin.withLatestFrom
import timber.log.Timber

/**
 * shoppingListId may be null: start() then shows a fatal error, and both remove confirmations
 * return without calling the repository.
 */
@Suppress("TooManyFunctions")
class ShoppingListDetailRecipesPresenter(
        private val _view: ShoppingListDetailRecipesContract.View,
        private val shoppingListId: String?,
        private val shoppingListRepository: ShoppingListRepository,
        private val getShoppingList: GetShoppingListUseCase,
        private val recipeRepository: RecipeRepository,
        private val eventCollector: GSEventCollector,
        private val getDisplayDomainName: GetDisplayDomainNameUseCase,
        private val getSelectedAppliance: GetSelectedApplianceUseCase
) : ShoppingListDetailRecipesContract.Presenter {

    // Relays
    private val sortClicks: Relay<Unit> = PublishRelay.create()
    private val removeAllClicks: Relay<Unit> = PublishRelay.create()
    /**
     * Starts at ADDING, so withLatestFrom in start() always has a sort type to pair with. This
     * default is also the first value that listenToSelectedSortChange skips.
     */
    private val selectedSortTypeRelay: Relay<ShoppingListDetailRecipesSortType> = BehaviorRelay.createDefault(ShoppingListDetailRecipesSortType.ADDING)

    // Rx utils
    private val compositeDisposable = CompositeDisposable()

    // Current states
    private var currentRecipeIngredientsList: List<ShoppingListIngredient.RecipeIngredient> = emptyList()
    /**
     * Holds the last loaded recipes in load order, not sorted. Until the first load finishes it is
     * empty, so delete and redirection lookups fail and sort changes render an empty list.
     */
    private var currentRecipesList: List<ShoppingListDetailRecipesRecipe> = emptyList()

    /**
     * The listeners subscribe at construction, before start(). The selected-sort listener gets the
     * default ADDING right away and calls updateSortVisibility with a count of 0, which hides the
     * sort control.
     */
    init {
        listenToSortClicks()
        listenToRemoveAllClicks()
        listenToSelectedSortChange()
    }

    override fun start() {
        view.showLoadingState()

        // Without an id nothing is loaded, and the error is reported as fatal.
        if (shoppingListId == null) {
            view.showError(true)
        } else {
            // Each time the shopping list emits, it fetches the recipes again, unless the recipe
            // ingredients equal the previous emission. onRecipesLoaded stores the unsorted list
            // before it is paired with the current sort type and moved to the main thread. Any
            // error ends the whole stream after showing a fatal error, so a later change to the
            // list is not shown.
            getShoppingList(shoppingListId)
                    .map { shoppingList -> shoppingList.ingredients }
                    .map { ingredients -> ingredients.filterIsInstance<ShoppingListIngredient.RecipeIngredient>() }
                    .distinctUntilChanged()
                    .doOnNext { ingredients -> currentRecipeIngredientsList = ingredients }
                    .flatMapSingle { ingredients -> getShoppingListDetailRecipesRecipeList(ingredients).doOnSuccess { recipes -> onRecipesLoaded(recipes) } }
                    .withLatestFrom(selectedSortTypeRelay)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                Timber.e(it)
                                view.showError(true)
                            },
                            onNext = { (currentRecipesList, currentSelectedSortType) ->
                                if (currentRecipesList.isNotEmpty()) {
                                    // A non-empty list is sorted before it is shown; an empty
                                    // list is shown as is.
                                    refreshViewFromRecipesList(currentRecipesList, currentSelectedSortType)
                                } else {
                                    // The sort control is hidden by the updateSortVisibility call
                                    // below, because the count is 0.
                                    view.showRecipes(emptyList())
                                }

                                updateSortVisibility(currentRecipesList.size, currentSelectedSortType.titleResourceId)
                            }
                    )
                    .addToDisposable()
        }
    }

    private fun listenToSortClicks() {
        val sharedSortClicks = sortClicks
                .share()

        // Each click builds one SortItem for every sort type, and marks only the one currently
        // held by selectedSortTypeRelay as selected.
        sharedSortClicks
                .withLatestFrom(selectedSortTypeRelay)
                .map(selectSortType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showError(false)
                        },
                        onNext = { currentSelectedSortType ->
                            val sortItems = ShoppingListDetailRecipesSortType.values()
                                    .map { sortType ->
                                        ShoppingListDetailRecipesContract.View.SortItem(
                                                sortType,
                                                sortType == currentSelectedSortType
                                        )
                                    }

                            view.showSortDialog(sortItems)
                        }
                )
                .ignoreDisposable()
    }

    /**
     * The click only opens a confirmation. Deletion waits for onRemoveAllConfirm, and the
     * analytics event is sent from onRemoveAllClick.
     */
    private fun listenToRemoveAllClicks() {
        removeAllClicks
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showError(false)
                        },
                        onNext = {
                            view.showRemoveAllConfirmation()
                        }
                )
                .ignoreDisposable()
    }

    /**
     * distinctUntilChanged means picking the sort that is already selected does nothing. doOnNext
     * also runs for the default value, while skip(1) keeps that default from re-rendering or
     * sending an analytics event. For example, picking ALPHABETICALLY after ADDING updates the
     * sort title, re-renders sorted by title, and records one RecipesSort event.
     */
    private fun listenToSelectedSortChange() {
        selectedSortTypeRelay
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { currentSelectedSortType ->
                    updateSortVisibility(currentRecipesList.size, currentSelectedSortType.titleResourceId)
                }
                .skip(1L /* We ignore first emission that is the default value */)
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showError(false)
                        },
                        onNext = { currentSelectedSortType ->
                            refreshViewFromRecipesList(currentRecipesList, currentSelectedSortType)

                            eventCollector.collectEvent(ShoppingListCustomEvent.Detail.RecipesSort(currentSelectedSortType).toCustomEvent())
                        }
                )
                .ignoreDisposable()
    }

    /**
     * Sorts a copy of the list, maps each recipe to adapter data and shows it. currentRecipesList
     * itself is never reordered.
     */
    private fun refreshViewFromRecipesList(recipes: List<ShoppingListDetailRecipesRecipe>, currentSelectedSortType: ShoppingListDetailRecipesSortType) {
        recipes
                .let { currentRecipes ->
                    when (currentSelectedSortType) {
                        // Titles are compared as Strings in their natural order, so uppercase and
                        // lowercase letters do not sort together.
                        ShoppingListDetailRecipesSortType.ALPHABETICALLY -> currentRecipes.sortedBy { recipe -> recipe.recipe.title }
                        // addingTimestamp is a nullable String and is compared as text. In
                        // descending order, recipes with a null timestamp come last.
                        ShoppingListDetailRecipesSortType.ADDING -> currentRecipes.sortedByDescending { recipe -> recipe.addingTimestamp }
                    }
                }
                .map { recipe -> recipe.toShoppingListRecipeAdapterData(isMultiAppliance()) }
                .apply { view.showRecipes(this) }
    }

    /** Creates a [ShoppingListDetailRecipesAdapterData] from a [ShoppingListDetailRecipesRecipe] object.
     *  The [isMultiAppliance] parameter tells if the domain name should be displayed or not. */
    private fun ShoppingListDetailRecipesRecipe.toShoppingListRecipeAdapterData(isMultiAppliance: Boolean): ShoppingListDetailRecipesAdapterData {
        val recipe = recipe
        // The domain name is shown only when more than one appliance is selected. Otherwise null
        // is passed to the adapter data.
        val domainName = if (isMultiAppliance) domainName else null

        val id: String = recipe.fid.functionalId
        val title: String = recipe.title
        val image: String? = recipe.extractImageUrl()
        // A recipe whose ingredients are null gets an empty ingredient list instead of failing.
        val ingredientsLabelData = recipe.ingredients?.map { ingredient ->
            ShoppingListDetailRecipesIngredientAdapterData(
                    ingredient.fid.functionalId,
                    ingredient.applicationDescription
            )
        } ?: emptyList()

        return ShoppingListDetailRecipesAdapterData(
                id,
                title,
                ingredientsLabelData,
                image,
                domainName
        )
    }

    /**
     * The sort control appears only when there are at least two recipes. With 0 or 1 recipe it is
     * hidden, because sorting would change nothing.
     */
    private fun updateSortVisibility(recipesCount: Int, sortTitleResourceId: Int) {
        if (recipesCount > 1) {
            view.showSort(sortTitleResourceId)
        } else {
            view.hideSort()
        }
    }

    /**
     * The value is handled by listenToSelectedSortChange, which re-renders and records the event.
     */
    override fun onNewSortSelect(newSortType: ShoppingListDetailRecipesSortType) {
        selectedSortTypeRelay.accept(newSortType)
    }

    override fun onSortClick() {
        sortClicks.accept(Unit)
    }

    override fun onRemoveAllClick() {
        removeAllClicks.accept(Unit)

        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.Recipes.RemoveAll.toCustomEvent())
    }

    /**
     * Passes null where the single-recipe delete passes a recipe id. The confirmation event is
     * recorded as soon as the request is subscribed, whether or not it later succeeds.
     */
    override fun onRemoveAllConfirm() {
        shoppingListId ?: return

        shoppingListRepository.deleteRecipeIngredients(shoppingListId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showError(false)
                        }
                )
                .addToDisposable()

        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.Recipes.RemoveAllConfirmation.toCustomEvent())
    }

    override fun onRecipeDeleteClick(recipeId: String) {
        view.showRecipeDeleteConfirmation(recipeId)
    }

    /**
     * The recipe is looked up in the loaded list, but only to check that it exists. The repository
     * call uses the recipeId argument.
     */
    override fun onRecipeDeleteConfirm(recipeId: String) {
        val recipeToDelete = currentRecipesList.map { it.recipe }.firstOrNull { it.fid.functionalId == recipeId }

        shoppingListId ?: return
        // An id missing from the loaded list is reported as a non-fatal error, and no delete is
        // requested.
        if (recipeToDelete == null) {
            view.showError(false)
            return
        }

        shoppingListRepository.deleteRecipeIngredients(shoppingListId, recipeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showError(false)
                        }
                )
                .addToDisposable()
    }

    override fun onRecipeDetailRedirectionClick(recipeId: String) {
        val recipe = currentRecipesList.map { it.recipe }.firstOrNull { it.fid.functionalId == recipeId }

        // Unlike a failed delete lookup, an unknown recipe here is reported as a fatal error.
        if (recipe == null) {
            view.showError(true)
        } else {
            view.goToRecipeDetail(
                    topRecipeId = recipe.groupingId.functionalId,
                    variantId = recipe.fid.functionalId,
                    domainKey = recipe.domain.key,
                    isRecipeTypePersonal = recipe.isPersonalizedAdaptation
            )
        }
    }

    /**
     * clear() keeps the CompositeDisposable usable, so calling start() again can add new
     * subscriptions. The init listeners are not in it and are not stopped.
     */
    override fun stop() {
        compositeDisposable.clear()
    }

    private fun Disposable.addToDisposable(): Disposable = addTo(compositeDisposable)

    /**
     * This is evaluated once for every recipe mapped in refreshViewFromRecipesList, so
     * getSelectedAppliance is called once per recipe on each render.
     */
    private fun isMultiAppliance() = getSelectedAppliance().size > 1

    /**
     * A view that ignores every call. It is used when the real view reports itself inactive, so
     * results that arrive late go nowhere.
     */
    private class NullView : ShoppingListDetailRecipesContract.View {
        override fun isActive(): Boolean = false

        override fun showLoadingState() {}

        override fun showRecipes(recipes: List<ShoppingListDetailRecipesAdapterData>) {}

        override fun showSort(titleResourceId: Int) {}

        override fun showSortDialog(sortItems: List<ShoppingListDetailRecipesContract.View.SortItem>) {}

        override fun showRemoveAllConfirmation() {}

        override fun showRecipeDeleteConfirmation(recipeId: String) {}

        override fun goToRecipeDetail(topRecipeId: String, variantId: String, domainKey: String, isRecipeTypePersonal: Boolean) {}

        override fun hideSort() {}

        override fun showError(isFatal: Boolean) {}
    }

    /**
     * Checked on every access. While the real view is inactive, each access creates a new
     * NullView.
     */
    private val view: ShoppingListDetailRecipesContract.View
        get() = when {
            _view.isActive() -> _view
            else -> NullView()
        }

    /**
     * Deduplicates by recipe id, appliance group and status, so several ingredients from one
     * recipe make a single getRecipe request. The adding timestamp is the largest
     * creationTimestamp, compared as strings, among ingredients whose recipeId equals the loaded
     * recipe's functional id. For example, two ingredients from one recipe give one request and
     * the later of their two timestamps; with no match it is null. A recipe that fails to load is
     * logged and dropped, so the list may be shorter than the input. flatMap does not keep the
     * input order. An empty input emits an empty list.
     */
    private fun getShoppingListDetailRecipesRecipeList(recipeIngredients: List<ShoppingListIngredient.RecipeIngredient>): Single<List<ShoppingListDetailRecipesRecipe>> =
            recipeIngredients
                    .map { it.recipe }
                    .map { Triple(it.recipeId, it.applianceGroupId, it.status) } // To remove Appliance duplicated requests
                    .distinct()
                    .toObservable()
                    .flatMap { (recipeId, applianceGroupId, status) ->
                        recipeRepository.getRecipe(
                                recipeId,
                                applianceGroupId,
                                status
                        ).flatMap { recipe ->
                            val recipeCreationTimestamp = recipeIngredients.filter { ingredient -> ingredient.recipe.recipeId == recipe.fid.functionalId }
                                    .map { ingredient -> ingredient.creationTimestamp }
                                    .maxOrNull()

                            getDisplayDomainName(recipe.domain.key)
                                    .map { domainName ->
                                        ShoppingListDetailRecipesRecipe(
                                                recipe,
                                                recipeCreationTimestamp,
                                                domainName
                                        )
                                    }
                        }
                                .toObservable()
                                .doOnError { throwable ->
                                    Timber.e(throwable)
                                }
                                .onErrorResumeNext { _: Throwable ->
                                    // We ignore the error to not remove at once all recipes
                                    Observable.empty<ShoppingListDetailRecipesRecipe>()
                                }
                    }
                    .toList()

    /**
     * Drops the Unit from the click and keeps only the sort type that was current when the click
     * happened.
     */
    private fun selectSortType(): (Pair<Unit, ShoppingListDetailRecipesSortType>) -> ShoppingListDetailRecipesSortType = { (_, currentSelectedSortType) -> currentSelectedSortType }

    /**
     * This is the only writer of currentRecipesList. It runs in doOnSuccess, before the pairing
     * with the sort type and before the switch to the main thread.
     */
    private fun onRecipesLoaded(recipes: List<ShoppingListDetailRecipesRecipe>) {
        currentRecipesList = recipes
    }

    /**
     * DTO class used to make a bridge between module recipe and this module.
     */
    private data class ShoppingListDetailRecipesRecipe(val recipe: RecipesRecipe, val addingTimestamp: String?, val domainName: TextResource?)
}
