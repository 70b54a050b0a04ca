package com.zensavo.cookeat.splashscreen

/**
 * Enumeration that holds possible states of a [LocaleSelectionResult]
 *
 * @see LocaleSelectionResult for further information
 */
enum class LocaleSelectionState {

    /**
     * The locale has been selected
     */
    SELECTED,

    /**
     * The locale cannot be automatically identified
     *
     * The user is required to choose a locale
     */
    NEED_SELECTION

}
