/*
 * Defines the closed set of appliance connection failures, each carrying its own message text.
 */
package com.zensavo.modcore.iot.pairing.global

import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement

/**
 * The private constructor limits subclasses to those nested here; Exception() receives no message,
 * so the text lives only in customMessage.
 */
sealed class ApplianceConnectionException private constructor(val customMessage: String) :
    Exception() {
    class HotspotConnectionFail(customMessage: String) : ApplianceConnectionException(customMessage)

    class HotspotConnectionLost(customMessage: String) : ApplianceConnectionException(customMessage)

    class CallFail(val errorElement: GlobalFlowErrorElement.Appliance? = null, customMessage: String) : ApplianceConnectionException(customMessage)
}
