/*
 * Persists the selected yield in Hawk under one key, and does nothing when Hawk is not built.
 */
package com.zensavo.cookeat.modrecipes.api.yieldvalue.local

import com.orhanobut.hawk.Hawk
import timber.log.Timber

class YieldValueLocalDataSourceImpl : YieldValueLocalDataSource {

    companion object {

        private const val SAVE_YIELD = "SAVE_YIELD"

        private val isHawkInit: Boolean
            get() {
                if (Hawk.isBuilt()) {
                    return true
                }
                Timber.e("Hawk is not built, you must init it")
                return false
            }
    }

    override fun saveYieldValueSelected(yieldValue: Float) {
        if (isHawkInit) {
            // Values outside 1 to 8 are dropped silently, so any earlier value stays stored.
            if (1.0 <= yieldValue && yieldValue <= 8.0) {
                Hawk.put(SAVE_YIELD, yieldValue)
            }
        }
    }

    /**
     * Returns -1 when Hawk is unbuilt or nothing is saved; the stored value is read as a Number
     * before being converted to Float.
     */
    override val yieldValueSelected: Float
        get() = if (isHawkInit && Hawk.contains(SAVE_YIELD)) (Hawk.get<Any>(SAVE_YIELD) as Number).toFloat() else -1f
}
