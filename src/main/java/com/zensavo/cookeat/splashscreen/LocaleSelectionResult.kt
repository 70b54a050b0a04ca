package com.zensavo.cookeat.splashscreen

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Fallback
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization

/**
 * Outcome of the automatic locale selection: selected when the configuration service matched the
 * device's locale without fallback; otherwise the user chooses, and [bestMatch] is proposed.
 */
class LocaleSelectionResult(configuration: Configuration) {
    val state: LocaleSelectionState =
        if (configuration.fallback == Fallback.NONE) LocaleSelectionState.SELECTED else LocaleSelectionState.NEED_SELECTION

    val bestMatch: Localization = configuration.bestMatchMarket.bestLocale
}
