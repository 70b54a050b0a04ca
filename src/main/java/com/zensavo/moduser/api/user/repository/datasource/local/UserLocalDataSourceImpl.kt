/*
 * Keeps the user's tokens in the token cache, mirrors them into the gateway, and stores the
 * account, profile and brand base URL records in a Realm whose configuration comes from
 * encryptedStorage. The user counts as authenticated when the cached refresh token is non-empty.
 * That state is pushed to a behavior relay after each token save or erase. Realm reads and writes
 * run on the io scheduler, and each call opens its own Realm instance.
 */
package com.zensavo.moduser.api.user.repository.datasource.local

import android.content.Context
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.realm.RealmUtils
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference.EncryptedStorage
import com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference.UserTokenCache
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

/**
 * UserLocalDataSourceImpl class is the data source for all user stuff stored locally in the app.
 *
 * Tokens are stored in the token cache and other data like profile is stored using Realm.
 */
class UserLocalDataSourceImpl(
    private val gateway: UserMutableGateway,
    private val tokenCache: UserTokenCache,
    encryptedStorage: EncryptedStorage,
    private val context: Context
): UserLocalDataSource {

    private val realmConfiguration: RealmConfiguration by lazy { encryptedStorage.createRealmConfiguration() }
    /**
     * Lazy, so the relay is seeded with the authentication state read at first access. It replays
     * the latest value to each new observer.
     */
    private val userAuthenticationStateRelay: BehaviorRelay<Boolean> by lazy { BehaviorRelay.createDefault(isUserAuthenticated()) }

    /**
     * Runs on construction. Tokens go to the gateway only when both the access and refresh tokens
     * are non-empty; the id token may be empty.
     */
    init {
        val refreshToken = tokenCache.refreshToken
        val accessToken = tokenCache.accessToken
        val idToken = tokenCache.openIdToken

        // If user was already connected when lib starts, we set tokens in gateway
        if (accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
            gateway.updateTokens(idToken, accessToken, refreshToken)
        }
    }

    /**
     * Realm.init runs before every instance request. The callback only logs the file error
     * message.
     */
    private fun getRealm(): Realm {
        Realm.init(context)
        return RealmUtils.getSafeInstance(realmConfiguration) { realmFileException ->
            Timber.e("UserLocalDataSource # Error while opening Realm file, " +
                    "the Realm was deleted! Error: $realmFileException")
        }
    }

    /**
     * Only the refresh token is checked; an empty access token with a stored refresh token still
     * counts as authenticated.
     */
    override fun isUserAuthenticated(): Boolean = tokenCache.refreshToken.isNotEmpty()

    override fun observeUserAuthenticationChange(): Observable<Boolean> = userAuthenticationStateRelay

    /**
     * Order matters: the gateway receives the values read back from the cache after saving, not
     * the raw arguments, and the relay is refreshed last. If the cache save fails, neither later
     * step runs.
     */
    override fun saveTokens(
        openIdToken: String,
        accessToken: String,
        refreshToken: String?
    ): Completable = tokenCache.saveTokens(openIdToken, accessToken, refreshToken)
            .andThen(Completable.fromAction { gateway.updateTokens(tokenCache.openIdToken, tokenCache.accessToken, tokenCache.refreshToken) })
            .andThen(Completable.fromAction { refreshUserAuthenticationState(isUserAuthenticated()) })

    /**
     * copyToRealmOrUpdate inserts the record, or replaces a stored one with the same primary key.
     */
    override fun saveSdfcAccount(account: SfdcAccount): Completable = Completable.fromAction {
        getRealm().useInTransaction { realm -> realm.copyToRealmOrUpdate(account) }
    }.subscribeOn(Schedulers.io())

    override fun saveRcuBrandBaseUrl(rcuBrandBaseUrl: DcpRcuBrandBaseUrl): Completable = Completable.fromAction {
        getRealm().useInTransaction { realm -> realm.copyToRealmOrUpdate(rcuBrandBaseUrl) }
    }.subscribeOn(Schedulers.io())

    override fun saveDcpProfile(profile: DcpProfile): Completable = Completable.fromAction {
        getRealm().useInTransaction { realm -> realm.copyToRealmOrUpdate(profile) }
    }.subscribeOn(Schedulers.io())

    /**
     * Reads only the first stored account. When none exist, the callable returns null, so the
     * Maybe completes empty instead of emitting.
     */
    override fun getSdfcAccount(): Maybe<SfdcAccount> {
        return Maybe.fromCallable<SfdcAccount> {
            getRealm().use { realm ->
                val firstAccount = realm.where(SfdcAccount::class.java).findAll().toList()
                if (firstAccount.isEmpty()) {
                    null
                } else {
                    val account = firstAccount.first()
                    // copyFromRealm detaches the object, so it stays usable after use closes the
                    // Realm.
                    realm.copyFromRealm(account)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Same pattern as the account read: first profile copied out, or an empty Maybe when the table
     * is empty.
     */
    override fun getDcpProfile(): Maybe<DcpProfile> {
        return Maybe.fromCallable<DcpProfile> {
            getRealm().use { realm ->
                val firstAccount = realm.where(DcpProfile::class.java).findAll().toList()
                if (firstAccount.isEmpty()) {
                    null
                } else {
                    val account = firstAccount.first()
                    realm.copyFromRealm(account)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * findFirst returns null when no record exists, giving an empty Maybe. The gateway is updated
     * only on success and only when the URL is non-null.
     */
    override fun getRcuBrandBaseUrl(): Maybe<DcpRcuBrandBaseUrl> {
        return Maybe.fromCallable<DcpRcuBrandBaseUrl> {
            getRealm().use { realm ->
                realm.where(DcpRcuBrandBaseUrl::class.java).findFirst()?.copyFrom(realm)
            }
        }.subscribeOn(Schedulers.io())
                .doOnSuccess { it.rcuBrandBaseUrl?.let { url -> gateway.updateRcuBrandBaseUrl(url) } }
    }

    /**
     * deleteAll removes every object in this Realm, including account, profile and brand URL, but
     * leaves the token cache untouched.
     */
    override fun invalidateCache(): Completable {
        return Completable.fromAction { getRealm().useInTransaction { realm -> realm.deleteAll() } }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Steps run in sequence and stop at the first failure: Realm cleared, cache invalidated,
     * gateway given empty tokens, then the relay refreshed from the cache's new state.
     */
    override fun eraseAuthenticationData(): Completable {
        return invalidateCache()
                .andThen(tokenCache.invalidate())
                .andThen(Completable.fromAction { gateway.updateTokens("", "", "") })
                .andThen(Completable.fromAction { refreshUserAuthenticationState(isUserAuthenticated()) })
    }

    private fun refreshUserAuthenticationState(isAuthenticated: Boolean) {
        userAuthenticationStateRelay.accept(isAuthenticated)
    }

}
