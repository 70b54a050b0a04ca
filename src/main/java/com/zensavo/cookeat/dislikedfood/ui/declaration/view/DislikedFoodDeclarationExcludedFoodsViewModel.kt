/*
 * Builds the disliked-food declaration screen from two sources: the full list of excludable foods
 * and the keys already saved in the profile. It then turns user clicks into one list of selected
 * keys. On creation, a zipped fetch of both sources publishes loading state and hands the pair to
 * excludedFoodsTreatment. That method splits foods into categories with children and plain items,
 * publishes adapter data on the relays and wires one selection stream per item. Those streams are
 * combined into selectedExcludedFoodsRelay, the same relay the adapter items are built with, so
 * clicks feed back into the shared selection.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.view

import androidx.lifecycle.ViewModel
import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model.DislikedFoodDeclarationCategoriesData
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.model.DislikedFoodDeclarationCategoryWithChildrenData
import com.zensavo.cookeat.dislikedfood.ui.declaration.mapper.toAdapterData
import com.zensavo.cookeat.dislikedfood.ui.declaration.mapper.toDislikedFoodDeclarationCategoryWithChildrenData
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.information.usecase.ShouldDisplayDislikedFoodInformationUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DislikedFoodDeclarationExcludedFoodsViewModel(
   private val getExcludedFoodUseCase: GetExcludedFoodUseCase,
   private val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
   private val shouldDisplayDislikedFoodInformationUseCase: ShouldDisplayDislikedFoodInformationUseCase,
   private val eventCollector: GSEventCollector
) : ViewModel() {


    /**
     * These relays carry one-off signals with no replay. removeAllInfoClickRelay is handed to each
     * category with children, and displayInformationViewRelay is fed by onRemoveAllInfoClick and
     * by the first qualifying parent check change.
     */
    private val removeAllInfoClickRelay = PublishRelay.create<Unit>()
    private val displayInformationViewRelay = PublishRelay.create<Unit>()

    /**
     * These relays keep the last list, starting empty, so a view that subscribes late still gets
     * the current adapter data. The public getters add distinctUntilChanged so an equal list is
     * not emitted twice.
     */
    private val excludedFoodsRelay: Relay<List<DislikedFoodDeclarationCategoriesData>> =
        BehaviorRelay.createDefault(emptyList())

    private val excludedFoodsWithChildrenRelay: Relay<List<DislikedFoodDeclarationCategoryWithChildrenData>> =
        BehaviorRelay.createDefault(emptyList())

    /**
     * Holds the selected keys. It is written by the combineLatest chain in excludedFoodsTreatment
     * and passed to every adapter item built in the notify methods.
     */
    private val selectedExcludedFoodsRelay = BehaviorRelay.createDefault<List<String>>(emptyList())

    /**
     * This relay has no default value, but the constructor publishes Loading(true) synchronously,
     * so any subscriber receives at least that replayed state.
     */
    private val stateRelay: Relay<State> = BehaviorRelay.create()

    init {
        fetchExcludedFood()
    }

    val removeAllInfoClickObservable: Observable<Unit>
        get() = removeAllInfoClickRelay

    val displayInformationViewObservable: Observable<Unit>
        get() = displayInformationViewRelay

    val selectedExcludedFoodsObservable: Observable<List<String>>
        get() = selectedExcludedFoodsRelay
            .distinctUntilChanged()

    val excludedFoodsObservable: Observable<List<DislikedFoodDeclarationCategoriesData>>
        get() = excludedFoodsRelay
            .distinctUntilChanged()

    val excludedFoodsWithChildrenObservable: Observable<List<DislikedFoodDeclarationCategoryWithChildrenData>>
        get() = excludedFoodsWithChildrenRelay
            .distinctUntilChanged()

    val stateObservable: Observable<State>
        get() = stateRelay


    /**
     * Clicking remove-all info only opens the information view and changes no selection.
     */
    fun onRemoveAllInfoClick() {
        displayInformationView()
    }

    fun excludedFoodsTreatment(
        availableExcludedFoods: List<ExcludedFood>,
        excludedFoodsKeysFromProfile: List<String>
    ) {
        // Order matters here. The with-children streams come first in listObservableCheck, so the
        // pairs given to the combiner list categories and their ingredients before plain items.
        // Both calls also push their adapter lists to the relays as a side effect.
        val checkObservablesListWithChild = notifyNewExcludedFoodsWithChildren(
            availableExcludedFoods,
            excludedFoodsKeysFromProfile
        )
        val checkObservablesListWithoutChild = notifyNewExcludedFoods(
            availableExcludedFoods,
            excludedFoodsKeysFromProfile
        )
        val listObservableCheck = checkObservablesListWithChild + checkObservablesListWithoutChild

        // combineLatest emits only after every stream has produced a value. Each stream starts
        // with a startWith value taken from the profile, so the first combined selection is
        // computed at once. With no foods at all, the list is empty, combineLatest completes
        // without emitting, and the selected keys keep their empty default.
        Observable.combineLatest(
            listObservableCheck
        ) { pairs ->
            excludedFoodsTreatmentCombiner(
                pairs
            )
        }
            .map {
                excludedFoodsTreatmentSelected(
                    it
                )
            }
            .subscribe(selectedExcludedFoodsRelay)
            .ignoreDisposable()
    }

    private fun fetchExcludedFood() {
        publishNewState(State.Loading(true))

        val getExcludedFoodMaster = getExcludedFoodUseCase()

        // A failed profile read becomes an empty key list, so the master list still loads. Only a
        // master fetch error or the 30-second timeout on the zipped pair reaches the fatal error
        // path.
        val getExcludedFoodFromProfile = getExcludedFoodsFromProfileUseCase()
            .onErrorReturnItem(emptyList())

        // zipWith waits for both singles and delivers a Pair of available foods and profile keys
        // to excludedFoodsTreatment.
        getExcludedFoodMaster
            .zipWith(
                getExcludedFoodFromProfile
            )
            .timeout(
                30,
                TimeUnit.SECONDS
            )
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Loading is switched off on both outcomes before the result is handled, so it
                // never stays active after a failure or timeout.
                publishNewState(State.Loading(false))
            }
            .doOnSuccess {
                publishNewState(State.Loading(false))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onError(it, isFatal = true) },
                onSuccess = {
                    excludedFoodsTreatment(
                        it.first,
                        it.second
                    )
                }
            )
            .ignoreDisposable()
    }


    fun notifyNewExcludedFoods(
        excludedFoods: List<ExcludedFood>,
        selectedExcludedFoodsKeys: List<String>
    ): List<Observable<Pair<String, Boolean>>> {
        val checkObservablesList = mutableListOf<Observable<Pair<String, Boolean>>>()
        // Plain items are those whose children are null or empty. The with-children method filters
        // on the exact complement, so each food lands in exactly one list.
        val excludedFoodsWithoutChildren = excludedFoods.filter {
            it.children.isNullOrEmpty()
        }
        val adapterData = excludedFoodsWithoutChildren.map {
            // Each item's selection stream is collected into checkObservablesList as a side effect
            // of this map.
            it.toAdapterData(selectedExcludedFoodsRelay)
                .apply {
                    checkObservablesList += generateSelectionObservable(
                        this,
                        selectedExcludedFoodsKeys
                    )
                }
        }

        // Each call replaces the whole plain-item list.
        excludedFoodsRelay.accept(adapterData)

        return checkObservablesList
    }

    fun notifyNewExcludedFoodsWithChildren(
        excludedFoods: List<ExcludedFood>,
        selectedExcludedFoodsKeys: List<String>
    ): List<Observable<Pair<String, Boolean>>> {
        val checkObservablesList = mutableListOf<Observable<Pair<String, Boolean>>>()
        val excludedFoodsWithChildren = excludedFoods.filterNot {
            it.children.isNullOrEmpty()
        }

        val adapterData = excludedFoodsWithChildren.map { foods ->

            foods.toDislikedFoodDeclarationCategoryWithChildrenData(
                selectedExcludedFoodsRelay,
                removeAllInfoClickRelay
            )
                .apply {
                    checkObservablesList += generateSelectionObservable(
                        this,
                        selectedExcludedFoodsKeys
                    )

                    // Each ingredient uses its parent's checkRelay as a forced deselection, seeded
                    // with whether the parent key was in the profile. For example, if the profile
                    // holds both the parent and the ingredient, the ingredient starts as (key,
                    // true && !true) = (key, false).
                    this.ingredients.forEach { ingredient ->
                        checkObservablesList += generateSelectionObservable(
                            ingredient,
                            selectedExcludedFoodsKeys,
                            checkRelay.startWith(selectedExcludedFoodsKeys.contains(foods.key))
                        )
                    }
                }
        }

        excludedFoodsWithChildrenRelay.accept(adapterData)

        // Merges every parent checkRelay and keeps only the first value that childrenChangeFilter
        // accepts. It then asks the use case once whether to show the information view; later
        // check changes do not ask again. With no parent categories the merge completes and
        // nothing happens.
        adapterData
            .map {
                it.checkRelay
            }
            .let { Observable.merge(it) }
            .filter(::childrenChangeFilter)
            .firstElement()
            .flatMapSingle {
                shouldDisplayDislikedFoodInformationUseCase()
            }
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { shouldDisplayInfoView ->
                    if (shouldDisplayInfoView) {
                        displayInformationView()
                    }
                }
            ).ignoreDisposable()

        // Event collection is a separate subscription, so its errors are logged as non-fatal and
        // never move the screen to Error.
        adapterData.collectEventOnCheckChanges()

        return checkObservablesList
    }

    /**
     * Every error is logged, but only fatal errors publish State.Error.
     */
    fun onError(
        throwable: Throwable,
        isFatal: Boolean = false
    ) {
        Timber.e(throwable)
        if (isFatal) {
            stateRelay.accept(
                State.Error
            )
        }
    }

    private fun displayInformationView() = displayInformationViewRelay.accept(Unit)

    private fun List<DislikedFoodDeclarationCategoryWithChildrenData>.collectEventOnCheckChanges() {
        // skip(1) drops the first value each checkRelay gives this subscription, so only later
        // check changes become events through checkChangeEvent.
        map { foodWithChild ->
            foodWithChild.checkRelay
                .skip(1L)
                .map { eventClick ->
                    foodWithChild.checkChangeEvent(
                        eventClick
                    )
                }
        }
            .let {
                Observable.merge(
                    it
                )
            }
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeBy(
                onError = {
                    onError(
                        throwable = it,
                        isFatal = false
                    )
                },
                onNext = eventCollector::collectEvent
            )
            .ignoreDisposable()
    }

    /**
     * Each click toggles the latest value from isSelectedObservable, starting from whether the key
     * is in the profile. withLatestFrom drops clicks that arrive before isSelectedObservable has
     * emitted. The default forced stream is a single false, so standalone items are never
     * overridden.
     */
    private fun generateSelectionObservable(
        data: DislikedFoodDeclarationCategoriesData,
        selectedExcludedFoodsKeys: List<String>,
        forcedDeselectionObservable: Observable<Boolean> = Observable.just(false)
    ): Observable<Pair<String, Boolean>> {
        val selectToggleClick = data.clickRelay
            .withLatestFrom(
                data.isSelectedObservable(),
                { _, isSelected -> data.key to !isSelected }
            )
            .startWith(
                data.key to selectedExcludedFoodsKeys.contains(data.key)
            )

        // A forced deselection (parent category checked) overrides the item's own selection
        return Observable.combineLatest(forcedDeselectionObservable, selectToggleClick) { isForced, pair ->
            pair.first to (pair.second && !isForced)
        }
    }

    /**
     * Emits the initial profile state followed by each checkRelay value, each turned into a key
     * pair by generateSelectionPair.
     */
    private fun generateSelectionObservable(
        data: DislikedFoodDeclarationCategoryWithChildrenData,
        selectedExcludedFoodsKeys: List<String>
    ): Observable<Pair<String, Boolean>> = data.checkRelay
        .startWith(
            selectedExcludedFoodsKeys.contains(data.key)
        )
        .map {
            generateSelectionPair(
                data,
                it
            )
        }

    private fun publishNewState(state: State) {
        stateRelay.accept(
            state
        )
    }

    /**
     * Loading carries an on/off flag, and Error is published only by a fatal onError.
     */
    sealed class State {
        class Loading(val isActive: Boolean) : State()
        object Error : State()
    }
}
