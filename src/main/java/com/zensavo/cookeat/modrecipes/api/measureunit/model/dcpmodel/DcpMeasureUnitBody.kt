/*
 * Gson wrapper that turns the response's recipesMeasureUnits array into a list of units.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel

import com.google.gson.annotations.SerializedName

class DcpMeasureUnitBody {

    @SerializedName("recipesMeasureUnits")
    lateinit var recipesMeasureUnits: List<DcpMeasureUnit>
}
