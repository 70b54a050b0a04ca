/*
 * Builds the search body for recommended recipes entirely in its init block, using
 * SearchBodyBuilder helpers in a fixed order. It sets the returned field list, then filters on
 * status, appliance groups, appliance capacity and the appliances' domains. It can optionally
 * restrict results to brand recipes, and finally applies profile-based exclusions. The
 * disliked-food exclusion depends on the gateway's current flag, and the appliance-group one on
 * activeFilterApplianceGroup.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter

class RecipeSearchBodyForRecommendation(
    lang: String,
    market: String,
    appliances: Set<Appliance>,
    val recipesGateway: RecipesGateway,
    val ugcEnabled: Boolean,
    val activeFilterApplianceGroup: Boolean
) : SearchBodyBuilder(
    lang,
    market
) {

    init {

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

        addFieldFilters("status.key", status)
        addAppliancesGroupFilter(appliances)
        addAppliancesCapacityFilter(appliances)
        addFieldFilters("domain.key", appliances.map { it.domain }.toSet())
        // With UGC disabled, only recipes whose topRecipe type key is BRAND are requested.
        if (!ugcEnabled) {
            fieldFilters.add(RecipesFieldFilter("topRecipe.type.key", hashSetOf("BRAND")))
        }
        // A null value from the gateway is treated as false, so no disliked-food exclusion is
        // applied.
        withProfileBasedExcludedFoods(
            recipesGateway.isUserHasDislikedFoodSelected().value ?: false
        )
        withProfileBasedApplianceGroup(activeFilterApplianceGroup)
    }
}
