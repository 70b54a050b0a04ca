package com.zensavo.cookeat.weighing.utils

import com.zensavo.cookeat.kitchenscale.data.IngredientUnit
import java.util.Locale

/**
 * Formats weighed quantities.
 */
object WeighingFormatter {

    /**
     * Converts a weight in grams into the ingredient's unit and formats it as the recipes' data
     * gives quantities: a plain number, dot as decimal separator, no trailing zeros.
     */
    @JvmStatic
    fun convertAndFormatGramWeightInDcpFormat(gramWeight: Int, unit: IngredientUnit?): String {
        val ratio = unit?.takeIf { it.isWeighable }?.gramRatio ?: 1f
        val value = gramWeight / ratio
        return if (value == Math.floor(value.toDouble()).toFloat()) {
            value.toLong().toString()
        } else {
            String.format(Locale.US, "%.3f", value).trimEnd('0').trimEnd('.')
        }
    }
}
