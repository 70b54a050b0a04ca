/*
 * Takes the list from the injected GetUserNewsListUseCase and keeps only items whose type key is
 * PROMOTION, keeping the incoming order.
 */
package com.zensavo.modnews.ui.newslist.usecase

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType
import io.reactivex.Single

internal class GetUserPromotionalNewsListUseCaseImpl(
        private val getUserNewsListUseCase : GetUserNewsListUseCase) :
        GetUserPromotionalNewsListUseCase {

    override fun invoke(): Single<List<News>> {
        // An empty result is emitted as an empty list, and upstream errors pass through.
        return getUserNewsListUseCase.invoke()
                .map { it.filter { news -> news.type.key == NewsType.NewsKey.PROMOTION } }
    }
}
