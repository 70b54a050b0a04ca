package com.zensavo.cookeat.addons.companion

import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder

/**
 * Holder of a Companion (or Kitchen Coach) that cannot connect: every command does nothing.
 */
class CompanionNonConnectionHolder : CompanionConnectionHolder, ConnectionHolder by NonConnectionHolder() {

    override fun sendResetOperation() {
        // Do Nothing
    }
}
