/*
 * Holds the current access token, id token and account id. Each getter throws
 * IllegalStateException until update has supplied values, and update replaces all three together.
 */
package com.zensavo.modiot.internal.services

import com.zensavo.modiot.internal.di.IotSdkScope
import javax.inject.Inject

@IotSdkScope
class AuthenticationStore @Inject constructor() {

    private var _accessToken: String? = null
    private var _idToken: String? = null
    private var _accountId: String? = null

    /**
     * Reading before update fails immediately instead of returning null.
     */
    val accessToken get() = _accessToken ?: throw IllegalStateException(AUTHENTICATION_IS_NOT_INITIALIZED)
    val idToken get() = _idToken ?: throw IllegalStateException(AUTHENTICATION_IS_NOT_INITIALIZED)
    val accountId get() = _accountId ?: throw IllegalStateException(AUTHENTICATION_IS_NOT_INITIALIZED)

    fun update(accessToken: String, idToken: String, accountId: String) {
        _accessToken = accessToken
        _idToken = idToken
        _accountId = accountId
    }

    companion object {
        private const val AUTHENTICATION_IS_NOT_INITIALIZED = "IoT authentication is not initialized"
    }
}
