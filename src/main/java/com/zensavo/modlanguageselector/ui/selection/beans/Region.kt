/*
 * Builds a displayable Region from a market and a Localization, taking the language and country
 * names from a Locale made of that Localization's codes.
 */
package com.zensavo.modlanguageselector.ui.selection.beans

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization
import java.util.Locale

/**
 * One selectable language of a market; names are shown in the language itself.
 */
data class Region(
    val market: String,
    val languageCode: String,
    val countryCode: String,
    val languageName: String,
    val countryName: String,
    val isSelected: Boolean,
) {
    companion object {
        /**
         * Example: lang "fr" and country "FR" give languageName "Français" and countryName
         * "France"; the first letter is title-cased with the locale's own rules.
         */
        fun from(market: String, localization: Localization, isSelected: Boolean): Region {
            // When the JDK has no display name for a code, getDisplayLanguage and
            // getDisplayCountry return the code itself.
            val locale = Locale(localization.lang, localization.country)
            return Region(
                market = market,
                languageCode = localization.lang,
                countryCode = localization.country,
                languageName = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) },
                countryName = locale.getDisplayCountry(locale).replaceFirstChar { it.titlecase(locale) },
                isSelected = isSelected,
            )
        }
    }
}
