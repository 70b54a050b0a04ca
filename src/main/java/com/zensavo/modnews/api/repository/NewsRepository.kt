/*
 * Declares the news repository contract: every news in one list, one news by its id, and a cache
 * reset, each given as an Rx stream.
 */
package com.zensavo.modnews.api.repository

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface NewsRepository {

    fun getAllNews(): Single<List<News>>

    /** Empty when the news is not stored. */
    fun getNews(newsId: String): Maybe<News>

    fun invalidateCache(): Completable
}
