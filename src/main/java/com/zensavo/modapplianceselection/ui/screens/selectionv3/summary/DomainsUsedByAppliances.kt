/*
 * Keeps only the product domains that at least one appliance refers to through its firstDomainId.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.gateway.ProductDomain

private object DomainsUsedByAppliances : (List<ProductDomain>, List<Appliance>) -> List<ProductDomain> {

    override fun invoke(productDomainList: List<ProductDomain>, allAppliances: List<Appliance>): List<ProductDomain> {
        // Each domain is checked against every appliance, and domain order is kept. An empty
        // appliance list gives an empty result.
        return productDomainList.filter { productDomain ->
            allAppliances.any { it.firstDomainId == productDomain.key }
        }
    }

}
