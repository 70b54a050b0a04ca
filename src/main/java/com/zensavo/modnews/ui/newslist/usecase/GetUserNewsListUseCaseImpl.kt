/*
 * Gets the user's appliance ids, asks the news API for news on those ids, then keeps only items
 * whose state is "VALIDATED", sorted by publicationStartDate with the newest first.
 */
package com.zensavo.modnews.ui.newslist.usecase

import com.zensavo.modnews.api.NewsApi
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import io.reactivex.Single

/**
 * Use case for getting news
 */
internal class GetUserNewsListUseCaseImpl(private val newsApi : NewsApi,
                                          private val getUserApplianceIdsUseCase: GetUserApplianceIdsUseCase) :
        GetUserNewsListUseCase {

    override fun invoke(): Single<List<News>> {
        // flatMap chains the calls, so an error from either step fails the returned Single.
        return getUserApplianceIdsUseCase.invoke()
                .flatMap { applianceIds -> newsApi.getNewsForApplianceIds(applianceIds) }
                .map { it.filter { news -> news.state == "VALIDATED" }.sortedByDescending { news -> news.publicationStartDate } }
    }
}
