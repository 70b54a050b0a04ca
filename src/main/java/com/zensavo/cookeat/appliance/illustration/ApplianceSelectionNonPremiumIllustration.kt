/*
 * Provides the non-premium drawables for the appliance selection screen's edit, delete-product and
 * contact-support icons through the shared illustration interface.
 */
package com.zensavo.cookeat.appliance.illustration

import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration

object ApplianceSelectionNonPremiumIllustration : ApplianceSelectionIllustration {
    override val editResId: Int = R.drawable.ic_edit_small_24

    override val deleteProductResId: Int = R.drawable.ic_delete

    override val contactSavResId: Int = R.drawable.ill_contact_sav
}
