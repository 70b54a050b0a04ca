/*
 * Declares the MVI contract for the news list: a state that is loading, successful with a list of
 * News, or in error, the user intents from item and back clicks, and the events for opening an
 * article's details or closing the list.
 */
package com.zensavo.modnews.ui.newslist

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.modnews.api.repository.model.sharedmodel.News

interface NewsListContract {
    data class NewsListState(val newsList: NewsList) : MviState {
        sealed class NewsList {
            object Loading : NewsList()
            data class Success(val news: List<News>) : NewsList()
            object Error : NewsList()
        }
    }

    sealed class NewsListUserIntent : MviUserIntent {
        /**
         * Carries only the id, while GoToDetails carries a full News object.
         */
        data class ClickOnNewsItem(val newsId: String) : NewsListUserIntent()
        object ClickOnBackButton : NewsListUserIntent()
    }

    sealed class NewsListEvent : MviEvent {
        data class GoToDetails(val news: News) : NewsListEvent()
        object CloseNewsList : NewsListEvent()
    }
}
