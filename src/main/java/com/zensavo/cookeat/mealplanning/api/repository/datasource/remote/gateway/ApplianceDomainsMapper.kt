/*
 * Reduces appliances to their domains, each kept once in the set's iteration order. An empty set
 * gives an empty list.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.gateway

import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import io.reactivex.functions.Function

/**
 * The distinct domains of the selected appliances.
 */
internal class ApplianceDomainsMapper : Function<Set<Appliance>, List<String>> {
    override fun apply(appliances: Set<Appliance>): List<String> = appliances.map { it.domain }.distinct()
}
