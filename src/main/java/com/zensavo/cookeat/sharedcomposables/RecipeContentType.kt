package com.zensavo.cookeat.sharedcomposables

/**
 * Returns null for every index, so no recipe row gets its own content type.
 */
internal class RecipeContentType(
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Items carry no content type
        return null
    }
}
