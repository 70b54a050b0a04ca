package com.zensavo.cookeat.kitchenscale.data

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit
import java.io.Serializable

/**
 * The unit an ingredient's quantity is given in, keyed like the recipes' units (UNIT_GRAM...).
 */
class IngredientUnit(val key: String) : Serializable {

    var name: String? = null
    var abbreviation: String? = null
    var pluralName: String? = null

    /**
     * Only quantities given as a mass can be weighed on a kitchen scale.
     */
    val isWeighable: Boolean
        get() = key == KEY_GRAM || key == KEY_KILOGRAM

    /**
     * How many grams one of this unit weighs; 1 for any unit that is not a mass.
     */
    val gramRatio: Float
        get() = if (key == KEY_KILOGRAM) 1000f else 1f

    companion object {
        const val KEY_GRAM = "UNIT_GRAM"
        const val KEY_KILOGRAM = "UNIT_KILOGRAM"

        /**
         * @return the unit of a recipe's ingredient, or null when it has none
         */
        @JvmStatic
        fun fromRecipesUnit(unit: RecipesUnit?): IngredientUnit? {
            val key = unit?.key ?: return null
            return IngredientUnit(key).apply {
                name = unit.name
                abbreviation = unit.abbreviation
                pluralName = unit.pluralName
            }
        }
    }
}
