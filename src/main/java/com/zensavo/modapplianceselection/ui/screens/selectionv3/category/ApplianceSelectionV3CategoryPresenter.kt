/*
 * Drives a category selection screen that lists either domains or families, as chosen by dataType.
 * The view sends user intents, which are turned into Actions and handled in handleAction. Each
 * Action either sends analytics, loads data, or pushes one-shot navigation events through
 * eventSubject. Loaded data travels as a PartialState through partialStateSubject, is paired with
 * the latest state, and is reduced into a new state on the main thread for the view to read from
 * state. The init block wires up the reducer pipeline before starting the data fetch.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category

import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsPageLoad
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryContract.CategorySelectionEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryContract.CategorySelectionState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.reducer.ApplianceSelectionV3CategoryReducer
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.userintent.CategoryUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics.ContactAnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment.DataType
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Holds no view reference: output goes only through the state and event observables, and input
 * comes only through dispatchIntent.
 */
class ApplianceSelectionV3CategoryPresenter(
    private val reducer: ApplianceSelectionV3CategoryReducer,
    private val eventCollector: GSEventCollector?,
    private val dataList: List<CategorySelectionModel>,
    private val getSavUrl: GetSavUrlUseCase,
    private val dataType: ApplianceSelectionV3OrchestratorFragment.DataType,
    private val currentDomainKey: String?
) : ApplianceSelectionV3CategoryContract.Presenter {

    /**
     * Seeded with the initial state, so every state subscriber gets a value at once, and
     * withLatestFrom always has a state to pair with.
     */
    private val stateSubject: Subject<CategorySelectionState> = BehaviorSubject.createDefault(createInitialState())
    /**
     * A PublishSubject replays nothing, so navigation events emitted while no view is subscribed
     * are dropped rather than delivered later.
     */
    private val eventSubject: Subject<CategorySelectionEvent> = PublishSubject.create()

    /**
     * This is an intermediate state subject to trigger (with the withLatestFrom operator) the reducer
     * just when a partial state is sent.
     */
    val partialStateSubject: Subject<PartialState> = BehaviorSubject.create()

    /**
     * Internal commands handled by handleAction; user intents map one-to-one onto the last four,
     * while FetchData is only issued from init.
     */
    sealed class Action {

        object FetchData : Action()

        object SendPageLoad : Action()

        object SendClickAnalyticsAndPublishDiscoverSelected : Action()

        data class GoToAfterSalesContact(val url: String) : Action()

        data class PublishResult(val selectedDataId: String) : Action()
    }

    sealed class PartialState {

        /**
         * Carries the constructor's dataList unchanged together with the URL returned by
         * getSavUrl.
         */
        data class DataFetchSuccess(
            val data: List<CategorySelectionModel>,
            val savUrl: String
        ) : PartialState()
    }

    override val state: Observable<CategorySelectionState>
        get() = stateSubject

    override val event: Observable<CategorySelectionEvent>
        get() = eventSubject

    init {
        // A state emission alone never triggers the reducer; only a new partial state does, and it
        // is combined with whatever state is current at that moment. Errors are only logged, and
        // the subscription is never disposed.
        partialStateSubject
            .withLatestFrom(stateSubject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = { (partialState, state) ->
                    stateSubject.onNext(reducer.reduce(state, partialState))
                }
            ).ignoreDisposable()

        // Loading starts as soon as the presenter is built, independent of any view subscribing.
        handleAction(Action.FetchData)
    }

    /*************************** View binding  */

    override fun dispatchIntent(intent: CategoryUserIntent) {
        handleAction(intent.toAction())
    }

    fun handleAction(action: Action) {
        when (action) {

            // Runs on every PageResumed intent, so a page load is recorded each time the screen
            // resumes, not only once.
            Action.SendPageLoad -> {
                val loadEvent = when (dataType) {
                    ApplianceSelectionV3OrchestratorFragment.DataType.Domain -> ApplianceSelectionV3AnalyticsPageLoad.DomainSelection
                    ApplianceSelectionV3OrchestratorFragment.DataType.Family -> ApplianceSelectionV3AnalyticsPageLoad.FamilySelection
                }
                eventCollector?.collectPageLoad(loadEvent)
            }

            Action.FetchData -> {
                // The category list is already known, so only the URL is fetched. If the call
                // fails, the error is logged and the state keeps its empty list and empty URL.
                getSavUrl()
                    .map { PartialState.DataFetchSuccess(dataList, it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Timber::e,
                        onSuccess = partialStateSubject::onNext
                    )
                    .ignoreDisposable()
            }

            is Action.PublishResult -> {
                // The same selected id is wrapped as Domain or Family navigation data, depending
                // on which kind of list this screen shows.
                val data = when (dataType) {
                    ApplianceSelectionV3OrchestratorFragment.DataType.Domain -> ApplianceSelectionV3NavigationPacket.Action.NewData.Domain(action.selectedDataId)
                    ApplianceSelectionV3OrchestratorFragment.DataType.Family -> ApplianceSelectionV3NavigationPacket.Action.NewData.Family(action.selectedDataId)
                }
                eventSubject.onNext(CategorySelectionEvent.PublishNavigationAction(data))
            }

            Action.SendClickAnalyticsAndPublishDiscoverSelected -> {
                eventCollector?.collectEvent(ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Discover.toCustomEvent())

                // A non-null currentDomainKey, even an empty one, yields DiscoverDomainAsk for
                // that key; only null falls back to the generic DiscoverAsk.
                val action = currentDomainKey?.let { ApplianceSelectionV3NavigationPacket.Action.DiscoverDomainAsk(it) } ?: ApplianceSelectionV3NavigationPacket.Action.DiscoverAsk
                eventSubject.onNext(CategorySelectionEvent.PublishNavigationAction(action))
            }

            is Action.GoToAfterSalesContact -> {
                // The analytics event is collected before the navigation event is published, each
                // time the action runs.
                eventCollector?.collectEvent(ContactAnalyticsCustomEvent.ButtonTouchedInside.NotFoundProduct.toCustomEvent())
                eventSubject.onNext(CategorySelectionEvent.PublishNavigationAction(ApplianceSelectionV3NavigationPacket.Action.GoToAfterSalesContact(action.url)))
            }
        }
    }

    /*************************** Utils  */

    private fun CategoryUserIntent.toAction(): Action {
        // Exhaustive over the intents, so adding an intent type requires adding a matching Action
        // here.
        return when (this) {
            CategoryUserIntent.PageResumed -> Action.SendPageLoad
            is CategoryUserIntent.DataSelected -> Action.PublishResult(selectedDataId)
            CategoryUserIntent.DiscoverClicked -> Action.SendClickAnalyticsAndPublishDiscoverSelected
            is CategoryUserIntent.NotFoundProductClicked -> Action.GoToAfterSalesContact(url)
        }
    }

    /**
     * Title and instruction are fixed from the start; the list and URL stay empty until
     * DataFetchSuccess is reduced in.
     */
    private fun createInitialState(): CategorySelectionState =
        CategorySelectionState(getTitle(), getInstruction(), emptyList(), "")

    /**
     * Title and instruction both pick a string resource by dataType, so each screen mode shows its
     * own text.
     */
    private fun getTitle(): TextResource =
        when (dataType) {
            DataType.Domain -> TextResource.fromResourceId(R.string.applianceselection_categoryselection_title_domain)
            DataType.Family -> TextResource.fromResourceId(R.string.applianceselection_categoryselection_title_family)
        }

    private fun getInstruction(): TextResource =
        when (dataType) {
            DataType.Domain -> TextResource.fromResourceId(R.string.applianceselection_categoryselection_instruction_domain)
            DataType.Family -> TextResource.fromResourceId(R.string.applianceselection_categoryselection_instruction_family)
        }
}
