package com.zensavo.moduser.api.user.repository.datasource.remote

/**
 * The external account could not be read.
 */
class FetchExternalAccountFailed(cause: Throwable) : Exception(cause)

/**
 * The missing external account could not be created.
 */
class CreateExternalAccountFailed(cause: Throwable) : Exception(cause)
