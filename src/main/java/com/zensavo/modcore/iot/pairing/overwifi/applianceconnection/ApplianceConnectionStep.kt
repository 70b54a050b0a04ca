package com.zensavo.modcore.iot.pairing.overwifi.applianceconnection

/**
 * Different steps used in the transfer page.
 */
enum class ApplianceConnectionStep {
    /**
     * Step when appliance connect to Wi-Fi network.
     */
    CONNECTING,

    /**
     * Step when the module retrieve certificate from amazon.
     */
    LINKING,

    /**
     * Step when the module add himself to amazon web service.
     */
    SECURING
}
