/*
 * Presents the manual ingredients of one shopping list. start subscribes to the shopping list
 * stream, keeps only the manual ingredients and pushes each distinct list to the view. Checks and
 * additions are written through the repository; the repository stream then sends the updated list
 * back into that same subscription. The list subscription and the pending writes share one
 * CompositeDisposable, so stop cancels all of them. Each view call goes through a getter that
 * substitutes a no-op view when the real one is inactive.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients

import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.model.ShoppingListDetailManualIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetShoppingListUseCase
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Shows the manual ingredients of a shopping list and writes the user's additions and checks.
 */
class ShoppingListDetailManualIngredientsPresenter(
    private val _view: ShoppingListDetailManualIngredientsContract.View,
    private val shoppingListRepository: ShoppingListRepository,
    private val getShoppingList: GetShoppingListUseCase,
    private val eventCollector: GSEventCollector
) : ShoppingListDetailManualIngredientsContract.Presenter {

    /**
     * Checked on every access, so a result that arrives after the view is gone reaches NullView
     * and is dropped.
     */
    private val view: ShoppingListDetailManualIngredientsContract.View
        get() = if (_view.isActive()) _view else NullView()

    /**
     * Holds the list subscription and any pending writes; clear() cancels them but leaves the
     * container usable for a later start.
     */
    private val compositeDisposable = CompositeDisposable()
    private var shoppingListId: String? = null

    /** Set by an addition, so the next list shown keeps the focus on the add field. */
    private var shouldFocusAddItem = false

    /**
     * Clearing first means that calling start again replaces the old subscription instead of
     * adding a second one.
     */
    override fun start(shoppingListId: String) {
        compositeDisposable.clear()
        this.shoppingListId = shoppingListId
        view.showLoader()
        // distinctUntilChanged drops emissions whose manual list equals the previous one. For
        // example, checking a recipe ingredient emits a new shopping list, but the view is not
        // redrawn unless the manual part changed.
        getShoppingList(shoppingListId)
            .map { shoppingList ->
                shoppingList.ingredients.filterIsInstance<ShoppingListIngredient.ManualIngredient>()
                    .map { ShoppingListDetailManualIngredient(it.id, it.name, it.isChecked, it.creationTimestamp) }
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = true)
                },
                onNext = { ingredients ->
                    view.showIngredients(ingredients, shouldFocusAddItem)
                    shouldFocusAddItem = false
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Cancels the list stream and any write still running.
     */
    override fun stop() {
        compositeDisposable.clear()
    }

    override fun onIngredientCheckedChange(ingredientId: String, isChecked: Boolean) {
        // The repository takes a list of ids; this wraps the single id.
        shoppingListRepository.updateManualIngredientCheckedValue(listOf(ingredientId), isChecked)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
                view.showError(isFatal = false)
            })
            .addTo(compositeDisposable)
    }

    /**
     * A blank name adds nothing.
     */
    override fun onNewIngredient(newIngredientName: String) {
        // Ignored before start has set an id. Names are trimmed, so input such as "  " adds
        // nothing.
        val shoppingListId = shoppingListId ?: return
        val name = newIngredientName.trim()
        if (name.isEmpty()) return
        // Set before the write so that the list emitted after the addition focuses the add field.
        // If the write fails, the flag stays set until the next list is shown.
        shouldFocusAddItem = true
        shoppingListRepository.addManualIngredientsToShoppingList(shoppingListId, name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
                view.showError(isFatal = false)
            })
            .addTo(compositeDisposable)
        // The event is sent as soon as the write is subscribed, without waiting for it to succeed.
        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.AddIngredient(name).toCustomEvent())
    }

    override fun onInfoButtonClick() {
        eventCollector.collectEvent(
            ShoppingListCustomEvent.Detail.ButtonTouchedInside.Ingredients.ManualIngredientsInformation.toCustomEvent()
        )
        view.goToManualIngredientsInfo()
    }

    /**
     * Every method is a no-op and isActive is false, so calls made while the real view is gone
     * have no effect.
     */
    private class NullView : ShoppingListDetailManualIngredientsContract.View {
        override fun isActive(): Boolean = false
        override fun showLoader() {}
        override fun showIngredients(ingredients: List<ShoppingListDetailManualIngredient>, shouldInitiallyFocusAddItem: Boolean) {}
        override fun showError(isFatal: Boolean) {}
        override fun goToManualIngredientsInfo() {}
    }
}
