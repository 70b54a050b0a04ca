/*
 * Builds a list item key by passing each index and its recipe to key.
 */
package com.zensavo.cookeat.sharedcomposables

internal class RecipeItemKey(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
