package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * The personal information the user edits: the birth date is "yyyy-MM-dd".
 */
data class ProfileFormData(
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String? = null,
    val birthdate: String? = null,
    val gender: String? = null,
    val householdMembers: Int? = null
)
