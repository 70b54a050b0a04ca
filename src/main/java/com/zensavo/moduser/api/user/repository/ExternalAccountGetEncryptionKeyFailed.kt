package com.zensavo.moduser.api.user.repository

/**
 * The SFDC account that gives the external account's encryption key could not be read.
 */
class ExternalAccountGetEncryptionKeyFailed(message: String?) : Exception(message)
