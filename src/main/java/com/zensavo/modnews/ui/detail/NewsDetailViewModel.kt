/*
 * Drives one news detail screen in an MVI flow. User intents and lifecycle events become actions,
 * and each action becomes an Observable of results. Load results become partial states that reduce
 * merges into the screen state, while back and item-click results go out as one-off events. The
 * state starts as Loading, and on each Resume the user's news list is fetched and searched for the
 * article whose id equals newsArticleId, giving Success or Error.
 */
package com.zensavo.modnews.ui.detail

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.detail.NewsDetailViewModel.NewsDetailActionResult.CloseNewsDetail
import com.zensavo.modnews.ui.detail.NewsDetailViewModel.NewsDetailActionResult.GoToDetails
import com.zensavo.modnews.ui.detail.NewsDetailViewModel.NewsDetailActionResult.NewsLoaded
import com.zensavo.modnews.ui.detail.NewsDetailViewModel.NewsDetailActionResult.OnErrorNewsLoading
import com.zensavo.modnews.ui.newslist.usecase.GetUserNewsListUseCase
import io.reactivex.Observable
import timber.log.Timber

/**
 * With a null newsArticleId, only an article whose id is also null could match, so the load
 * otherwise ends in the error result.
 */
class NewsDetailViewModel(
    private val getUserNewsList: GetUserNewsListUseCase,
    private val newsArticleId: String? = null
) : AbsMviViewModel<
        NewsDetailContract.NewsDetailUserIntent,
        NewsDetailViewModel.NewsDetailAction,
        NewsDetailViewModel.NewsDetailActionResult,
        NewsDetailViewModel.NewsDetailPartialState,
        NewsDetailContract.NewsDetailState,
        NewsDetailContract.NewsDetailEvent
        >() {

    override fun createInitialState(): NewsDetailContract.NewsDetailState =
        NewsDetailContract.NewsDetailState(
            newsDetail = NewsDetailContract.NewsDetailState.NewsDetail.Loading
        )

    override fun userIntentToActions(userIntent: NewsDetailContract.NewsDetailUserIntent): List<NewsDetailAction> =
        when (userIntent) {
            is NewsDetailContract.NewsDetailUserIntent.ClickOnNewsItem ->
                listOf(NewsDetailAction.GoToDetails(userIntent.newsId, userIntent.applianceDomain))

            is NewsDetailContract.NewsDetailUserIntent.ClickOnBackButton ->
                listOf(NewsDetailAction.GoBack)
        }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<NewsDetailAction> =
        when (lifecycleEvent) {
            // Every Resume reloads, so coming back to the screen refreshes the article; all other
            // lifecycle events produce no action.
            MviLifecycleEvent.Resume -> listOf(NewsDetailAction.LoadNewsDetail)
            else -> emptyList()
        }



    override fun actionToActionResult(action: NewsDetailAction): Observable<NewsDetailActionResult> =
        when (action) {
            // The use case result is converted to an Observable, and each emitted list maps to
            // exactly one result. Because find returns the first match, duplicate ids resolve to
            // the earliest article in the list.
            NewsDetailAction.LoadNewsDetail -> getUserNewsList().toObservable()
                .map { newsArticles ->
                    val selectedNews = newsArticles.find {
                        // This log runs once for every article inspected until a match is found,
                        // not once per load.
                        Timber.d("newsArticleId:${newsArticleId}")
                        it.id == newsArticleId
                    }

                    if (selectedNews != null) {
                        NewsLoaded(selectedNews)
                    } else {
                        // A missing article is logged, then turned into an ordinary result so the
                        // screen shows the Error state.
                        Timber.e(Exception("attempt to show news with id invalid (incorrect appliance)"))
                        OnErrorNewsLoading
                    }
                }

            // Navigation needs no work, so a single result is emitted at once.
            NewsDetailAction.GoBack -> Observable.just(CloseNewsDetail)

            is NewsDetailAction.GoToDetails ->
                Observable.just(GoToDetails(action.newsId, action.applianceDomain))
        }

    // Loaded and error results change state through publishPartialState, while close and go-to
    // results become one-off events through publishEvent.
    override fun handleActionResult(actionResult: NewsDetailActionResult) {
        when (actionResult) {
            is NewsLoaded ->
                publishPartialState(
                    NewsDetailPartialState.NewsDetail(
                        NewsDetailContract.NewsDetailState.NewsDetail.Success(actionResult.news)
                    )
                )

            OnErrorNewsLoading ->
                publishPartialState(
                    NewsDetailPartialState.NewsDetail(
                        NewsDetailContract.NewsDetailState.NewsDetail.Error
                    )
                )

            CloseNewsDetail -> publishEvent(NewsDetailContract.NewsDetailEvent.CloseNewsDetail)
            is GoToDetails -> publishEvent(
                NewsDetailContract.NewsDetailEvent.GoToDetails(
                    actionResult.newsId,
                    actionResult.applianceDomain
                )
            )
        }.exhaustive
    }

    // Only newsDetail is replaced; every other field of the state is copied unchanged.
    override fun reduce(
        currentState: NewsDetailContract.NewsDetailState,
        partialState: NewsDetailPartialState
    ): NewsDetailContract.NewsDetailState = when (partialState) {
        is NewsDetailPartialState.NewsDetail ->
            uiState.value.copy(newsDetail = partialState.news)
    }

    // LoadNewsDetail comes from Resume, while GoBack and GoToDetails come from user intents.
    sealed class NewsDetailAction : MviAction {
        object LoadNewsDetail : NewsDetailAction()
        object GoBack : NewsDetailAction()
        data class GoToDetails(val newsId: String, val applianceDomain: String) : NewsDetailAction()
    }

    // The single variant carries the whole Loading, Success or Error value for the detail.
    sealed class NewsDetailPartialState : MviPartialState {
        data class NewsDetail(val news: NewsDetailContract.NewsDetailState.NewsDetail) : NewsDetailPartialState()
    }

    // NewsLoaded and OnErrorNewsLoading feed the state, while CloseNewsDetail and GoToDetails feed
    // events.
    sealed class NewsDetailActionResult : MviActionResult {
        data class NewsLoaded(val news: News) : NewsDetailActionResult()
        object OnErrorNewsLoading : NewsDetailActionResult()
        object CloseNewsDetail : NewsDetailActionResult()
        data class GoToDetails(val newsId: String, val applianceDomain: String) : NewsDetailActionResult()
    }
}
