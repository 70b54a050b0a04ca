/*
 * Presenter for the fridge summary screen: it reads the user's selected foods, shows them as
 * summary items and shows how many recipes match a query built from their names. Control runs from
 * start to loadIngredients, then to loadRecipeResultCount, loadResultCountFromQuery and finally
 * displayRecipeResultCount, which hides the progress indicator and shows the count. Adding or
 * deleting foods rejoins that path: an activity result saves the new selection and reloads, and
 * each delete refreshes the count after a debounce. The query field holds the last built query and
 * is handed to the recipe list screen. Every view call is guarded by view.isActive, so late
 * callbacks after the view goes inactive change nothing.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary

import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.api.myfridge.MyFridgeIngredientApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType.MY_FRIDGE
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.MyFridgeSummaryItem
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.mapper.toSummaryItems
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.GoToActivityResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Registers itself with the view during construction, so the view holds its presenter before start
 * is called.
 */
@SuppressWarnings("TooManyFunctions")
class MyFridgeSummaryPresenter(
    private val view: MyFridgeSummaryContract.View,
    private val myFridgeIngredientApi: MyFridgeIngredientApi,
    private val recipesSearchApi: RecipesSearchApi,
    private val getRecipeResultCountUseCase: GetRecipeResultCountUseCase,
    private val myFridgeHeaderResId: Int
) : MyFridgeSummaryContract.Presenter {

    // ╔════════════════════════════════════════════════════════════════════════╗
    // ║ Fields.                                                                ║
    // ╚════════════════════════════════════════════════════════════════════════╝

    private var query: String? = null
    /**
     * Set when the selection read emits foods or completes empty, but not when it fails, so a
     * failed first read lets a later start try again.
     */
    private var didAlreadyFetchOnce: Boolean = false

    // ╔════════════════════════════════════════════════════════════════════════╗
    // ║ Constructors.                                                          ║
    // ╚════════════════════════════════════════════════════════════════════════╝

    init {
        this.view.setPresenter(this)
    }

    // ╔════════════════════════════════════════════════════════════════════════╗
    // ║ Methods.                                                               ║
    // ╚════════════════════════════════════════════════════════════════════════╝

    override fun start() {
        // Once a read has succeeded or completed, later start calls neither reset the header nor
        // fetch again.
        if (didAlreadyFetchOnce) return

        view.setupHeaderResId(myFridgeHeaderResId)
        loadIngredients()
    }

    /**
     * The fridge read is a Maybe: a value shows the items and then the count, while completing
     * empty or failing shows the empty state and leaves the count untouched.
     */
    fun loadIngredients() {
        myFridgeIngredientApi
            .getSelectedMarketingFoods()
            .doOnSuccess { didAlreadyFetchOnce = true }
            .doOnComplete { didAlreadyFetchOnce = true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive) view.displayNoSelectedIngredient()
                },
                onComplete = {
                    if (view.isActive) view.displayNoSelectedIngredient()
                },
                onSuccess = { selectedIngredients ->
                    val ingredientList = selectedIngredients.toSummaryItems()
                    if (view.isActive) {
                        view.displayIngredients(ingredientList)
                    }

                    if (ingredientList.isEmpty()) {
                        // An empty mapped list shows a count of 0 directly, with no second read or
                        // count request.
                        displayRecipeResultCount(0)
                    } else {
                        // loadRecipeResultCount reads the selection again itself rather than
                        // reusing this list.
                        loadRecipeResultCount()
                    }
                }
            )
            .ignoreDisposable()
    }

    /**
     * Hands the current selection to the picker when there is one; an empty or failed read still
     * opens it, with no selection.
     */
    override fun onAddIngredientClick() {
        myFridgeIngredientApi
            .getSelectedMarketingFoods()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive) view.goToMarketingFoodActivity()
                },
                onComplete = {
                    if (view.isActive) view.goToMarketingFoodActivity()
                },
                onSuccess = { selectedIngredients ->
                    if (view.isActive) view.goToMarketingFoodActivity(selectedIngredients)
                }
            ).ignoreDisposable()
    }

    /**
     * flatMap runs one delete per click, and several deletes can be in flight at once. A failing
     * delete is logged and turned into an empty stream, so one error does not end the click
     * stream; only successful deletes update the view and pass the item on.
     */
    override fun onNewItemDeleteClicksObservable(itemDeleteClicksObservable: Observable<MyFridgeSummaryItem>) {
        val deleteClicksObservable = itemDeleteClicksObservable
            .flatMap { summaryItem ->
                myFridgeIngredientApi
                    .deleteSelectedIngredient(summaryItem.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        if (view.isActive) view.updateDeletedIngredient(summaryItem)
                    }
                    .toSingleDefault(summaryItem)
                    .toObservable()
                    .doOnError { Timber.e(it) }
                    .onErrorResumeNext(Observable.empty<MyFridgeSummaryItem>())
            }
            .observeOn(AndroidSchedulers.mainThread())

        // Refresh the result count only once deletions have settled
        deleteClicksObservable.doOnNext {
            // Progress is shown at each successful delete. Because of the 750 ms debounce, three
            // deletes 300 ms apart lead to a single count refresh 750 ms after the last one.
            if (view.isActive) view.toggleProgress(true)
        }.debounce(750L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    loadRecipeResultCount()
                },
                onNext = { loadRecipeResultCount() }
            ).ignoreDisposable()
    }

    /**
     * Inactive views are ignored. Before navigating, all MY_FRIDGE filters are reset and the body
     * is rebuilt with relevance sort. The query passed along is the last one built, and it is null
     * if no count was ever loaded with foods selected.
     */
    override fun onSeeRecipeClick() {
        if (view.isActive) {
            recipesSearchApi.resetAllFilters(MY_FRIDGE)
            val body = recipesSearchApi.getSearchBody(MY_FRIDGE)
            val newBody = SearchBodyBuilder
                .searchFromBody(body)
                .withSort(RecipesSearchSortType.RELEVANCE)
                .build()

            recipesSearchApi.setSearchBody(MY_FRIDGE, newBody)

            view.goToRecipesListActivity(query)
        }
    }

    /**
     * Saves the SELECTED_INGREDIENTS list from the result. If there is no data or no extra, it
     * completes without saving, and the list reloads either way. A save error shows the empty
     * state instead.
     */
    override fun onMarketingFoodActivityStarted(observable: Single<GoToActivityResult>) {
        observable
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { activityResult ->
                activityResult.data?.getStringArrayListExtra("SELECTED_INGREDIENTS")
                    ?.let { myFridgeIngredientApi.saveSelectedIngredients(it) }
                    ?: Completable.complete()
            }
            .subscribeBy(
                onComplete = { loadIngredients() },
                onError = {
                    Timber.e(it)
                    if (view.isActive) view.displayNoSelectedIngredient()
                }
            ).ignoreDisposable()
    }


    /**
     * doOnSubscribe turns progress on, and every branch below ends in displayRecipeResultCount,
     * which turns it off while the view is active.
     */
    private fun loadRecipeResultCount() {
        myFridgeIngredientApi
            .getSelectedMarketingFoods()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (view.isActive) view.toggleProgress(true)
            }.subscribeBy(
                onError = {
                    Timber.e(it)
                    displayRecipeResultCount(0)
                },
                onComplete = {
                    displayRecipeResultCount(0)
                },
                onSuccess = { selectedIngredients ->
                    if (selectedIngredients.isEmpty()) {
                        displayRecipeResultCount(0)
                    } else {
                        // The body is reset before loadResultCountFromQuery reads it, so the count
                        // uses the reset body plus the name query.
                        recipesSearchApi.resetSearchBody(SEARCH_BODY_TYPE)
                        query = buildQueryFromSelectedMarketingFoods(selectedIngredients)
                        loadResultCountFromQuery(query)
                    }
                }
            )
    }

    /**
     * Counts with withFoodCooking = false. Any error shows 0, so the progress indicator is always
     * cleared.
     */
    private fun loadResultCountFromQuery(query: String?) {
        getRecipeResultCountUseCase
            .invoke(
                query,
                recipesSearchApi.getSearchBody(SEARCH_BODY_TYPE),
                withFoodCooking = false
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    displayRecipeResultCount(0)
                },
                onSuccess = { displayRecipeResultCount(it) }
            ).ignoreDisposable()
    }

    /**
     * Hides progress and shows the count together; while the view is inactive, neither happens.
     */
    private fun displayRecipeResultCount(recipeCount: Int) {
        if (view.isActive) {
            view.toggleProgress(false)
            view.displayRecipeResultCount(recipeCount)
        }
    }

    /**
     * Wraps each name in double quotes. For example, Tomato and Egg give "Tomato" ¤ "Egg", and an
     * empty list gives an empty string.
     */
    fun buildQueryFromSelectedMarketingFoods(selectedIngredients: List<MarketingFood>): String = buildString {
        selectedIngredients.indices.forEach { position ->
            append("\"")
                .append(selectedIngredients[position].name)
                .append("\"")

            // The separator goes only between names, so none follows the last one.
            if (position < selectedIngredients.size - 1) append(" ¤ ")
        }
    }
}
