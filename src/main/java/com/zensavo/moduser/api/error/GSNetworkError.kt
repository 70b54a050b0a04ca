/*
 * Wraps a Retrofit HttpException in a plain error holder. It keeps the exception and its message.
 * When a raw response exists, it also records the request URL and tries to parse the error body as
 * a DcpError.
 */
package com.zensavo.moduser.api.error

import com.google.gson.Gson
import com.zensavo.moduser.api.error.dcp.DcpError
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class GSNetworkError(error: HttpException) {

    val error: HttpException
    val message: String
    var url: String? = null
    var dcpError: DcpError? = null
        private set

    init {
        this.error = error
        this.message = error.message()
        val rawResponse = error.response()?.raw()
        // Without a raw response, neither url nor dcpError is assigned, so both stay null.
        if (rawResponse != null) {
            this.url = rawResponse.request.url.toString()
            val errorBody = error.response()?.errorBody()
            if (errorBody != null) {
                this.dcpError =
                        buildErrorFromResponseBody(errorBody)
            }
        }
    }


    companion object {
        private val TAG = "GSNetworkError"
        /**
         * Reads the body text and parses it with a fresh Gson. Any exception, such as malformed
         * JSON, is logged as a warning and null is returned. An empty body also yields null.
         */
        private fun buildErrorFromResponseBody(responseBody: ResponseBody): DcpError? {
            var error: DcpError? = null
            try {
                error = Gson().fromJson(responseBody.string(), DcpError::class.java)
            } catch (e: Exception) {
                Timber.tag(TAG).w("Get unexpected error response when trying to parse NetworkError : \nresponseBody= " + responseBody + " \n&" +
                        " exception= " + e)
            }

            return error
        }
    }
}
