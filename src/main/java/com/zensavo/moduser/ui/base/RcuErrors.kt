package com.zensavo.moduser.ui.base

import com.zensavo.moduser.api.exception.HttpCallFailureException
import java.io.IOException

/**
 * The identity server refused a call, with [HttpCallFailureException.httpCode].
 */
typealias IAMError = HttpCallFailureException

/**
 * A call could not reach its server.
 */
typealias NoNetworkError = IOException
