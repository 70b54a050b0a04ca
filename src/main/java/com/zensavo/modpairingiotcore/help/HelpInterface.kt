package com.zensavo.modpairingiotcore.help

import android.app.Activity

/**
 * Implemented by the client application to show the help contents of the pairing.
 */
interface HelpInterface {
    fun showHelpContent(activity: Activity, typeContent: HelpTypeContent, applianceId: String)
}
