package com.zensavo.modpairingiotcore.extension

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Qualifier of the Koin scope that holds the objects of one IoT pairing session.
 */
val IOT_PAIRING_SCOPE_QUALIFIER: Qualifier = named("IOT_PAIRING_SCOPE")

/**
 * Id of the single IoT pairing scope instance, the id that the pairing screens hand their view models.
 */
const val IOT_PAIRING_SCOPE_ID: String = "IOT_PAIRING"

/**
 * Returns the IoT pairing scope, creating it on first use. When [linkedScope] is given, it is linked
 * to the pairing scope so that it can resolve the pairing objects too.
 */
@Suppress("UnusedReceiverParameter")
fun Any.getOrCreateIotPairingScope(linkedScope: Scope? = null): Scope {
    val pairingScope = GlobalContext.get().getOrCreateScope(IOT_PAIRING_SCOPE_ID, IOT_PAIRING_SCOPE_QUALIFIER)
    linkedScope?.linkTo(pairingScope)
    return pairingScope
}
