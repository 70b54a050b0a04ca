/*
 * Lists the error statuses a device can report during pairing, each with a numeric code and a
 * readable description. Codes run from 0 to 16 in declaration order, so for every entry the code
 * equals its ordinal. Mapper.kt turns DeviceStatus values into these entries by matching names
 * before wrapping them in a BleCommunicationException.
 */
package com.zensavo.modiotseb.pairing.ble.error

enum class DeviceStatusError(val code: Int, val description: String) {
    // Generic
    STATUS_COM_ERR(0, "message hasn't be properly cyphered from the client"),
    STATUS_ERR_NOT_SETUP(1, "Out of the box status, thing have never been used or have been reset"),

    // Wifi connection status
    WIFI_ERR_NO_INTERNET_ACCESS(2, "Thing can’t reach the internet"),
    WIFI_ERR_OUT_OF_RANGE(3, "Thing can’t see its registered WIFI network anymore"),
    WIFI_ERR_WRONG_CREDENTIAL(4, "Thing can’t connect to its registered WIFI network anymore with its credential"),

    PAIRING_ERR_CERTIFICATE(5, "Thing couldn't get its certificate"),
    PAIRING_ERR_UNKNOWN(6, "Pairing process failed"),
    STATUS_ERR_NOT_IOT(7, "Thing doesn’t perform as expected, IoT connection cannot be established"),
    WIFI_ERR_IOT_SERVER_UNREACHABLE(8, "Thing can’t communicate with the IoT platform servers"),
    /**
     * Shares its description with PAIRING_ERR_UNKNOWN, so the text alone can't tell the two apart;
     * use the code or the constant.
     */
    PAIRING_ERR_URL(9, "Pairing process failed"),
    PAIRING_ERR_GET_CONFIGURATIONS(10, "Thing couldn't get the configuration from DCP"),
    PAIRING_ERR_GET_CMMFS(11, "Thing couldn't get the CMMF from DCP"),
    PAIRING_ERR_PUBLISH_READY(12, "Thing couldn't publish its ready message"),
    WIFI_ERR_JSON_INVALID_FORMAT(13, "Thing encountered and error when reading JSON payload"),

    /**
     * The last three entries cover token and account steps rather than Wi-Fi or pairing, and the
     * last two share one description.
     */
    SFDC_TOKEN_KO(14, "Tokens not received before the end of the timeout"),
    SFDC_ACCOUNT_KO(15, "Parsing of openID token KO, Rcu Account ID can not be found"),
    SFDC_CODE_KO(16, "Parsing of openID token KO, Rcu Account ID can not be found")
}
