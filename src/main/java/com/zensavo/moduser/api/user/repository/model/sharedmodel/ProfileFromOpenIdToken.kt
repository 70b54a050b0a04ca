package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * What the OpenID token tells about the user.
 */
data class ProfileFromOpenIdToken(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String? = null
)
