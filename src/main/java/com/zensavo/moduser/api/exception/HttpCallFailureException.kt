package com.zensavo.moduser.api.exception

import com.zensavo.moduser.api.error.GSNetworkError

/**
 * A server of the user module answered with an HTTP error.
 */
class HttpCallFailureException(val error: GSNetworkError) : Exception(error.message, error.error) {

    val httpCode: Int
        get() = error.error.code()
}
