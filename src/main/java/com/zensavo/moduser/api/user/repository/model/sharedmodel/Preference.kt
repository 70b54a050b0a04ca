package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * One setting of the user's profile.
 */
data class Preference(
    val key: String,
    var value: String?
)
