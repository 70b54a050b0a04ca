/*
 * Wraps a flow error as a throwable whose message joins its label, code and description.
 */
package com.zensavo.modcore.iot.pairing.global.error

data class BleCommunicationException(val error: GlobalFlowErrorElement) :
        Throwable(message = error.errorLabel + " (code " + error.errorCode + "): " + error.errorDescription)
