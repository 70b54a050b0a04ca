/*
 * Drives the ingredients page of a shopping list detail screen: it turns view callbacks into relay
 * events, listens to the shopping list stream to draw ingredients and toggle the action buttons,
 * and writes sort choices and checked states back through the repository. Click and checked-change
 * pipelines are wired once in init and are never added to compositeDisposable, so stop does not
 * clear them. The two shopping list subscriptions begin only in start and are cleared by stop. The
 * recipe ingredients stream caches its latest list in currentIngredientsList, and the sort
 * pipeline reuses that cache to redraw when the user picks another sort.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients

import androidx.annotation.StringRes
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListRecipe
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.model.ShoppingListDetailIngredientsSortType
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetShoppingListUseCase
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Each view callback either pushes into a relay handled by a pipeline built in init, or calls the
 * repository directly and only reacts to errors.
 */
class ShoppingListDetailIngredientsPresenter(
    private val _view: ShoppingListDetailIngredientsContract.View,
    private val shoppingListId: String?,
    private val shoppingListRepository: ShoppingListRepository,
    private val getShoppingList: GetShoppingListUseCase,
    private val recipeRepository: RecipeRepository,
    private val appConfigurationApi: AppConfigurationApi,
    private val getShoppingListIllustration: GetShoppingListIllustrationUseCase,
    private val eventCollector: GSEventCollector
) : ShoppingListDetailIngredientsContract.Presenter {

    /**
     * This check runs on every access, so a view that goes inactive mid-stream gets a fresh
     * NullView and later calls are silently dropped.
     */
    private val view: ShoppingListDetailIngredientsContract.View
        get() = if (_view.isActive) _view else NullView()

    private val emptyRedirectionClicks: Relay<Unit> = PublishRelay.create<Unit>()
    private val sortClicks: Relay<Unit> = PublishRelay.create<Unit>()
    private val removeAllClicks: Relay<Unit> = PublishRelay.create<Unit>()
    private val uncheckAllClicks: Relay<Unit> = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay always holds a value, so withLatestFrom on it never waits: a list emission
     * or sort click is paired with the current sort at once.
     */
    private val selectedSortTypeRelay: Relay<ShoppingListDetailIngredientsSortType>
    /**
     * Carries the ingredient ids to update and their new checked state; a single recipe ingredient
     * is sent as a one-element list.
     */
    private val recipeIngredientsCheckedChangeRelay: Relay<Pair<List<String>, Boolean>> = PublishRelay.create<Pair<List<String>, Boolean>>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty until the first list emission; listenToSelectedSortChange reads it so a new sort
     * redraws without waiting for the repository.
     */
    private var currentIngredientsList: List<ShoppingListIngredient> = emptyList<ShoppingListIngredient>()

    init {
        // Assigned first because the listeners below subscribe to this relay, and its seed comes
        // from the stored sort or the first available one.
        selectedSortTypeRelay = BehaviorRelay.createDefault<ShoppingListDetailIngredientsSortType>(getFirstSelectedSortType())

        // These pipelines are not added to compositeDisposable, so they live for the whole
        // presenter and keep working across stop and start.
        listenToEmptyRedirectionClicks()
        listenToSortClicks()
        listenToRemoveAllClicks()
        listenToUncheckAllClicks()
        listenToSelectedSortChange()
        listenToRecipeIngredientsCheckedChange()
    }

    /**
     * The loader stays up until the recipe ingredients stream emits or fails. A null id shows a
     * fatal error and starts no stream. Each call adds two new subscriptions, which stop clears.
     */
    override fun start() {
        view.showRecipesIngredientsLoader()

        shoppingListId?.run {
            listenToShoppingListRecipeIngredientsToUpdateView(this)
            listenToShoppingListIngredientsToUpdateButtons(this)
        } ?: view.showError(isFatal = true)
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun onNewSortSelect(newSortType: ShoppingListDetailIngredientsSortType) {
        selectedSortTypeRelay.accept(newSortType)
    }

    override fun onRecipeIngredientCheckedChange(ingredientId: String, isChecked: Boolean) {
        recipeIngredientsCheckedChangeRelay.accept(listOf(ingredientId) to isChecked)
    }

    override fun onAggregatedIngredientCheckedChange(recipeIngredientsIds: List<String>, isChecked: Boolean) {
        recipeIngredientsCheckedChangeRelay.accept(recipeIngredientsIds to isChecked)
    }

    override fun onSortClick() {
        sortClicks.accept(Unit)
    }

    override fun onEmptyRedirectionButtonClick() {
        emptyRedirectionClicks.accept(Unit)
    }

    /**
     * The added subscription is cleared by stop, so a pending recipe lookup no longer navigates
     * once the page stops. A lookup failure is shown as non-fatal.
     */
    override fun onRecipeDetailRedirectionClick(recipe: ShoppingListRecipe) {
        recipeRepository.getRecipe(
            recipe.recipeId,
            recipe.applianceGroupId,
            recipe.status
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    view.goToRecipeDetail(it.groupingId.functionalId, it.fid.functionalId, it.domain.key, it.isPersonalizedAdaptation)
                },
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                }
            )
            .addToDisposable()
    }

    override fun onRemoveAllIngredientsClick() {
        removeAllClicks.accept(Unit)
    }

    /**
     * With a null id nothing happens, and no event is sent. Only errors are handled here.
     */
    override fun onRemoveAllConfirm() {
        shoppingListId ?: return

        shoppingListRepository.removeAllIngredientsToShoppingList(shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                }
            )
            .ignoreDisposable()

        // Sent right after subscribing, so it is collected whether or not the removal later
        // succeeds.
        ShoppingListCustomEvent.Detail.ButtonTouchedInside.Ingredients.RemoveAllConfirmation.toCustomEvent()
            .run(eventCollector::collectEvent)
    }

    override fun onUncheckAllIngredientsClick() {
        uncheckAllClicks.accept(Unit)
    }

    override fun onRecipeDeleteClick(recipeId: String) {
        view.showRecipeDeleteConfirmation(recipeId)
    }

    /**
     * Same shape as onRemoveAllConfirm: a null id does nothing, and only a failure reaches the
     * view. No analytics event is sent.
     */
    override fun onRecipeDeleteConfirm(recipeId: String) {
        shoppingListId ?: return

        shoppingListRepository.deleteRecipeIngredients(shoppingListId, recipeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                }
            )
            .ignoreDisposable()
    }

    /**
     * Flattens every recipe's ingredients into one list in recipe order. distinctUntilChanged
     * skips a redraw when an emission yields an equal list, for example a change that touches only
     * top-level data. Errors here are fatal because the page has nothing to show.
     */
    private fun listenToShoppingListRecipeIngredientsToUpdateView(shoppingListId: String) {
        getShoppingList(shoppingListId)
            .map { it.recipes }
            .map { recipes -> recipes.flatMap { it.ingredients } }
            .distinctUntilChanged()
            .doOnNext {
                // Cached before the sort pairing, so the sort pipeline always redraws the list
                // most recently seen here.
                currentIngredientsList = it
            }
            .withLatestFrom(selectedSortTypeRelay)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = true)
                },
                onNext = { (recipesUi, selectedSort) ->
                    if (recipesUi.isNotEmpty()) {
                        // The view receives the unsorted flat list with the sort type, so ordering
                        // by that type happens in the view.
                        view.showRecipesIngredients(recipesUi, selectedSort)
                    } else {
                        // Shown when the shopping list has recipes but none has ingredients, or
                        // has no recipes at all.
                        view.showRecipesIngredientsEmpty(getShoppingListIllustration().emptyShoppingListResId)
                    }
                }
            )
            .addToDisposable()
    }

    /**
     * Separate subscription to the same use case that reads the top-level ingredients instead of
     * the recipe ones. Errors are only logged, so the buttons keep their last state.
     */
    private fun listenToShoppingListIngredientsToUpdateButtons(shoppingListId: String) {
        getShoppingList(shoppingListId)
            .map { it.ingredients }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = { ingredients ->
                    if (ingredients.isNotEmpty()) {
                        // Example: with three ingredients of which one is checked, Remove all and
                        // Uncheck all are both shown; with zero ingredients both are hidden.
                        view.showRemoveAll()
                    } else {
                        view.hideRemoveAll()
                    }

                    if (ingredients.map { it.isChecked }.any { it }) {
                        view.showUncheckAll()
                    } else {
                        view.hideUncheckAll()
                    }
                }
            )
            .addToDisposable()
    }

    /**
     * The analytics event is collected before the repository call, so it is counted even if the
     * update fails. With a null id the Completable errors, which reaches onError and ends this
     * subscription.
     */
    private fun listenToUncheckAllClicks() {
        uncheckAllClicks.share()
            .doOnNext {
                ShoppingListCustomEvent.Detail.ButtonTouchedInside.Ingredients.UncheckAll.toCustomEvent()
                    .run(eventCollector::collectEvent)
            }
            .flatMapCompletable {
                // The id is passed to the repository through run, with the method reference
                // standing in for a lambda.
                shoppingListId
                    ?.run(shoppingListRepository::uncheckAllIngredientsToShoppingList)
                    ?: Completable.error(IllegalStateException("The shopping list id is null"))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                }
            )
            .ignoreDisposable()
    }

    /**
     * Only logs the event and asks for confirmation; the actual removal happens in
     * onRemoveAllConfirm.
     */
    private fun listenToRemoveAllClicks() {
        removeAllClicks.share()
            .doOnNext {
                ShoppingListCustomEvent.Detail.ButtonTouchedInside.Ingredients.RemoveAll.toCustomEvent()
                    .run(eventCollector::collectEvent)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                },
                onNext = {
                    view.showRemoveAllConfirmation()
                }
            )
            .ignoreDisposable()
    }

    /**
     * Example: with aggregation enabled and ALPHABETICALLY selected, the dialog gets CATEGORY
     * marked false and ALPHABETICALLY marked true.
     */
    private fun listenToSortClicks() {
        sortClicks.share()
            .withLatestFrom(selectedSortTypeRelay)
            .map { (_, selectedSort) -> selectedSort }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                },
                onNext = { currentSelectedSortType ->
                    view.showSortDialog(
                        sortItems = getAvailableSortTypes()
                            .map { sort -> ShoppingListDetailIngredientsContract.View.SortItem(sort, sort == currentSelectedSortType) }
                    )
                }
            )
            .ignoreDisposable()
    }

    /**
     * Logs the event, then sends the user to the recipes screen. It is reached from the empty
     * state.
     */
    private fun listenToEmptyRedirectionClicks() {
        emptyRedirectionClicks.share()
            .doOnNext {
                ShoppingListCustomEvent.Detail.ButtonTouchedInside.Ingredients.GoToRecipes.toCustomEvent()
                    .run(eventCollector::collectEvent)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                },
                onNext = {
                    view.goToRecipes()
                }
            )
            .ignoreDisposable()
    }

    /**
     * distinctUntilChanged makes re-picking the current sort a no-op.
     */
    private fun listenToSelectedSortChange() {
        selectedSortTypeRelay.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateSortVisibility(it.titleResourceId) }
            .skip(1) // We don't want the initial first state
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                },
                onNext = { currentSelectedSortType ->
                    view.showRecipesIngredients(currentIngredientsList, currentSelectedSortType)
                    shoppingListRepository.sortTypeId = currentSelectedSortType.id
                }
            )
            .ignoreDisposable()
    }

    /**
     * concatMapCompletable runs updates one at a time in arrival order, so quick toggles on the
     * same ingredient cannot finish out of order. Each failure is logged and turned into
     * completion, so one failed write does not end the stream.
     */
    private fun listenToRecipeIngredientsCheckedChange() {
        recipeIngredientsCheckedChangeRelay.subscribeOn(Schedulers.computation())
            .concatMapCompletable { (recipeIngredientsIds, isChecked) ->
                shoppingListRepository.updateRecipeIngredientsCheckedValue(recipeIngredientsIds, isChecked)
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                }
            )
            .ignoreDisposable()
    }

    /**
     * Example: with aggregation disabled only RECIPE is available, so the sort button is hidden.
     */
    private fun updateSortVisibility(@StringRes sortTitleResourceId: Int) {
        if (getAvailableSortTypes().size > 1) {
            view.showSort(sortTitleResourceId)
        } else {
            view.hideSort()
        }
    }

    /**
     * The flag is read on each call, so a change in configuration shows up on the next dialog or
     * sort change.
     */
    private fun getAvailableSortTypes(): List<ShoppingListDetailIngredientsSortType> =
        if (appConfigurationApi.isAggregationServiceEnabled()) {
            listOf(ShoppingListDetailIngredientsSortType.CATEGORY, ShoppingListDetailIngredientsSortType.ALPHABETICALLY)
        } else {
            listOf(ShoppingListDetailIngredientsSortType.RECIPE)
        }

    /**
     * A stored sort is only used when aggregation is enabled; if none is stored this falls back to
     * CATEGORY. When aggregation is disabled the result is always RECIPE.
     */
    private fun getFirstSelectedSortType(): ShoppingListDetailIngredientsSortType =
        if (appConfigurationApi.isAggregationServiceEnabled()) {
            shoppingListRepository.sortTypeId
                ?.run(ShoppingListDetailIngredientsSortType::valueOf)
                ?: getAvailableSortTypes().first()
        } else {
            getAvailableSortTypes().first()
        }

    /**
     * Ties a subscription to compositeDisposable so stop clears it.
     */
    private fun Disposable.addToDisposable() = addTo(this@ShoppingListDetailIngredientsPresenter.compositeDisposable)

    // Used when the real view is no longer active: every call is ignored
    private class NullView : ShoppingListDetailIngredientsContract.View {
        override val isActive: Boolean = false

        override fun goToRecipeDetail(
            topRecipeId: String,
            variantId: String,
            domainKey: String,
            isRecipeTypePersonal: Boolean
        ) {
        }

        override fun goToRecipes() {}

        override fun hideRemoveAll() {}

        override fun hideSort() {}

        override fun hideUncheckAll() {}

        override fun showError(isFatal: Boolean) {}

        override fun showRecipeDeleteConfirmation(recipeId: String) {}

        override fun showRecipesIngredients(
            ingredients: List<ShoppingListIngredient>,
            sortType: ShoppingListDetailIngredientsSortType
        ) {
        }

        override fun showRecipesIngredientsEmpty(emptyResId: Int) {}

        override fun showRecipesIngredientsLoader() {}

        override fun showRemoveAll() {}

        override fun showRemoveAllConfirmation() {}

        override fun showSort(titleResourceId: Int) {}

        override fun showSortDialog(sortItems: List<ShoppingListDetailIngredientsContract.View.SortItem>) {}

        override fun showUncheckAll() {}
    }
}
