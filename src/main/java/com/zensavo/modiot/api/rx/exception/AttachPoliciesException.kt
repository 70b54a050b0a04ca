package com.zensavo.modiot.api.rx.exception

/**
 * Emitted when the policies of the user could not be attached.
 */
class AttachPoliciesException(message: String) : Exception(message)
