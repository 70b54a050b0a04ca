package com.zensavo.cookeat.modrecipes.api.ingredients

/**
 * Whether a kitchen scale can be used and up to which weight.
 */
class RecipesWeighingConfiguration {
    var available: Boolean = false
    var range: Float = 0f
}
