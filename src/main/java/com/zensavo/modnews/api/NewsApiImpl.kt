package com.zensavo.modnews.api

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.service.NewsService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Delegates to the news service, resolved on each call so a reloaded service is used.
 */
class NewsApiImpl(private val newsService: () -> NewsService) : NewsApi {

    override fun getNewsForApplianceIds(applianceIds: List<String>): Single<List<News>> =
        newsService().getNewsForApplianceIds(applianceIds)

    override fun invalidateCache(): Completable = newsService().invalidateCache()
}
