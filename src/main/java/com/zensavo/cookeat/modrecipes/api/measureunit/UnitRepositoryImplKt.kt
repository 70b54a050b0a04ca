/*
 * Fourteen-day cache durations for measure units, and the mapping from the platform body to units
 * and then to the shared model.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit

import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit
import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnitBody
import com.zensavo.cookeat.modrecipes.api.measureunit.model.sharedmodel.MeasureUnit
import java.util.concurrent.TimeUnit

internal val CACHE_REFRESH_DURATION_MS = TimeUnit.DAYS.toMillis(14)

internal val CACHE_VALIDITY_DURATION_MS = TimeUnit.DAYS.toMillis(14)

internal fun DcpMeasureUnitBody.toUnitList(): List<DcpMeasureUnit> = recipesMeasureUnits

/**
 * Copies the key, name, abbreviation and plural name one to one into the shared MeasureUnit.
 */
internal fun DcpMeasureUnit.toMeasureUnit() = MeasureUnit(key, name, abbreviation, pluralName)
