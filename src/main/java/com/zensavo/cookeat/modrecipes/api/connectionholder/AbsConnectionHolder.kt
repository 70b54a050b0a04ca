package com.zensavo.cookeat.modrecipes.api.connectionholder

import io.reactivex.Completable

/**
 * A connection holder that sends messages to a connectible appliance.
 */
abstract class AbsConnectionHolder : ConnectionHolder {

    protected abstract fun sendMessage(applianceMessage: ApplianceMessage)

    protected abstract fun sendCompletableMessage(applianceMessage: ApplianceMessage): Completable
}
