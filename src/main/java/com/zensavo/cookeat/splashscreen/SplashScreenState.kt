package com.zensavo.cookeat.splashscreen

/**
 * Enumeration that holds possible states of the splashScreen
 */
enum class SplashScreenState {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    STARTED,
    LOADING,
    INIT_DEPENDENCIES_LOADED,
    LANGUAGE_SELECTED,
    LOCALIZED_DEPENDENCIES_LOADED,
    COOKIES_ACCEPTED,
    BOARDING_SHOWN,
    APPLIANCE_SELECTED,
    BLUETOOTH_PERMISSION_REQUEST_DONE,
    SPLASHSCREEN_OVER_WITH_SUCCESS,
    ERROR
}
