package com.zensavo.cookeat.kitchenscale.data

import java.io.Serializable

/**
 * An ingredient of a recipe as the weighing feature sees it: what is to be weighed, how much was
 * weighed and whether it is done.
 */
class WeighingIngredient(val ingredientId: String) : Serializable {

    var nameDisplayed: String? = null
    var nameDisplayedWithoutUnit: String? = null
    var nameReferenced: String? = null
    var type: String? = null
    var unit: IngredientUnit? = null

    /**
     * The quantity the recipe asks for, in [unit].
     */
    var targetQuantity: Float = 0f

    /**
     * The quantity weighed so far, in grams.
     */
    var weighingQuantityGram: Int = 0

    var isAlreadyWeighed: Boolean = false

    /**
     * True when the quantity is a mass, which a kitchen scale can weigh.
     */
    val isWeighable: Boolean
        get() = unit?.isWeighable == true

    /**
     * The quantity the recipe asks for, in grams; 0 when it is not a mass.
     */
    val targetQuantityGram: Int
        get() = unit?.takeIf { it.isWeighable }?.let { Math.round(targetQuantity * it.gramRatio) } ?: 0
}
