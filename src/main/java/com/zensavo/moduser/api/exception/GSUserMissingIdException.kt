package com.zensavo.moduser.api.exception

/**
 * The OpenID token carries no RCU account id.
 */
class GSUserMissingIdException : Exception("The OpenID token has no account id")
