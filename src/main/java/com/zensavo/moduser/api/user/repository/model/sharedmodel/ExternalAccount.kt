package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * An account of the user at a partner service; its encryption key is the RCU account creation
 * date.
 */
data class ExternalAccount(
    val id: String?,
    val applianceId: String?,
    val countryCode: String?,
    val encryptionKey: String
)
