package com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference

import io.reactivex.Completable

/**
 * The user's tokens kept on the device; a missing token reads "".
 */
interface UserTokenCache {

    val accessToken: String
    val refreshToken: String
    val openIdToken: String

    /**
     * A null [refreshToken] keeps the one stored.
     */
    fun saveTokens(openIdToken: String, accessToken: String, refreshToken: String?): Completable

    fun invalidate(): Completable
}
