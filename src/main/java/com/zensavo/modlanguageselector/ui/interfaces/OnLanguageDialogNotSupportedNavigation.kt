/*
 * Lets the hosting screen react to the two buttons of the language dialog; only the default choice
 * carries a Localization.
 */
package com.zensavo.modlanguageselector.ui.interfaces

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization

/**
 * Choices of the "language not supported" dialog.
 */
interface OnLanguageDialogNotSupportedNavigation {
    fun onDialogNotSupportedNavigationUserChoiceClicked()

    fun onDialogNotSupportedNavigationDefaultChoiceClicked(defaultLocalization: Localization)
}
