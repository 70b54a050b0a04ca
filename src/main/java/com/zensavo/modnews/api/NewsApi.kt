package com.zensavo.modnews.api

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import io.reactivex.Completable
import io.reactivex.Single

interface NewsApi {

    /** The news for any of [applianceIds], and those for every appliance. */
    fun getNewsForApplianceIds(applianceIds: List<String>): Single<List<News>>

    fun invalidateCache(): Completable
}
