/*
 * Drives the news list screen in an MVI loop. User intents and lifecycle events become actions,
 * and each action becomes an Observable of action results. List outcomes go through a partial
 * state that reduce folds into the screen state. Back and details navigation are published as
 * one-off events instead. When an article id is supplied, the list load and a details request for
 * that id both start on Resume.
 */
package com.zensavo.modnews.ui.newslist

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnews.api.repository.NewsRepository
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.newslist.NewsListContract.NewsListState as State
import com.zensavo.modnews.ui.newslist.NewsListContract.NewsListState.NewsList
import com.zensavo.modnews.ui.newslist.NewsListContract.NewsListUserIntent as UserIntent
import com.zensavo.modnews.ui.newslist.analytics.NewsListAnalyticsDictionary.CustomEvent
import com.zensavo.modnews.ui.newslist.analytics.NewsListAnalyticsDictionary.CustomPageLoad
import com.zensavo.modnews.ui.newslist.usecase.GetUserNewsListUseCase

import io.reactivex.Observable

import timber.log.Timber

/**
 * newsArticleId is an optional article to open directly. While it is null, Resume only loads the
 * list.
 */
class NewsListViewModel internal constructor(
        private val getUserNewsList: GetUserNewsListUseCase,
        private val newsRepository: NewsRepository,
        private val newsArticleId: String? = null,
        private val eventCollector: GSEventCollector)
    : AbsMviViewModel<UserIntent, NewsListViewModel.NewsListAction, NewsListViewModel.NewsListActionResult, NewsListViewModel.NewsListPartialState, State, NewsListContract.NewsListEvent>() {

    /**
     * The work requests the view model can run. Each one is turned into results by
     * actionToActionResult.
     */
    sealed class NewsListAction : MviAction {
        object LoadNewsList : NewsListAction()
        object GoBack : NewsListAction()
        data class GoToDetails(val newsId: String) : NewsListAction()
        data class SendCustomEvent(val event: CustomEvent) : NewsListAction()
    }

    sealed class NewsListPartialState : MviPartialState {
        data class NewsList(val news: State.NewsList) : NewsListPartialState()
    }

    /**
     * The outcomes of actions. Loading outcomes become state, and closing or opening details
     * become events.
     */
    sealed class NewsListActionResult : MviActionResult {
        object OnErrorNewsLoading : NewsListActionResult()
        data class NewsLoaded(val news: List<News>) : NewsListActionResult()

        object CloseNewsList : NewsListActionResult()
        data class GoToDetails(val news: News) : NewsListActionResult()
    }

    /**
     * The screen shows Loading until the first load result is reduced.
     */
    override fun createInitialState(): State {
        return State(NewsList.Loading)
    }

    /**
     * Each click lists its analytics action ahead of the navigation action it pairs with.
     */
    override fun userIntentToActions(userIntent: UserIntent): List<NewsListAction> {
        return when (userIntent) {
            UserIntent.ClickOnBackButton -> listOf(
                    NewsListAction.SendCustomEvent(CustomEvent.ButtonTouchedInside.ClickBackArrow),
                    NewsListAction.GoBack
                )
            is UserIntent.ClickOnNewsItem -> listOf(
                    NewsListAction.SendCustomEvent(CustomEvent.ButtonTouchedInside.ClickOnNews),
                    NewsListAction.GoToDetails(userIntent.newsId)
                )
        }
    }

    /**
     * Every Resume queues a fresh list load, so returning to the screen reloads it. Other
     * lifecycle events yield no actions.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<NewsListAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> {
                val actions = mutableListOf<NewsListAction>()
                actions += NewsListAction.LoadNewsList
                if (newsArticleId != null)
                    actions += NewsListAction.GoToDetails(newsArticleId)
                actions
            }
            else -> emptyList()
        }
    }

    /**
     * LoadNewsList can emit one or two results. GoToDetails fetches the news from the repository
     * and only logs a failure, so the error still reaches the subscriber. SendCustomEvent emits
     * nothing.
     */
    override fun actionToActionResult(action: NewsListAction): Observable<NewsListActionResult> {
        return when (action) {
            NewsListAction.LoadNewsList -> getUserNewsList()
                .flatMapObservable { newsList ->
                    // Send page load event
                    val newsListIds = newsList.map { it.id }
                    // For ids "a" and "b" the page-load payload is "a,b".
                    val idListToString = newsListIds.joinToString(",")
                    eventCollector.collectPageLoad(CustomPageLoad.NewsListPageLoad(idListToString))
                    // In case of newsArticleId filled, directly open news details
                    val firstNews = newsList.firstOrNull { it.id == newsArticleId }
                    // Deep-link navigation from the loaded list needs an article id and a loaded
                    // item with that id whose type key is showable in details.
                    if (newsArticleId != null && firstNews != null && firstNews.type?.key?.isShowableInDetails() == true)
                        // Both sources are synchronous Observable.just values. NewsLoaded is
                        // emitted first, so the list is in state before the details event goes
                        // out.
                        Observable.just<NewsListActionResult>(NewsListActionResult.NewsLoaded(newsList))
                            .mergeWith(Observable.just(NewsListActionResult.GoToDetails(firstNews)))
                    else
                        Observable.just(NewsListActionResult.NewsLoaded(newsList))
                }
                .onErrorReturn {
                    // Any failure in the use case or in the flatMap body, including the page-load
                    // call, becomes a single error result. The stream completes normally instead
                    // of erroring.
                    Timber.e(it, "Impossible to load pack detail")
                    NewsListActionResult.OnErrorNewsLoading
                }
            // Closing needs no loading, so the result is emitted immediately.
            NewsListAction.GoBack -> Observable.just(NewsListActionResult.CloseNewsList)
            is NewsListAction.GoToDetails -> newsRepository.getNews(action.newsId)
                .toObservable()
                .doOnError { Timber.e("News with id:" + action.newsId + " not found") }
                .map<NewsListActionResult> { NewsListActionResult.GoToDetails(it) }
            is NewsListAction.SendCustomEvent -> {
                // The event is collected when the action is mapped, before anything subscribes.
                // The empty Observable then produces no result.
                eventCollector.collectEvent(action.event.toGSEvent())
                Observable.empty()
            }
        }
    }

    /**
     * Only the two load outcomes touch state. The navigation results become events and are never
     * reduced.
     */
    override fun handleActionResult(actionResult: NewsListActionResult) {
        when (actionResult) {
            NewsListActionResult.OnErrorNewsLoading -> publishPartialState(NewsListPartialState.NewsList(NewsList.Error))
            is NewsListActionResult.NewsLoaded -> publishPartialState(NewsListPartialState.NewsList(NewsList.Success(actionResult.news)))

            NewsListActionResult.CloseNewsList -> publishEvent(NewsListContract.NewsListEvent.CloseNewsList)
            is NewsListActionResult.GoToDetails -> publishEvent(NewsListContract.NewsListEvent.GoToDetails(actionResult.news))
        }.exhaustive
    }

    /**
     * NewsListPartialState has one case, so this when needs no else branch.
     */
    override fun reduce(currentState: State, partialState: NewsListPartialState): State {
        return when (partialState) {
            is NewsListPartialState.NewsList -> {
                // The new list is copied onto uiState.value, not onto currentState. The news list
                // is the only field changed.
                uiState.value.copy(partialState.news)
            }
        }
    }
}
