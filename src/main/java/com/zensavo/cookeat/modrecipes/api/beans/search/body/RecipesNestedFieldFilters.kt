package com.zensavo.cookeat.modrecipes.api.beans.search.body

import java.io.Serializable

/**
 * Values searched in several fields at once, e.g. an ingredient name in the food name and its
 * parent name.
 */
data class RecipesNestedFieldFilters(
    var fields: List<String> = emptyList(),
    var values: MutableSet<String> = LinkedHashSet()
) : Serializable {

    fun withFields(fields: List<String>): RecipesNestedFieldFilters = apply { this.fields = fields }
}
