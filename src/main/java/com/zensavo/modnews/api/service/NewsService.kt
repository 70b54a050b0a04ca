package com.zensavo.modnews.api.service

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The news to show: valid ones, in display order, behind the app upgrade news when there is one.
 */
interface NewsService {

    fun getAllNews(): Single<List<News>>

    fun getNewsForApplianceIds(applianceIds: List<String>): Single<List<News>>

    fun invalidateCache(): Completable
}
