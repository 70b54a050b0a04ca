/*
 * Loads the user's news list once at construction and publishes, as LiveData, the article whose id
 * equals the given one. The fetch times out after 30 seconds and delivers its result on the main
 * thread, so values are set directly. The subscription is kept in a CompositeDisposable that is
 * cleared in onCleared.
 */
package com.zensavo.cookeat.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.base.UiState
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.newslist.usecase.GetUserNewsListUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NewsArticleViewModel(newsId: String, getUserNewsList: GetUserNewsListUseCase) : ViewModel() {

    /**
     * None is the starting value; InvalidDomain is set only when the list loads but holds no
     * article with the requested id.
     */
    sealed class NewsUIError {
        object None : NewsUIError()
        object InvalidDomain : NewsUIError()
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as Loading so observers show progress before the fetch ends.
     */
    private val _uiState = MutableLiveData<UiState<NewsArticle>>(UiState.Loading())
    val uiState: LiveData<UiState<NewsArticle>> = _uiState

    private val _uiError = MutableLiveData<NewsUIError>(NewsUIError.None)
    val uiError: LiveData<NewsUIError> = _uiError

    init {
        // A failed or timed-out fetch sets only the Error state and leaves uiError at None; a
        // successful fetch with no matching id sets both.
        getUserNewsList.invoke()
            .timeout(30L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable)
                    _uiState.value = UiState.Error(Throwable("Can't fetch the News."))
                },
                onSuccess = { newsList ->
                    newsList.find { it.id == newsId }?.let {
                        // The analytics event is sent only when the article is found.
                        AnalyticsUtils.sendHomeNewsEvent(it.id, it.title)
                        _uiState.value = UiState.Success(it.toNewArticleSharedModel())
                    } ?: run {
                        _uiState.value = UiState.Error(Throwable("Can't retrieve the News."))
                        // Set after the Error state, so the progress bar is hidden before the
                        // domain dialog appears.
                        _uiError.value = NewsUIError.InvalidDomain
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Keeps only the id, title and body of the shared News model.
     */
    private fun News.toNewArticleSharedModel(): NewsArticle {
        return NewsArticle(id, title, body)
    }
}
