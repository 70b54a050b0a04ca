/*
 * Builds a recommendation search body for a fixed language, market and two owned appliances, then
 * flattens its field filters into a map from field name to values so each filter can be checked by
 * key; associate keeps only the last values of a repeated field.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

import com.zensavo.autobus.AutoBus
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Recommendations ask for the published recipes of the owned appliances; brand recipes only unless UGC is on. */
class RecipeSearchBodyForRecommendationTest {

    /**
     * Only A1 declares a capacity, so the capacities filter holds just "6"; both appliances share
     * PRO_COO, so the domain appears once.
     */
    private val owned = setOf(Appliance("A1", "APPLIANCE_GROUP_10", "PRO_COO", Appliance.Capacity(6)),
        Appliance("A2", "APPLIANCE_GROUP_15", "PRO_COO"))

    private fun filters(ugc: Boolean) =
        RecipeSearchBodyForRecommendation("fr", "GS_FR", owned, RecipesGatewayImpl(AutoBus(false)), ugc, false).build()
            .fieldFilters.associate { it.field to it.values }

    @Test
    fun onlyTheOwnedAppliancesBrandRecipesUnlessUgcIsOn() {
        val brandOnly = filters(ugc = false)
        assertEquals(setOf("PUBLISHED", "VALIDATED_MARKET"), brandOnly["status.key"])
        assertEquals(setOf("PRO_COO"), brandOnly["domain.key"])
        assertEquals(setOf("APPLIANCE_GROUP_10", "APPLIANCE_GROUP_15"), brandOnly["applianceGroups.reference.key"])
        assertEquals(setOf("6"), brandOnly["applianceGroups.capacities"])
        assertEquals(setOf("BRAND"), brandOnly["topRecipe.type.key"])

        // With UGC on, the type filter is dropped entirely rather than widened.
        assertNull(filters(ugc = true)["topRecipe.type.key"])
    }
}
