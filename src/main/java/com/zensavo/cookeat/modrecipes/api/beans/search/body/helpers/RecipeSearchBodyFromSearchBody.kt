/*
 * Turns an existing RecipesSearchBody back into a builder so it can be edited further. Sort,
 * filters, field list, facets, ingredient selections, sort type and profile-based filters are
 * copied into new collections and objects. Later changes made through the builder therefore do not
 * alter the source body's lists. Elements other than field filters are added as they are, not
 * copied.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesProfileBasedFilters
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType

class RecipeSearchBodyFromSearchBody constructor(body: RecipesSearchBody) :
    SearchBodyBuilder("", "") {

    init {
        // A new RecipesSort is built from the body's name and direction; sort is left unchanged
        // when the body has none.
        body.sort?.apply { sort = RecipesSort(name, direction) }
        body.group?.apply { group = RecipesGroup(sort) }

        fieldFilters = arrayListOf()
        // Each field filter is copied with a fresh mutable values set, so adding values here
        // leaves the source filter's set intact.
        fieldFilters.addAll(body.fieldFilters.map {
            it.copy(values = it.values.toMutableSet())
        })
        fieldList = mutableSetOf()
        fieldList.addAll(body.fieldList)

        facetList = ArrayList()
        facetList.addAll(body.facetList)

        facetFilters = ArrayList()
        facetFilters.addAll(body.facetFilters)

        ingredientsSelectedNestedFieldFiltersGroups = ArrayList()
        ingredientsSelectedNestedFieldFiltersGroups.addAll(body.ingredientsSelectedNestedFieldFiltersGroups)
        ingredientsSelected = ArrayList()
        ingredientsSelected.addAll(body.ingredientsSelected)

        // sortType is overwritten only when the body has one.
        body.sortType?.apply { sortType = this }

        // The profile-based filters are copied, not shared with the source body.
        profileBasedFilters = body.profileBasedFilters.copy()
    }
}
