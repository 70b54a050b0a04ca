package com.zensavo.cookeat.modrecipes.api.yieldvalue

/**
 * Number of servings the user chose for the searched recipes; -1 when none is chosen.
 */
interface YieldValueRepository {
    val yieldValueSelected: Float
    fun saveYieldValueSelected(yieldValue: Float)
}
