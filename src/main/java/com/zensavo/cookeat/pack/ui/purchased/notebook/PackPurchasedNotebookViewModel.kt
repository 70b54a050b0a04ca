/*
 * Runs the screen shown after a pack is bought. When the screen is created, it loads the pack's
 * recipes, builds a notebook from them and logs a page load, and it then turns taps into
 * navigation. Data moves in one direction: lifecycle events and user intents become actions, and
 * handleAction turns each action into either an action result or an analytics call.
 * handleActionResult then sends creation outcomes to reduce as partial states and turns navigation
 * results into events. reduce folds each partial state into NotebookPurchasePackState. Notebook
 * creation is the only asynchronous step, and its outcome comes back through publishActionResult.
 */
package com.zensavo.cookeat.pack.ui.purchased.notebook

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookContract.NotebookPurchasePackEvent
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookContract.NotebookPurchasePackState
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookContract.NotebookPurchasePackUserIntent
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookViewModel.NotebookPurchasePackAction
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookViewModel.NotebookPurchasePackActionResult
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookViewModel.NotebookPurchasePackPartialState
import com.zensavo.cookeat.pack.ui.purchased.notebook.analytics.PackPurchasedNotebookAnalyticsDictionary
import com.zensavo.cookeat.pack.usecase.CreateNotebookForPurchasedPackUseCase
import com.zensavo.cookeat.pack.usecase.GetPackRecipesUseCase
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * pack supplies the key used to fetch recipes and tag analytics, and the name given to the created
 * notebook.
 */
class PackPurchasedNotebookViewModel(
    private val pack: Pack,
    private val notebookForPurchasedPack: CreateNotebookForPurchasedPackUseCase,
    private val getPackRecipes: GetPackRecipesUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<NotebookPurchasePackUserIntent,
        PackPurchasedNotebookViewModel.NotebookPurchasePackAction,
        PackPurchasedNotebookViewModel.NotebookPurchasePackActionResult,
        PackPurchasedNotebookViewModel.NotebookPurchasePackPartialState,
        NotebookPurchasePackState,
        NotebookPurchasePackEvent>() {

    /**
     * CreateNotebook is the only action that starts asynchronous work; the two Send actions end at
     * the event collector and publish no result.
     */
    sealed class NotebookPurchasePackAction : MviAction {
        data object CreateNotebook : NotebookPurchasePackAction()
        data class GoToNotebookDetail(val id: String, val name: String) : NotebookPurchasePackAction()
        data object GoToPackDetail : NotebookPurchasePackAction()
        data class SendAnalyticsBtiEvent(val btiEvent: PackPurchasedNotebookAnalyticsDictionary.CustomEvent.ButtonTouchedInside) : NotebookPurchasePackAction()
        data class SendAnalyticsPageLoad(val pageLoad: PackPurchasedNotebookAnalyticsDictionary.PageLoad) : NotebookPurchasePackAction()
    }

    /**
     * CreateNotebook results later change state, while ShowPackDetail and ShowNotebookDetail are
     * only ever turned into navigation events.
     */
    sealed class NotebookPurchasePackActionResult : MviActionResult {
        sealed class CreateNotebook : NotebookPurchasePackActionResult() {
            data class Success(val noteBook: Notebook) : CreateNotebook()
            data object Error : CreateNotebook()
        }

        data object ShowPackDetail : NotebookPurchasePackActionResult()
        data class ShowNotebookDetail(val id: String, val name: String) : NotebookPurchasePackActionResult()
    }

    /**
     * Only notebook creation outcomes reach reduce, so navigation never changes the screen state.
     */
    sealed class NotebookPurchasePackPartialState : MviPartialState {
        sealed class CreateNotebook : NotebookPurchasePackPartialState() {
            data class Success(val noteBook: Notebook) : CreateNotebook()
            data object Error : CreateNotebook()
        }
    }

    /**
     * The state starts as Loading because the Create lifecycle event immediately sends
     * CreateNotebook. reduce has no case that sets Loading again, so after a Retry the previous
     * Error stays until the new outcome arrives.
     */
    override fun createInitialState(): NotebookPurchasePackState {
        return NotebookPurchasePackState(NotebookPurchasePackState.ResumeState.Loading)
    }

    /**
     * On Create, notebook creation is listed before the page-load event, which is tagged with
     * pack.key; every other lifecycle event goes to the base class.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<NotebookPurchasePackAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Create -> listOf(NotebookPurchasePackAction.CreateNotebook, NotebookPurchasePackAction.SendAnalyticsPageLoad(PackPurchasedNotebookAnalyticsDictionary.PageLoad.NotebookCreationPack(pack.key)))
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    /**
     * Retry only repeats notebook creation and sends no analytics. Each navigation intent is
     * paired with a button-touched event, and the navigation action comes first in the list.
     */
    override fun userIntentToActions(userIntent: NotebookPurchasePackUserIntent): List<NotebookPurchasePackAction> {
        return when (userIntent) {
            is NotebookPurchasePackUserIntent.Retry -> listOf(NotebookPurchasePackAction.CreateNotebook)
            is NotebookPurchasePackUserIntent.GoToPackDetail -> listOf(NotebookPurchasePackAction.GoToPackDetail, NotebookPurchasePackAction.SendAnalyticsBtiEvent(PackPurchasedNotebookAnalyticsDictionary.CustomEvent.ButtonTouchedInside.CloseNotebookPackClick))
            is NotebookPurchasePackUserIntent.GoToNoteBookDetail -> listOf(NotebookPurchasePackAction.GoToNotebookDetail(userIntent.id, userIntent.name), NotebookPurchasePackAction.SendAnalyticsBtiEvent(PackPurchasedNotebookAnalyticsDictionary.CustomEvent.ButtonTouchedInside.GoToNotebookDetail))
        }
    }

    override fun handleAction(action: NotebookPurchasePackAction) {
        when (action) {
            // Fetches the recipes for pack.key and chains into notebook creation only if that
            // fetch succeeds. The subscription is added to the view-model-cleared disposables, so
            // it is tied to the view model's lifetime.
            NotebookPurchasePackAction.CreateNotebook -> getPackRecipes(pack.key)
                    .flatMap {
                        // Recipes without a groupingId are dropped. For example, recipes with
                        // groupingIds "a", null and "b" give ["a", "b"], which is passed along
                        // with pack.name. The inner it shadows the outer list.
                        notebookForPurchasedPack(pack.name, it.mapNotNull { it.groupingId })
                    }
                    .subscribeBy(
                            onSuccess = {
                                publishActionResult(NotebookPurchasePackActionResult.CreateNotebook.Success(noteBook = it))
                            },
                            onError = {
                                Timber.e(it, "Pack purchased # Error while creating notebook")
                                publishActionResult(NotebookPurchasePackActionResult.CreateNotebook.Error)
                            }
                    ).addToViewModelClearedDisposables()
            is NotebookPurchasePackAction.GoToNotebookDetail -> publishActionResult(NotebookPurchasePackActionResult.ShowNotebookDetail(action.id, action.name))
            is NotebookPurchasePackAction.GoToPackDetail -> publishActionResult(NotebookPurchasePackActionResult.ShowPackDetail)
            is NotebookPurchasePackAction.SendAnalyticsPageLoad -> eventCollector.collectPageLoad(action.pageLoad.toGsPageLoad())
            is NotebookPurchasePackAction.SendAnalyticsBtiEvent -> eventCollector.collectEvent(action.btiEvent.toGsEvent())
        }
    }

    /**
     * Creation outcomes become partial states for reduce. Navigation results become events
     * instead, so the destination id and name are never held in state.
     */
    override fun handleActionResult(actionResult: NotebookPurchasePackActionResult) {
        when (actionResult) {
            NotebookPurchasePackActionResult.CreateNotebook.Error -> publishPartialState(NotebookPurchasePackPartialState.CreateNotebook.Error)
            is NotebookPurchasePackActionResult.CreateNotebook.Success -> publishPartialState(NotebookPurchasePackPartialState.CreateNotebook.Success(noteBook = actionResult.noteBook))
            is NotebookPurchasePackActionResult.ShowNotebookDetail -> publishEvent(NotebookPurchasePackEvent.GoToNotebookDetail(actionResult.id, actionResult.name))
            is NotebookPurchasePackActionResult.ShowPackDetail -> publishEvent(NotebookPurchasePackEvent.GoToPackDetail)
        }
    }

    override fun reduce(
        currentState: NotebookPurchasePackState,
        partialState: NotebookPurchasePackPartialState
    ): NotebookPurchasePackState {
        // Each case replaces only resumeState through copy. A success carries the created notebook
        // into Set, and an error holds no detail.
        return when (partialState) {
            NotebookPurchasePackPartialState.CreateNotebook.Error -> currentState.copy(resumeState = NotebookPurchasePackState.ResumeState.Error)
            is NotebookPurchasePackPartialState.CreateNotebook.Success -> currentState.copy(resumeState = NotebookPurchasePackState.ResumeState.Set(partialState.noteBook))
        }
    }
}
