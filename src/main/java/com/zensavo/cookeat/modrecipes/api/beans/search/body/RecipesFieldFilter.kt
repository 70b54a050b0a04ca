package com.zensavo.cookeat.modrecipes.api.beans.search.body

import java.io.Serializable

/**
 * Filter on a field: the values to include (or exclude when type is "exclusion"); operator
 * "moreThan" or "lessThan" compares with the first value instead.
 */
data class RecipesFieldFilter(
    var field: String = "",
    var values: MutableSet<String> = LinkedHashSet(),
    var type: String? = null,
    var operator: String? = null
) : Serializable
