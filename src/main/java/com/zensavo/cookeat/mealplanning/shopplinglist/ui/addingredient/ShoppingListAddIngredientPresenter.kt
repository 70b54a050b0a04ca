/*
 * Runs the screen where a user picks a recipe's ingredients and adds them to a shopping list.
 * Loading a recipe puts a Success state, holding the ingredient list and the recipe, into
 * LiveData. Ingredient clicks toggle checks inside that state, and choosing a yield reloads it for
 * another recipe variant. Adding opens a picker of shopping lists; picking one first checks
 * whether that list already has checked ingredients, asks for confirmation if so, then saves and
 * leaves the screen. Handlers that need the recipe read the current state and do nothing unless it
 * is Success.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListAnalyticsPageLoad
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.mapper.extractSLYieldList
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListYield
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.state.ShoppingListIngredientViewState
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.AggregatedIngredientCheckedUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.ExtractShoppingListIngredientsFromRecipeUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.SaveRecipeIngredientsToShoppingListUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * Holds screen state in LiveData and drives the view through a getter that falls back to a no-op
 * view. All subscriptions are collected in `compositeDisposable`, cleared by `stop` when the
 * screen ends.
 */
internal class ShoppingListAddIngredientPresenter(
    private val _view: ShoppingListAddIngredientContract.View,
    private val shoppingListRepository: ShoppingListRepository,
    private val getAllShoppingList: GetAllShoppingListRelayUseCase,
    private val appConfigurationApi: AppConfigurationApi,
    private val extractShoppingListIngredientsFromRecipe: ExtractShoppingListIngredientsFromRecipeUseCase,
    private val saveRecipeIngredientsToShoppingList: SaveRecipeIngredientsToShoppingListUseCase,
    private val aggregatedIngredientCheckedUseCase: AggregatedIngredientCheckedUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : ShoppingListAddIngredientContract.Presenter {

    // Falls back to a no-op view once the real view is no longer active
    private val view: ShoppingListAddIngredientContract.View
        get() = if (_view.isActive) {
            _view
        } else {
            NullView()
        }
    /**
     * `clear` disposes the current subscriptions but leaves the container usable, so calls made
     * after `stop` still subscribe and are tracked.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The screen starts in Loading, and stays there until the first `loadRecipe` succeeds.
     */
    private val initialViewState = ShoppingListIngredientViewState(ShoppingListIngredientViewState.IngredientListState.Loading)

    val shoppingListAddIngredientViewState = MutableLiveData<ShoppingListIngredientViewState>(initialViewState)

    /**
     * Read-only view of the same LiveData, so the view observes state without being able to set
     * it.
     */
    override val viewState: LiveData<ShoppingListIngredientViewState>
        get() = shoppingListAddIngredientViewState

    /**
     * Reports the page load as the add-to-shopping-list page of the add-ingredient flow.
     */
    override fun onPageLoad() {
        eventCollector.collectPageLoad(ShoppingListAnalyticsPageLoad.AddIngredient.AddToShoppingList)
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    /**
     * The result pair is destructured into ingredients and recipe, and a fresh Success state
     * replaces whatever was shown. Any earlier checks are dropped. A failure is only logged, so
     * the previous state stays on screen, which is Loading on first load.
     */
    override fun loadRecipe(variantId: String, isPersonal: Boolean, domainKey: String?) {
        extractShoppingListIngredientsFromRecipe(variantId, isPersonal, domainKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { (shoppingListIngredients, recipe) ->
                    shoppingListAddIngredientViewState.value = ShoppingListIngredientViewState(
                            ShoppingListIngredientViewState.IngredientListState.Success(
                                    shoppingListIngredients,
                                    recipe
                            )
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Clicks before a recipe has loaded are ignored by the Success check.
     */
    override fun onIngredientClick(ingredientId: String) {
        val state = shoppingListAddIngredientViewState.value?.ingredientListState
        if (state is ShoppingListIngredientViewState.IngredientListState.Success) {
            val ingredients = state.ingredients
            // `first` throws if no ingredient has this id, so the id must come from the current
            // list.
            val shoppingListIngredient = ingredients.first { it.id == ingredientId }
            // Matching uses equality with the found item, so it toggles that ingredient and any
            // other item equal to it. For example, an item with id "a" and isChecked false becomes
            // true, and a second click turns it back to false.
            val updatedIngredients = ingredients.map {
                if (it == shoppingListIngredient) {
                    it.copy(isChecked = !it.isChecked)
                } else {
                    it
                }
            }
            // A new state object is posted, not a mutation of the old list, so observers see the
            // change.
            shoppingListAddIngredientViewState.value = ShoppingListIngredientViewState(
                    ShoppingListIngredientViewState.IngredientListState.Success(
                            updatedIngredients,
                            state.recipe
                    )
            )
        }
    }

    /**
     * The yield options come from the recipe held in the Success state, not from a new fetch.
     */
    override fun onYieldClick() {
        val state = shoppingListAddIngredientViewState.value?.ingredientListState
        if (state is ShoppingListIngredientViewState.IngredientListState.Success) {
            val shoppingListYieldList = state.recipe.extractSLYieldList()
            view.showYieldSelectionDialog(shoppingListYieldList)
        }
    }

    /**
     * A yield's `variantRecipeFid` is passed as the variant id, so choosing a yield reloads the
     * ingredient list for that variant and clears earlier checks.
     */
    override fun onYieldSelect(shoppingListYield: ShoppingListYield, isPersonalRecipe: Boolean, domainKey: String?) {
        loadRecipe(shoppingListYield.variantRecipeFid, isPersonalRecipe, domainKey)
    }

    /**
     * The dialog request and the analytics event are independent: the event is sent at once, while
     * the dialog opens only when the shopping lists arrive.
     */
    override fun onAddToShoppingListClick() {
        showAddToShoppingListDialog()
        // Outside search, the event carries an empty query id and position -1.
        val queryId = if (isInSearch()) getCurrentQueryId() else ""
        val recipeSearchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
        eventCollector.collectEvent(
            ShoppingListCustomEvent.AddIngredient.ButtonTouchedInside.AddRecipeToShoppingList(
                queryId,
                recipeSearchPosition
            ).toCustomEvent()
        )
    }

    /**
     * When any ingredient in the chosen list is already checked, a confirmation is shown first.
     * Otherwise the selection is saved at once under the recipe title.
     */
    override fun onShoppingListSelect(shoppingListId: String?, selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>) {
        val state = shoppingListAddIngredientViewState.value?.ingredientListState
        if (state is ShoppingListIngredientViewState.IngredientListState.Success) {
            aggregatedIngredientCheckedUseCase(shoppingListId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onSuccess = { isAnyIngredientChecked ->
                        if (isAnyIngredientChecked) {
                            // This branch needs a non-null id, because the confirmation looks up
                            // the list's title by id.
                            showCleanCheckedCurrentShoppingListIngredientsConfirmationDialog(shoppingListId!!, selectedIngredients)
                        } else {
                            addIngredientsIntoShoppingList(shoppingListId, state.recipe.title, selectedIngredients)
                        }
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * The event is recorded even when the state is no longer Success and nothing is saved.
     */
    override fun onCleanCheckedCurrentShoppingListIngredientsAccept(shoppingListId: String, selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>) {
        val state = shoppingListAddIngredientViewState.value?.ingredientListState
        if (state is ShoppingListIngredientViewState.IngredientListState.Success) {
            addIngredientsIntoShoppingList(shoppingListId, state.recipe.title, selectedIngredients)
        }
        eventCollector.collectEvent(
            ShoppingListCustomEvent.AddIngredient.ButtonTouchedInside.ClearCheckedExistingIngredients.Validate.toCustomEvent()
        )
    }

    /**
     * Declining returns the user to the shopping list picker, so they can choose another list.
     */
    override fun onCleanCheckedCurrentShoppingListIngredientsRefuse() {
        showAddToShoppingListDialog()
        eventCollector.collectEvent(
            ShoppingListCustomEvent.AddIngredient.ButtonTouchedInside.ClearCheckedExistingIngredients.Cancel.toCustomEvent()
        )
    }

    /**
     * The aggregation flag is read from app configuration on each save, not cached. On success,
     * the emitted value is handed to `leaveAddIngredient` as the selected shopping list id. Errors
     * are only logged, so the screen stays open.
     */
    private fun addIngredientsIntoShoppingList(
        shoppingListId: String?,
        recipeTitle: String,
        selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>
    ) {
        saveRecipeIngredientsToShoppingList(
            shoppingListId,
            recipeTitle,
            selectedIngredients,
            appConfigurationApi.isAggregationServiceEnabled()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = view::leaveAddIngredient
            )
            .addTo(compositeDisposable)
    }

    private fun showAddToShoppingListDialog() {
        // As with the save, `view` is resolved once, at subscription. Only the first emission from
        // `getAllShoppingList` calls `showAddToShoppingListDialog`, so each request opens one dialog.
        getAllShoppingList()
            .take(1)
            .map { it.toShoppingListItems() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = view::showAddToShoppingListDialog
            )
            .addTo(compositeDisposable)
    }

    private fun showCleanCheckedCurrentShoppingListIngredientsConfirmationDialog(
        shoppingListId: String,
        selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>
    ) {
        // `firstOrError` takes only the current value of the list stream, and signals an error if
        // it completes without one. That error is logged and no dialog appears. The list is
        // reduced to its title for the dialog text.
        shoppingListRepository.getShoppingList(shoppingListId)
            .firstOrError()
            .map { it.toShoppingListTitle() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = {
                    view.showCleanCheckedCurrentShoppingListIngredientsConfirmationDialog(it, shoppingListId, selectedIngredients)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Returned by the `view` getter while the real view is inactive. Each callback does nothing
     * and `isActive` is false, so late results are dropped instead of reaching a finished screen.
     */
    private class NullView : ShoppingListAddIngredientContract.View {
        override val isActive: Boolean = false
        override fun leaveAddIngredient(selectedShoppingListId: String) {}
        override fun showAddToShoppingListDialog(shoppingLists: List<ShoppingListItem>) {}
        override fun showCleanCheckedCurrentShoppingListIngredientsConfirmationDialog(shoppingListTitle: String, shoppingListId: String, selectedIngredients: List<ShoppingListIngredient.RecipeIngredient>) {}
        override fun showYieldSelectionDialog(yieldList: List<ShoppingListYield>) {}
    }
}
