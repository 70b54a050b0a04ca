/*
 * Provides the premium drawable variants for the edit and delete-product icons through the same
 * illustration interface, with -1 given as the contact resource instead of a drawable.
 */
package com.zensavo.cookeat.appliance.illustration

import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration

object ApplianceSelectionPremiumIllustration : ApplianceSelectionIllustration {
    override val editResId: Int = R.drawable.ic_edit_small_24_premium

    override val deleteProductResId: Int = R.drawable.ic_delete_premium

    // No contact illustration for premium
    override val contactSavResId: Int = -1
}
