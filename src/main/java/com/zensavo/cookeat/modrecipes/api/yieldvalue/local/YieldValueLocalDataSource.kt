/*
 * Device storage of the serving count chosen for searched recipes.
 */
package com.zensavo.cookeat.modrecipes.api.yieldvalue.local

interface YieldValueLocalDataSource {
    val yieldValueSelected: Float
    fun saveYieldValueSelected(yieldValue: Float)
}
