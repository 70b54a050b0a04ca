/*
 * Lists the pages of the over-Wi-Fi pairing flow, each constant carrying a readable label in key.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.dictionary

/**
 * Each key differs from its constant name in case and spacing (CHOOSE_NAME maps to "Choose name",
 * and SELECT_WIFI to "Select Wi-Fi"), so looking a page up by name() and by key are not
 * interchangeable.
 */
enum class PageKeys(val key: String) {
    CHOOSE_NAME("Choose name"),
    SWITCH_ON("Switch On"),
    VIDEO_HOW_TO("Video how to"),
    PLACE_PRODUCT("Place product"),
    PLACE_PRODUCT_HELP("Place product help"),
    CHECK_LOCATION("Check location"),
    CHECK_WIFI("Check wifi"),
    CHECK_BLUETOOTH("Check bluetooth"),
    PERMISSIONS_REFUSAL("Permissions refusal"),
    HOTSPOT_CONNECTION_WARNING("Hotspot connection warning"),
    ASSOCIATION_MODE_ACTIVATION("Association mode activation"),
    PRODUCT_CONNECTION("Product connection"),
    SELECT_WIFI("Select Wi-Fi"),
    SELECT_WIFI_LIST("Select Wi-Fi list"),
    APPLIANCE_CONNECTION("Appliance connection"),
    CONGRATULATIONS("Congratulations"),
    FIND_PAIRING_CODE("Find pairing code"),
    ASK_PAIRING_CODE("Ask pairing code"),
    PAIRING("Pairing"),
    PAIRING_SUCCESS("Pairing success"),
    PREREQUISITES("Prerequisites");
}
