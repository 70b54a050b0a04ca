package com.zensavo.moduser.api.member.repository.model.sharedmodel

/**
 * A member of the user's household; a new member has an empty [key].
 */
data class Member(
    val key: String = "",
    val firstName: String? = null,
    val birthdate: String? = null,
    val gender: String? = null
)
