/*
 * Declares the MVI types for the news detail screen. Intents are a news item click or a back
 * click, and events either navigate to details or close them. Both item paths carry newsId and
 * applianceDomain, and the state holds a loading, error or success result with the News.
 */
package com.zensavo.modnews.ui.detail

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.modnews.api.repository.model.sharedmodel.News

interface NewsDetailContract {
    sealed class NewsDetailEvent : MviEvent {
        data class GoToDetails(val newsId: String, val applianceDomain: String) : NewsDetailEvent()
        object CloseNewsDetail : NewsDetailEvent()
    }

    data class NewsDetailState(val newsDetail: NewsDetail) : MviState {

        /**
         * Sealed, so the state holds exactly one of the three outcomes at a time.
         */
        sealed class NewsDetail {
            data class Success(val news: News) : NewsDetail()
            object Error : NewsDetail()
            object Loading : NewsDetail()
        }
    }

    sealed class NewsDetailUserIntent : MviUserIntent {
        data class ClickOnNewsItem(val newsId: String, val applianceDomain: String) : NewsDetailUserIntent()
        object ClickOnBackButton : NewsDetailUserIntent()
    }
}
