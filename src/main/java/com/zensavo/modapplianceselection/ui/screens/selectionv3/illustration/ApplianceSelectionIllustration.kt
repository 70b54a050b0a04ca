/*
 * Lists three Int ids, named as resource ids, that an implementing illustration set exposes.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration

interface ApplianceSelectionIllustration {
    val editResId: Int
    val deleteProductResId: Int

    @Suppress("UNUSED")
    val contactSavResId: Int
}
