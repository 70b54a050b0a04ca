/*
 * Holds a recipe search request as mutable lists and sets that callers fill before sending. All
 * collections start empty and profileBasedFilters starts with every flag false, so none of them is
 * null after construction. equals compares the request fields, and hashCode is derived only from
 * fields that equals compares.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body

import com.zensavo.cookeat.modrecipes.api.ingredients.RecipesWeighingIngredient
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import java.io.Serializable

/**
 * Body of a recipe search: the filters on fields and facets, the facets to count, the fields to
 * return and the sort. sortType and ingredientsSelected are the app's own state.
 */
class RecipesSearchBody : Serializable {
    var sort: RecipesSort? = null
    var group: RecipesGroup? = null
    var fieldFilters: MutableList<RecipesFieldFilter> = ArrayList()
    var fieldList: MutableSet<String> = LinkedHashSet()
    var facetList: MutableList<RecipesFacetList> = ArrayList()
    var facetFilters: MutableList<RecipesFacetFilter> = ArrayList()
    var ingredientsSelectedNestedFieldFiltersGroups: MutableList<RecipesNestedFieldFiltersGroup> = ArrayList()
    var ingredientsSelected: MutableList<RecipesWeighingIngredient> = ArrayList()
    var sortType: RecipesSearchSortType? = null
    var profileBasedFilters: RecipesProfileBasedFilters = RecipesProfileBasedFilters()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipesSearchBody) return false
        // group is compared only through its sort, so two groups that differ in anything else
        // still count as equal. ingredientsSelected and sortType are not compared, so they never
        // make two bodies unequal.
        return sort == other.sort && group?.sort == other.group?.sort && fieldFilters == other.fieldFilters &&
            fieldList == other.fieldList && facetList == other.facetList && facetFilters == other.facetFilters &&
            ingredientsSelectedNestedFieldFiltersGroups == other.ingredientsSelectedNestedFieldFiltersGroups &&
            profileBasedFilters == other.profileBasedFilters
    }

    /**
     * Both lists are also compared in equals, so equal bodies always hash the same. Changing
     * either list after the body is used as a map key changes its hash.
     */
    override fun hashCode(): Int = fieldFilters.hashCode() * 31 + facetFilters.hashCode()
}
