package com.zensavo.moduser.api.user

/**
 * How the user's authentication changed.
 */
enum class UserAuthenticationState {
    LOGGED_IN,
    LOGGED_OUT,
    RECONNECTED
}
