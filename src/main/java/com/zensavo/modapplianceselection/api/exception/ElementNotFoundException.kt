package com.zensavo.modapplianceselection.api.exception

/**
 * The element asked for is not stored.
 */
class ElementNotFoundException(message: String) : Exception(message)
