/*
 * A callback that takes a string and an index, ignores both and does nothing.
 */
package com.zensavo.cookeat.sharedcomposables

@Suppress("NAME_SHADOWING", "detekt:UNUSED_PARAMETER")
internal object PreviewIngredientSuggestionClick : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) = Unit
}
