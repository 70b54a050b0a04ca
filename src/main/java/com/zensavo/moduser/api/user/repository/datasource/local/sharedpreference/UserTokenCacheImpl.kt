/*
 * Keeps the three tokens as strings in EncryptedStorage under fixed keys. The getters read storage
 * on every access, so a saved or removed token shows at once, and a missing one reads as an empty
 * string. saveTokens and invalidate return lazy Completables that write nothing until they are
 * subscribed.
 */
package com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference

import io.reactivex.Completable

class UserTokenCacheImpl(private val storage: EncryptedStorage) : UserTokenCache {

    override val accessToken: String
        get() = storage.getString(KEY_ACCESS_TOKEN).orEmpty()

    override val refreshToken: String
        get() = storage.getString(KEY_REFRESH_TOKEN).orEmpty()

    override val openIdToken: String
        get() = storage.getString(KEY_OPEN_ID_TOKEN).orEmpty()

    override fun saveTokens(openIdToken: String, accessToken: String, refreshToken: String?): Completable =
        Completable.fromAction {
            storage.putString(KEY_OPEN_ID_TOKEN, openIdToken)
            storage.putString(KEY_ACCESS_TOKEN, accessToken)
            // A null refresh token leaves the stored one in place, so a caller can update the
            // other two tokens without losing it.
            refreshToken?.let { storage.putString(KEY_REFRESH_TOKEN, it) }
        }

    override fun invalidate(): Completable = Completable.fromAction {
        // Removes all three keys in one preference edit, so later reads return empty strings for
        // each.
        storage.remove(KEY_OPEN_ID_TOKEN, KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN)
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_OPEN_ID_TOKEN = "open_id_token"
    }
}
