/*
 * Drives a disliked-food declaration screen: it loads the marketing-food catalogue together with
 * the keys already saved in the profile, keeps the current marketing-food selection in one shared
 * relay, and recounts matching recipes whenever that selection or the excluded-food selection
 * changes. Three relays back the observables the view reads: selected keys, recipe count and
 * screen state. The selected-keys relay has several writers: the profile load, the result of the
 * separate selection screen, and the per-item toggles built in marketingFoodsTreatment. The
 * constructor already starts the recipe count listener, but the catalogue is loaded only once
 * start() is called. onValidationClick saves the selection, publishes it and ends in
 * ValidationSuccess or Error.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.dislikedfood.ui.analytics.DislikedFoodAnalyticsCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.analytics.DislikedFoodAnalyticsPageLoad
import com.zensavo.cookeat.dislikedfood.ui.analytics.toCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.model.DislikedFoodDeclarationMarketingFoodData
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.PublishDislikedFoodDeclarationUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save.SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.cookeat.usecase.UpdateFirebaseDislikedFoodCountFromProfileUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DislikedFoodDeclarationPresenter(
    private val _view: DislikedFoodDeclarationContract.View,
    private val selectedExcludedFoodsObservable: Observable<List<String>>,
    private val getMarketingFood: GetMarketingFoodUseCase,
    private val saveDislikedFoodsIntoProfile: SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase,
    private val getMarketingFoodsFromProfile: GetMarketingFoodsFromProfileUseCase,
    private val getRecipeResultCount: GetRecipeResultCountUseCase,
    private val publishDislikedFoodDeclaration: PublishDislikedFoodDeclarationUseCase,
    private val updateFirebaseDislikedFoodCountFromProfile: UpdateFirebaseDislikedFoodCountFromProfileUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    private val appConfigurationApi: AppConfigurationApi,
    private val eventCollector: GSEventCollector
) : DislikedFoodDeclarationContract.Presenter {

    private companion object {
        /**
         * Only successful selection-screen results get through; any other result leaves the
         * current selection untouched.
         */
        val marketingFoodSelectionFilter: (GoToActivityResult) -> Boolean =
            { goToActivityResult -> goToActivityResult.isSuccess }

        /**
         * A successful result without the extra becomes an empty list, so it clears the whole
         * selection.
         */
        val marketingFoodSelectionMapper: (GoToActivityResult) -> List<String> = { goToActivityResult ->
            goToActivityResult.getExtra(DislikedFoodAnalyticsConst.KEY_SELECTED_MARKETING_FOOD)
                ?: emptyList()
        }

        /**
         * The recipe count is only computed while at least one of the two lists is non-empty; once
         * both are empty the count relay keeps its last value.
         */
        val selectedFoodsFilter: (Pair<List<String>, List<String>>) -> Boolean =
            { (excludedFoods, marketingFoods) ->
                excludedFoods.isNotEmpty() || marketingFoods.isNotEmpty()
            }

        /**
         * Copies the list element by element into a new list with the same order.
         */
        val selectedFoodsMapper: (List<String>) -> List<String> = { pairs -> pairs.map { it } }

        /**
         * combineLatest hands over the latest value of every per-food observable, each a Pair of
         * key and flag. For example, [("a", true), ("b", false)] gives ["a"], keeping the order of
         * the sources.
         */
        val combineSelectedFoods: (Array<Any?>) -> List<String> = { allStates ->
            val updatedSelectedMarketingFoodKeys = mutableListOf<String>()

            allStates.forEach { state ->
                @Suppress("UNCHECKED_CAST")
                val pair = state as Pair<String, Boolean>
                val (foodKey, isFoodSelected) = pair
                if (isFoodSelected) {
                    updatedSelectedMarketingFoodKeys.add(foodKey)
                }
            }

            updatedSelectedMarketingFoodKeys
        }

        /**
         * Tags every toggle with its food key, so the combiner knows which food each flag belongs
         * to.
         */
        fun selectionObservableFunction(foodKey: String): (Boolean) -> Pair<String, Boolean> = { isFoodSelected ->
            foodKey to isFoodSelected
        }

        /**
         * A failed count becomes -1 instead of an error, so the switchMapSingle stream stays alive
         * and -1 is pushed to the count relay.
         */
        val recipeCountErrorFallback: (Throwable) -> Single<Int> = { Single.just(-1) }
    }

    /**
     * Every view call goes through here, so once the view is inactive the calls land on no-op
     * methods.
     */
    private fun getView(): DislikedFoodDeclarationContract.View =
        if (_view.isActive()) _view else NullView()

    /**
     * Starts empty, so combineLatest in the count listener has a marketing value as soon as
     * excluded foods emit.
     */
    private val selectedMarketingFoodsRelay: BehaviorRelay<List<String>> =
        BehaviorRelay.createDefault(emptyList())
    /**
     * No default value: subscribers see nothing until the first count or -1 arrives.
     */
    private val recipesCountRelay: Relay<Int> = BehaviorRelay.create()
    /**
     * As a BehaviorRelay it replays the latest state to late subscribers.
     */
    private val stateRelay: Relay<DislikedFoodDeclarationContract.Presenter.State> = BehaviorRelay.create()

    /**
     * These subscriptions run from construction on and are never disposed by the presenter.
     */
    init {
        listenToSelectionToUpdateRecipesCount()
        updateFirebaseDislikedFoodCountFromProfile()
    }

    override fun start() {
        eventCollector.collectPageLoad(DislikedFoodAnalyticsPageLoad.Declaration)
        getView().setUpHeader(appConfigurationApi.brand.dislikedFoodHeaderResId)
        fetchMarketingFood()
    }

    /**
     * Equal lists in a row are dropped, and list equality depends on element order.
     */
    override fun getSelectedMarketingFoodsObservable(): Observable<List<String>> =
        selectedMarketingFoodsRelay.distinctUntilChanged()

    override fun getRecipesCountObservable(): Observable<Int> = recipesCountRelay.distinctUntilChanged()

    override fun getStateObservable(): Observable<DislikedFoodDeclarationContract.Presenter.State> = stateRelay

    /**
     * The selection screen is opened with the keys selected right now.
     */
    override fun onMarketingFoodSelectionClick() {
        eventCollector.collectEvent(DislikedFoodAnalyticsCustomEvent.ButtonTouchedInside.SearchIngredients.toCustomEvent())
        val selectedIngredient = selectedMarketingFoodsRelay.value ?: emptyList()
        getView().goToMarketingFoodSelection(selectedIngredient)
    }

    /**
     * A successful result replaces the whole selection; the new keys then reach the item list and
     * the recipe count through the relay.
     */
    override fun onMarketingFoodSelectionStarted(forResultObservable: Single<GoToActivityResult>) {
        eventCollector.collectPageLoad(DislikedFoodAnalyticsPageLoad.MarketingFoodSelection)

        forResultObservable
            .filter(marketingFoodSelectionFilter)
            .map(marketingFoodSelectionMapper)
            .subscribe(selectedMarketingFoodsRelay)
            .ignoreDisposable()
    }

    /**
     * Both the publish flag and the filter switch are true when at least one of the two lists is
     * non-empty.
     */
    override fun onValidationClick(excludedFoods: List<String>, marketingFoods: List<String>) {
        eventCollector.collectEvent(
                DislikedFoodAnalyticsCustomEvent.Validation(
                    excludedFoods = excludedFoods,
                    marketingFoods = marketingFoods
                ).toCustomEvent()
        )

        // Loading.Validation(true) is emitted first; the state then moves on to either
        // ValidationSuccess or Error.
        publishNewState(DislikedFoodDeclarationContract.Presenter.State.Loading.Validation(true))
        // The Firebase count is refreshed once the save completes, before publishing starts, so it
        // runs even if publishing then fails.
        saveDislikedFoodsIntoProfile(excludedFoods.toMutableList(), marketingFoods.toMutableList())
            .doOnComplete { updateFirebaseDislikedFoodCountFromProfile() }
            .andThen(publishDislikedFoodDeclaration(excludedFoods.isNotEmpty() || marketingFoods.isNotEmpty()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                    onError = { onError(it, isFatal = true) },
                    onComplete = {
                        recipesSearchApi.enableExcludedFoodFilters(excludedFoods.isNotEmpty() || marketingFoods.isNotEmpty())
                        publishNewState(DislikedFoodDeclarationContract.Presenter.State.ValidationSuccess)
                    }
            )
            .ignoreDisposable()
    }

    /**
     * Errors are always logged; only fatal ones move the screen to the Error state.
     */
    fun onError(throwable: Throwable, isFatal: Boolean = false) {
        Timber.e(throwable)
        if (isFatal) stateRelay.accept(DislikedFoodDeclarationContract.Presenter.State.Error)
    }

    /**
     * Seeds the relay with the profile keys, then gives the view an observable of item lists. Each
     * distinct selection rebuilds the list, and the view feeds each item's relay with booleans.
     * Example: selection [a, b]; the view pushes false for a, the combiner emits [b], the relay
     * emits [b], and the list is rebuilt with only b. Unselecting therefore removes the item from
     * the list.
     */
    fun marketingFoodsTreatment(marketingFoods: List<MarketingFood>, selectedMarketingFoods: List<String>) {
        selectedMarketingFoodsRelay.accept(selectedMarketingFoods)

        getView().onNewMarketingFoods(
                selectedMarketingFoodsRelay
                        .distinctUntilChanged()
                        .map { selectedMarketingFoodsKeys ->
                            // Each selected food gets its own selection relay; their combined states feed the selection back
                            val selectionObservables = mutableListOf<Observable<Pair<String, Boolean>>>()
                            // Items follow the catalogue order (sorted by name in
                            // fetchMarketingFood), and keys missing from the catalogue get no
                            // item.
                            marketingFoods
                                    .filter { selectedMarketingFoodsKeys.contains(it.id) }
                                    .map { marketingFood ->
                                        val selectionRelay = PublishRelay.create<Boolean>()
                                        val foodKey = marketingFood.id
                                        // startWith gives combineLatest a value for every food at
                                        // once, so it re-emits the current selection; the
                                        // distinctUntilChanged above drops it instead of
                                        // rebuilding again.
                                        val selectionObservable = selectionRelay
                                                .map(selectionObservableFunction(foodKey))
                                                .startWith(foodKey to true)
                                        selectionObservables.add(selectionObservable)
                                        DislikedFoodDeclarationMarketingFoodData(
                                                marketingFood.name,
                                                selectionRelay
                                        )
                                    }
                                    .also {
                                        // Runs after every item is built, so selectionObservables
                                        // is complete. With no items, combineLatest completes
                                        // without emitting and the relay is left as is.
                                        Observable.combineLatest(
                                                selectionObservables,
                                                combineSelectedFoods
                                        )
                                                .map(selectedFoodsMapper)
                                                .subscribe(selectedMarketingFoodsRelay)
                                                .ignoreDisposable()
                                    }
                        }
        )
    }

    /**
     * switchMapSingle drops a count still in flight when the selection changes, so only the newest
     * count reaches the relay.
     */
    private fun listenToSelectionToUpdateRecipesCount() {
        Observable.combineLatest(
                selectedExcludedFoodsObservable,
                getSelectedMarketingFoodsObservable()
        ) { selectedExcludedFoods, selectedMarketingFood -> selectedExcludedFoods to selectedMarketingFood }
                .filter(selectedFoodsFilter)
                .switchMapSingle { (selectedExcludedFoods, selectedMarketingFoods) ->
                    val selectedExcludedFoodsKey = selectedExcludedFoods.toSet()
                    // Turning the lists into sets drops duplicate keys.
                    val selectedMarketingFoodsKeys = selectedMarketingFoods.toSet()

                    val defaultSearchBody = recipesSearchApi.defaultSearchBody
                    // Each count uses a fresh body built from the default search body, with
                    // profile-based exclusion set to false and both key sets added as exclusion
                    // filters.
                    val newSearchBody = SearchBodyBuilder
                            .searchFromBody(defaultSearchBody)
                            .withProfileBasedExcludedFoods(false)
                            .addExcludedFoodFilter(selectedExcludedFoodsKey)
                            .addExcludedMarketingFoodFilter(selectedMarketingFoodsKeys)
                            .build()

                    getRecipeResultCount.invoke(
                            null,
                            newSearchBody,
                            false
                    ).onErrorResumeNext(recipeCountErrorFallback)
                }
                .subscribe(recipesCountRelay)
                .ignoreDisposable()
    }

    /**
     * Profile errors become an empty list, so only a catalogue failure or the 30-second timeout
     * leads to the fatal Error state.
     */
    private fun fetchMarketingFood() {
        publishNewState(DislikedFoodDeclarationContract.Presenter.State.Loading.MarketingFood(true))

        val getMarketingFoods = getMarketingFood()

        // With no saved keys, loading ends here already; the zip below emits Loading(false) again,
        // so observers may see it twice.
        val getSelectedFoodKeysFromProfile = getMarketingFoodsFromProfile()
                .onErrorReturnItem(emptyList())
                .doOnSuccess { selectedFoods ->
                    if (selectedFoods.isEmpty()) publishNewState(DislikedFoodDeclarationContract.Presenter.State.Loading.MarketingFood(false))
                }

        // The catalogue is sorted by name before the treatment, and the item lists keep that
        // order.
        getMarketingFoods.zipWith(getSelectedFoodKeysFromProfile)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { publishNewState(DislikedFoodDeclarationContract.Presenter.State.Loading.MarketingFood(false)) }
                .doOnError { publishNewState(DislikedFoodDeclarationContract.Presenter.State.Loading.MarketingFood(false)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { onError(it, isFatal = true) },
                        onSuccess = { (marketingFoods, selectedFoods) ->
                            marketingFoods
                                    .sortedBy { it.name }
                                    .also { marketingFoodsTreatment(it, selectedFoods) }
                        }
                )
                .ignoreDisposable()
    }

    /**
     * All state changes except onError's pass through here to stateRelay.
     */
    private fun publishNewState(state: DislikedFoodDeclarationContract.Presenter.State) {
        stateRelay.accept(state)
    }

    /**
     * Stands in for an inactive view: it reports itself as inactive and ignores every call.
     */
    private class NullView : DislikedFoodDeclarationContract.View {
        override fun isActive(): Boolean = false

        override fun setUpHeader(imageResourceId: Int) {}

        override fun onNewMarketingFoods(marketingFoods: Observable<List<DislikedFoodDeclarationMarketingFoodData>>) {}

        override fun goToMarketingFoodSelection(selectedMarketingFoodsKeys: List<String>) {}
    }
}
