/*
 * Implements the user token cache contract without any storage. Each read returns the same fixed
 * string, and saving or invalidating changes nothing.
 */
package com.zensavo.moduser.api.user.repository.datasource.stub

import com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference.UserTokenCache
import io.reactivex.Completable

/**
 * Stub implementation of the UserTokenCache
 */
class UserStubToken : UserTokenCache {
    override val accessToken: String
        get() = "stub_access_token"
    override val refreshToken: String
        get() = "stub_refresh_token"
    override val openIdToken: String
        get() = "stub_id_token"

    /**
     * Discards all three tokens, including a null refresh token, and returns an already-completed
     * Completable, so subscribers finish at once.
     */
    override fun saveTokens(openIdToken: String, accessToken: String, refreshToken: String?): Completable {
        return Completable.complete()
    }

    override fun invalidate(): Completable {
        return Completable.complete()
    }
}
