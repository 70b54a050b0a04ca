package com.zensavo.modcore.iot.pairing.overwifi.applianceconnection

/**
 * Progress of the connection of an appliance: the element of the progress dictionary reached, the
 * progress it adds and the step it belongs to.
 */
data class ApplianceConnectionProgress(
    val dictionaryElement: String,
    val progress: Int,
    val step: ApplianceConnectionStep
)
