package com.zensavo.cookeat.inspiration.block.recommendation.main.data

import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import io.reactivex.Single

/**
 * Reads the tip of the day from the remote configuration; fails when none is set.
 */
class DailyTipService(private val remoteConfigDataSource: RemoteConfigDataSource) {
    fun get(): Single<DailyTip> =
        remoteConfigDataSource.getDailyTip().map { DailyTip(it.header, it.title, it.imageUrl, it.link) }
}
