package com.zensavo.modiot.api.config

/**
 * Tokens provided by the OIDC login
 */
data class AuthenticationTokens(
    val accessToken: String,
    val idToken: String,
    val accountId: String
)
