/*
 * Declares the local store of raw news objects: read them all or one by id, save a list, and clear
 * the stored cache.
 */
package com.zensavo.modnews.api.repository.local

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsObjects
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface NewsLocalDataSource {

    fun getAllNews(): Single<List<DcpNewsObjects>>

    fun getNews(newsId: String): Maybe<DcpNewsObjects>

    fun saveNews(news: List<DcpNewsObjects>): Completable

    fun invalidateCache(): Completable
}
