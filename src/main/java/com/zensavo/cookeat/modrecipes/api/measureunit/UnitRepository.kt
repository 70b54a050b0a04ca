package com.zensavo.cookeat.modrecipes.api.measureunit

import com.zensavo.cookeat.modrecipes.api.measureunit.model.sharedmodel.MeasureUnit
import io.reactivex.Maybe

/**
 * Measure units of the recipes (g, ml, pinch...), fetched once and kept in cache.
 */
interface UnitRepository {
    fun getUnit(unitKey: String): Maybe<MeasureUnit>
}
