package com.zensavo.cookeat.addons.companion

import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder

/**
 * What a Companion addon asks of its connection, whatever it is (BLE, IoT or none).
 */
interface CompanionConnectionHolder : ConnectionHolder {

    /**
     * Puts the appliance back in its idle state at the end of a recipe.
     */
    fun sendResetOperation()
}
