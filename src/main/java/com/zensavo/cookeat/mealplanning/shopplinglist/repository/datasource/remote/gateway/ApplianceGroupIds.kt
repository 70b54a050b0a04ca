package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway

import com.zensavo.cookeat.modrecipes.api.beans.Appliance

/**
 * The distinct appliance groups of the appliances.
 */
internal fun Collection<Appliance>.toGroupIds(): List<String> = map { it.groupId }.distinct()
