package com.zensavo.modiot.api.rx.exception

/**
 * Emitted when an appliance could not be unpaired.
 */
class UnpairApplianceException(message: String) : Exception(message)
