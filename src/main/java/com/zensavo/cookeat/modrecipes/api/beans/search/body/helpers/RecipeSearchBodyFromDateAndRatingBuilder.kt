/*
 * Builds a search body for recipes modified after a given date, in a chosen sort order. The init
 * block first sets the sort, the returned fields and the fixed filters (language, market, source
 * system, privacy, food-cooking exclusion and status). It then adds appliance filters when
 * appliances are given and declares one facet per FilterType flagged as a facet. Next it selects
 * active filter values for UGC and minimum rating. Last come the date filter and the profile-based
 * disliked-food exclusion.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetList
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetListParams
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.utils.DateUtils
import com.zensavo.cookeat.modrecipes.api.utils.FilterUtils
import java.util.Date

class RecipeSearchBodyFromDateAndRatingBuilder(
    lang: String,
    market: String,
    sortType: RecipesSearchSortType,
    appliances: Set<Appliance>?,
    modificationDate: Date,
    minRating: Int,
    ugcEnabled: Boolean,
    val recipesGateway: RecipesGateway
) : SearchBodyBuilder(
    lang,
    market
) {

    init {

        // The sort key and direction both come from the given sort type.
        sort =
            RecipesSort(sortType.key, sortType.sortDirection)

        fieldList = hashSetOf(
            "resourceMedias",
            "domain",
            "identifier",
            "title",
            "lang",
            "market",
            "brand",
            "creator",
            "publicationDate",
            "community",
            "topRecipe.type",
            "topRecipe.id",
            "privacyLevel",
            "durations.totalTime",
            "classifications",
            "marketingFood",
            "yield.quantity",
            "yield.unit",
            "isAdaptation",
            "mobile.partner",
            "isPremium",
            "isReworked"
        )

        //These are the standard fixed filters
        fieldFilters = arrayListOf(
            RecipesFieldFilter("lang.key", hashSetOf(lang)),
            RecipesFieldFilter("market.key", hashSetOf(market))
        )

        //Filter for UGC
        if (!ugcEnabled) {
            // Without UGC, results are limited to recipes whose topRecipe type key is BRAND.
            fieldFilters.add(RecipesFieldFilter("topRecipe.type.key", hashSetOf("BRAND")))
        }

        //Continue fixed filters
        addFieldFilters("id.sourceSystem.key", "PRO")
        // Only recipes at community or public privacy level are kept.
        addFieldFilters(
            "privacyLevel.key", setOf(
                RecipesConstants.PrivacyLevel.COMMUNITY.value,
                RecipesConstants.PrivacyLevel.PUBLIC.value
            )
        )
        addFieldFilters(
            "classifications.key_FOOD_COOKING",
            "IS_FOOD_COOKING",
            "exclusion"
        )
        addFieldFilters("status.key", status)

        // A null appliance set skips both appliance filters; an empty set still passes through
        // them.
        if(appliances!=null) {
            addAppliancesGroupFilter(appliances)
            addAppliancesCapacityFilter(appliances)
        }

        // Every FilterType with isFacet set becomes a requested facet keyed by its key.
        withFacetList(FilterType.values()
            .filter { it.isFacet }
            .map {
                RecipesFacetList(it.key).apply {
                    // Only the PACKS facet carries extra params.
                    if (it == FilterType.PACKS) {
                        params =
                            RecipesFacetListParams(
                                "PUBLISHED\u00a4\u00a4MARKETING"
                            )
                    }
                }
            })

        //Select active filters
        if (ugcEnabled) {
            // RECIPE_TYPE goes through removeFilter before UGC is added as its selected value.
            removeFilter(FilterType.RECIPE_TYPE)
            addFilterValue(FilterType.RECIPE_TYPE, "UGC")
        }
        // A minRating of 0 means no rating filter; any other value, such as 4, is mapped through
        // FilterUtils.getRatingFacetKey to a facet key.
        if (minRating != 0) {
            addFilterValue(FilterType.RATING, FilterUtils.getRatingFacetKey(minRating))
        }

        //Specific dates filters
        fieldFilters.add(
            RecipesFieldFilter(
                "modificationDate",
                mutableSetOf(DateUtils.getSimpleDateFormatRFC3339().format(modificationDate)),
                operator = "moreThan"
            )
        )

        // A null gateway value counts as false, so foods are excluded only when the flag is known
        // to be true.
        withProfileBasedExcludedFoods(
            recipesGateway.isUserHasDislikedFoodSelected().value ?: false
        )
    }
}
