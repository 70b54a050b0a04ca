package com.zensavo.cookeat.appconfig.mapper

import com.zensavo.modapplianceselection.api.gateway.ProductDomain
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Domains

/**
 * The market's domains, as the appliance selection orders them.
 */
fun List<Domains>.toProductDomain(): List<ProductDomain> = map { ProductDomain(it.domainKey, it.order ?: 0) }
