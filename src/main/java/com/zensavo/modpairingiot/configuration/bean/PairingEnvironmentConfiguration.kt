package com.zensavo.modpairingiot.configuration.bean

/**
 * Environment of the application running the pairing.
 *
 * @param apiKey API key of the content platform
 * @param market market of the user
 * @param language language of the application
 * @param brand brand of the application
 * @param applicationName name of the application, shown in the pairing texts
 * @param dcpUrl base URL of the content platform
 * @param errorSupportChatUrl support chat offered on the error pages, none when null
 */
data class PairingEnvironmentConfiguration(
    val apiKey: String,
    val market: String,
    val language: String,
    val brand: String,
    val applicationName: String,
    val dcpUrl: String? = null,
    val errorSupportChatUrl: String? = null
)
