/*
 * Reads and saves the chosen serving count through the local data source, with no logic of its
 * own. Any default for an unsaved value is the local source's.
 */
package com.zensavo.cookeat.modrecipes.api.yieldvalue

import com.zensavo.cookeat.modrecipes.api.yieldvalue.local.YieldValueLocalDataSource

class YieldValueRepositoryImpl(private val localDataSource: YieldValueLocalDataSource) : YieldValueRepository {

    override val yieldValueSelected: Float
        get() = localDataSource.yieldValueSelected

    override fun saveYieldValueSelected(yieldValue: Float) {
        localDataSource.saveYieldValueSelected(yieldValue)
    }
}
