/*
 * Builds the news list by pairing the repository's news with the gateway's first upgrade flag. It
 * drops corrupted items, sorts the rest and puts an upgrade notice first when the flag is set.
 * Appliance filtering runs on that finished list. Single lookups and cache invalidation go
 * straight to the repository.
 */
package com.zensavo.modnews.api.service

import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modnews.api.NewsGateway
import com.zensavo.modnews.api.repository.NewsComparator
import com.zensavo.modnews.api.repository.NewsRepository
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType.NewsKey

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.annotation.CheckReturnValue

class NewsServiceImpl(
    private val shouldUpgradeNewsFactory: ShouldUpgradeNewsFactory,
    private val repository: NewsRepository,
    private val gateway: NewsGateway
) : NewsService, NewsRepository {

    override fun getAllNews(): Single<List<News>> {
        val news = repository.getAllNews()
        // The gateway's subject replays its latest value, so this emits at once if an upgrade flag
        // has already arrived; until one does, the combined Single does not emit.
        val shouldUpgrade = gateway.shouldUpgrade.firstOrError()

        return news.zipWith(
            shouldUpgrade,
            BiFunction { news, shouldUpgrade ->
                news.filter { !it.isCorrupted() }
                    .sortedWith(NewsComparator())
                    .toMutableList()
                    .apply { if (shouldUpgrade) add(0, shouldUpgradeNewsFactory.createNews()) }
                    .toList()
            }
        )
    }

    override fun getNewsForApplianceIds(applianceIds: List<String>): Single<List<News>> =
        getAllNews().filterSingleElementsList(AppliancePredicate(applianceIds)::invoke)

    override fun getNews(newsId: String): Maybe<News> = repository.getNews(newsId)

    @CheckReturnValue
    override fun invalidateCache(): Completable = repository.invalidateCache()

    /**
     * A news item passes if any requested id is in its ids, if it has no ids, or if it is the
     * upgrade notice. With an empty applianceIds list, any returns false, so every item is
     * rejected, the notice included. For example, ids [a, b] keep news with ids [b] or with none.
     */
    class AppliancePredicate(private val applianceIds: List<String>) {
        // A news without appliance ids matches every appliance
        operator fun invoke(news: News): Boolean = applianceIds.any {
            news.applianceIds.isNullOrEmpty() || news.applianceIds!!.contains(it) ||
                    news.type.key == NewsKey.SHOULD_UPGRADE
        }
    }
}
