package com.zensavo.modiot.api.config

/**
 * Receives the new tokens asked through [RefreshTokensService].
 */
interface OnTokensRefreshed {

    fun refreshTokens(authenticationTokens: AuthenticationTokens)
}
