/*
 * Maps the list of remaining product domains to a LoadRemainingDomain result: Empty when there are
 * no domains, Set otherwise.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryViewModel.ApplianceSelectionV3SummaryActionResult
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryViewModel.SummaryProductDomain

internal object DomainListToActionResult : (List<SummaryProductDomain>) -> ApplianceSelectionV3SummaryActionResult {

    override fun invoke(productDomains: List<SummaryProductDomain>): ApplianceSelectionV3SummaryActionResult {
        // The list is checked for emptiness before filtering, so a list holding only "Unknown"
        // entries yields Set with an empty list, not Empty.
        return if (productDomains.isEmpty()) {
            ApplianceSelectionV3SummaryActionResult.LoadRemainingDomain.Empty
        } else {
            // Example: ids [a, Unknown, b] give Set([a, b]), with the order kept.
            ApplianceSelectionV3SummaryActionResult.LoadRemainingDomain.Set(productDomains.filter { it.id != "Unknown" })
        }
    }

}
