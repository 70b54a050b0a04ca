package com.zensavo.cookeat.modrecipes.api.measureunit.model.sharedmodel

import java.io.Serializable

/**
 * A measure unit, e.g. key "g", name "gram", abbreviation "g", plural name "grams".
 */
data class MeasureUnit(
    val key: String,
    val name: String?,
    val abbreviation: String?,
    val pluralName: String?
) : Serializable
