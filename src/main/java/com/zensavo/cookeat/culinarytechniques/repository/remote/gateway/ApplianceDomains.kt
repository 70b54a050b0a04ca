package com.zensavo.cookeat.culinarytechniques.repository.remote.gateway

import com.zensavo.cookeat.modrecipes.api.beans.Appliance

/**
 * The distinct domains of the appliances.
 */
internal fun Collection<Appliance>.toDomains(): List<String> = map { it.domain }.distinct()
