/*
 * Holds one kitchenware facet value together with its domain key and that domain's display name.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

import com.zensavo.modcore.ui.TextResource

data class KitchenwareFilterV2Domain(
    val key: String,
    val value: String,
    val occurrences: Int,
    val domainKey: String,
    val domainName: TextResource,
)
