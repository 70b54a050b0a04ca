package com.zensavo.moduser.api.exception

/**
 * The call needs a signed-in user.
 */
class GSUserNotAuthenticatedException : Exception("The user is not authenticated")
