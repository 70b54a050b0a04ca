/*
 * Gives each error page a string key; the first eight keys are their constant names in lowercase.
 */
package com.zensavo.modcore.iot.pairing.global.error

enum class ErrorPageKeys(val key: String) {
    SELECT_WIFI_LIST_CONNECTION_ERROR("select_wifi_list_connection_error"),
    PRODUCT_CONNECTION_ERROR("product_connection_error"),
    HOTSPOT_CONNECTION_LOST_ERROR("hotspot_connection_lost_error"),
    APPLIANCE_CONNECTION_ERROR_WIFI("appliance_connection_error_wifi"),
    APPLIANCE_CONNECTION_ERROR_WIFI_WRONG_PASSWORD("appliance_connection_error_wifi_wrong_password"),
    APPLIANCE_CONNECTION_ERROR_INTERNET("appliance_connection_error_internet"),
    APPLIANCE_CONNECTION_ERROR_IOT("appliance_connection_error_iot"),
    APPLIANCE_CONNECTION_ERROR_THREE_TIMES("appliance_connection_error_three_times"),

    /**
     * These two keys are readable phrases with capitals and spaces, so they do not match the
     * lowercased constant name.
     */
    PAIRING_ERROR("Pairing error"),
    LANG_ERROR("Lang error");

}
