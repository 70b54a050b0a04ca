/*
 * Holds a function that refreshes tokens, taking an OnTokensRefreshed argument.
 */
package com.zensavo.modiot.api.config

data class RefreshTokensService(
        val refreshTokensMethod: (OnTokensRefreshed) -> Unit
)
