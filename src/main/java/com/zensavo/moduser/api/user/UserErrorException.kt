package com.zensavo.moduser.api.user

/**
 * Wraps an error of the user repository with the call it came from.
 */
class UserErrorException(message: String, cause: Throwable) : Exception(message, cause)
