package com.zensavo.moduser.api.user.repository

import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedBySingle
import com.zensavo.moduser.api.exception.GSUserNotAuthenticatedException
import com.zensavo.moduser.api.user.jwt.JwtTokenValidator
import com.zensavo.moduser.api.user.repository.datasource.local.UserLocalDataSource
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.mapper.toDcpProfileWithoutSfdcParameters
import com.zensavo.moduser.api.user.repository.model.mapper.toExternalAccount
import com.zensavo.moduser.api.user.repository.model.mapper.toProfile
import com.zensavo.moduser.api.user.repository.model.mapper.toProfileFormData
import com.zensavo.moduser.api.user.repository.model.mapper.toProfileFromOpenIdToken
import com.zensavo.moduser.api.user.repository.model.mapper.toSfdcModelWithoutRcuUserId
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Class that implements the [UserRepository] interface.
 *
 * @param remoteDataSource the repository handling the user operations requiring an internet access.
 * @param localDataSource the repository handling the user operations with local storage.
 */
internal class UserRepositoryImpl(private val remoteDataSource: UserRemoteDataSource,
                                  private val localDataSource: UserLocalDataSource,
                                  private val profileCacheSystem: CacheSystem) : UserRepository {

    /** Cache system key to store the Profile. */
    private val profileCacheStoreKey = "userProfile"
    /** Cache system time period during which the User Profile will be considered as "fresh". */
    private val profileCacheRefreshPeriod = TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES)
    /** Cache system time period after which the User Profile cached entry will be invalidated. */
    private val profileCacheInvalidatePeriod = TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS)

    /**
     * Creates and initializes a [UserRepositoryImpl].
     */
    init {
        // Runs at construction, before any caller subscribes to anything. The subscription is not
        // kept, so it cannot be cancelled, and a failure is only logged.
        retrieveRcuBrandBaseUrl()
    }

    /**
     * An observable that notifies every time the user's authentication state changes.
     */
    override fun observeUserAuthenticationState(): Observable<Boolean> =
            localDataSource.observeUserAuthenticationChange()

    /**
     * Check if the user is authenticated or not.
     *
     * @return true if and only if the user is currently authenticated, false otherwise.
     */
    override fun isUserAuthenticated(): Boolean =
            localDataSource.isUserAuthenticated()

    /**
     * Checks if tokens OpenID, Access, and Refresh, can be saved and Logs In the user.
     * Succeeds only if the token format correct.
     *
     * @param accessToken the user's accessToken.
     * @param openIdToken the user's openIdToken.
     * @param refreshToken the user's refreshToken.
     */
    override fun saveTokens(accessToken: String,
                            openIdToken: String,
                            refreshToken: String?): Completable {
        // The local saveTokens takes the OpenID token first, unlike this method. Tokens are stored
        // only if the check completes.
        return checkTokensValidity(accessToken, openIdToken)
                .andThen(localDataSource.saveTokens(openIdToken, accessToken, refreshToken))
    }

    /**
     * Logs out the user.
     * Invalidate credentials from the remote server and local storage.
     *
     * @return a Completable which completes if the user was already authenticated
     * and if the invalidation server call and the erasing of the tokens went well.
     * Otherwise, an error is propagated.
     */
    override fun logout(): Completable = Completable.defer {
        // Inside defer, so authentication is checked at subscription time, not when logout() is
        // called.
        if (isUserAuthenticated()) {
            // The remote call runs first. If it or the local erase fails, local data is erased
            // (again) and the first error is still emitted, so the user ends up logged out locally
            // either way.
            remoteDataSource.logout()
                    .andThen(localDataSource.eraseAuthenticationData())
                    .onErrorResumeNext { error ->
                        // Local credentials are erased anyway before propagating the error
                        localDataSource.eraseAuthenticationData()
                                .andThen(Completable.error(error))
                    }
        } else {
            // Fails without contacting the server or touching local data.
            Completable.error(GSUserNotAuthenticatedException())
        }
    }

    /**
     * Update the user profile.
     *
     * @param updatedProfile the new User Profile to persist.
     * @return a Completable which completes if the user was already authenticated and if the call
     * to update the user account on the remote server went well. Otherwise, an error is
     * propagated.
     */
    override fun updateProfile(updatedProfile: Profile): Completable = Completable.defer {

        if (isUserAuthenticated()) {
            // The SFDC update runs first. If it fails, the DCP profile is not updated and the
            // cache is kept.
            remoteDataSource.updateSfdcAccount(updatedProfile.toSfdcModelWithoutRcuUserId())
                           .andThen(remoteDataSource
                                    .updateDcpProfile(updatedProfile.toDcpProfileWithoutSfdcParameters()))
                           .flatMapCompletable { invalidateCache() }
                           .subscribeOn(Schedulers.io())
        } else {
            Completable.error(GSUserNotAuthenticatedException())
        }
    }
    /**
     * Update the user profile from ProfileForm data.
     *
     * @param profile the new User ProfileForm data
     * @return a Completable which completes if the user was already authenticated and if the call
     * to update the user account on the remote server went well
     */
    override fun updateProfileFromForm(profile: ProfileFormData): Completable = Completable.defer {
        if (isUserAuthenticated()) {
            // The cache is invalidated only if the remote update succeeds.
            remoteDataSource.updateProfileFromForm(profile)
                    .andThen(invalidateCache())
                    .subscribeOn(Schedulers.io())
        } else {
            Completable.error(GSUserNotAuthenticatedException())
        }
    }


    /**
     * Gets the User Profile.
     *
     * @return a Single which emits the User Profile if the user is already authenticated
     * and if no errors (i.e. server/location) occurred,
     * otherwise an error is propagated.
     */
    override fun getProfile(): Single<Profile> = Single.defer {
        if (isUserAuthenticated()) {
            // The remote Single is only assembled here. cachedBySingle decides whether it is
            // subscribed, using the 3-minute fresh period and the 24-hour invalidation period.
            getProfileFromRemote().cacheProfile()
        } else {
            Single.error<Profile>(GSUserNotAuthenticatedException())
        }
    }

    /**
     * Gets the User ProfileFormData.
     *
     * @return a Single which emits the User ProfileFormData if the user is already authenticated
     * and if no errors (i.e. server/location) occurred,
     * otherwise an error is propagated.
     */
    override fun getProfileFormData(): Single<ProfileFormData> = Single.defer {
        if (isUserAuthenticated()) {
            return@defer getProfileFormDataFromRemote()
        } else {
            return@defer Single.error<ProfileFormData>(GSUserNotAuthenticatedException())
        }
    }

    /**
     * Gets the RCU brand base url.
     *
     * @param urlKey the key of the URL expected from RCU server.
     * @return a Single which emits the RCU urls content if the user is already authenticated
     * and if no errors (i.e. server/location) occurred,
     * otherwise an error is propagated.
     */
    override fun getRcuBrandBaseUrl(urlKey: String?): Single<DcpContentResponse> = Single.defer {
        if (isUserAuthenticated()) {
            // urlKey may be null and is passed to the remote call unchanged.
            return@defer remoteDataSource.getRCUUrls(urlKey)
        } else {
            return@defer Single.error<DcpContentResponse>(GSUserNotAuthenticatedException())
        }
    }

    /**
     * Refresh the user tokens.
     *
     * @return a Completable which completes if the user was already authenticated and if the call
     * to refresh the tokens on the remote server went well.
     * Otherwise, an error is propagated.
     */
    override fun refreshTokens(): Completable = Completable.defer {
        if (isUserAuthenticated()) {
            // The refreshed tokens replace the stored ones only if the remote refresh succeeds.
            // Note the ID-token-first argument order. The refresh gives no new refresh token, so
            // the stored one is kept.
            remoteDataSource.refreshTokens()
                    .flatMapCompletable { (accessToken, idToken) ->
                        localDataSource.saveTokens(idToken, accessToken, null)
                    }
        } else {
            Completable.error(GSUserNotAuthenticatedException())
        }
    }

    /**
     * Gets the list of [SfdcPublicKey] valid.
     *
     * @return a Single which emits the valid public keys.
     * Otherwise, an error is propagated
     */
    override fun getSfdcPublicKeys(): Single<List<SfdcPublicKey>> =
            remoteDataSource.getPublicKeys()
                    .map { response -> response.keys }

    /**
     * Gets a [ProfileFromOpenIdToken] object from the backend, given the user's openIdToken.
     *
     * @param openIdToken the OpenID token.
     * @return a Single which emits the [ProfileFromOpenIdToken] if no errors occurred, otherwise an error
     * is propagated.
     */
    override fun getProfileFromOpenIdToken(openIdToken: String): Single<ProfileFromOpenIdToken>
            = remoteDataSource.getSfdcAccountFromOpenIdToken(openIdToken).map { it.toProfileFromOpenIdToken() }

    /**
     * Invalidates cached data.
     *
     * @return a Completable which completes once the local data and the cached Profile have
     * been invalidated.
     */
    override fun invalidateCache(): Completable {
        // Local data sources are invalidated before the profile cache key. If the first step
        // fails, the cache entry is left in place.
        return localDataSource.invalidateCache()
                .andThen(profileCacheSystem.invalidateCache(profileCacheStoreKey))
    }

    /**
     * Gets the ExternalAccount.
     *
     * @param countryCode the country code to be used.
     * @param strategyIfNotExisting strategy to be used if the external account does not exist.
     * @return a Single which emits an ExternalAccount if no errors occurred, otherwise an error is propagated.
     */
    override fun getExternalAccount(countryCode: String,
                                    strategyIfNotExisting: UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting)
            : Single<ExternalAccount> {
        // Only failures of this first call are wrapped into ExternalAccountGetEncryptionKeyFailed,
        // keeping the original message. Errors from the later external account call pass through
        // unchanged.
        return remoteDataSource.getSfdcAccount()
                .onErrorResumeNext { it: Throwable ->
                    Timber.e(it)
                    Single.error(ExternalAccountGetEncryptionKeyFailed(it.message))
                }
                .flatMap {

                    // Copied into a local val so the null check smart-casts it. It travels in the
                    // Pair because toExternalAccount needs it after the remote call.
                    val createdDate = it.createdDate
                    if (createdDate == null) {
                        // A missing creation date stops the chain before the external account call
                        // is made.
                        Single.error<Pair<DcpExternalAccount, String>>(ExternalAccountGetEncryptionKeyFailed("The SF Account createdDate is null."))
                    } else {
                        remoteDataSource.getExternalAccount(createdDate, countryCode, strategyIfNotExisting)
                                .map { dcpExternalAccount -> Pair(dcpExternalAccount, createdDate) }
                    }
                }
                .map { (dcpExternalAccount, createdDate) -> dcpExternalAccount.toExternalAccount(createdDate) }
    }

    /**
     * check user tokens validity.
     *
     * @param accessToken the user's accessToken.
     * @param idToken the user's openIdToken.
     * @return a Completable which completes if the token format is valid, otherwise an error
     * is propagated.
     */
    private fun checkTokensValidity(accessToken: String, idToken: String): Completable {
        // Public keys are fetched on every check, even when accessToken is empty. A failure of
        // that fetch is propagated as is, not as the format error.
        return getSfdcPublicKeys()
                .flatMapCompletable { publicKeys ->
                    if (accessToken.isEmpty() || !JwtTokenValidator().checkSignature(idToken, publicKeys)) {
                        // Covers both an empty access token and an OpenID token whose signature
                        // matches none of the fetched keys.
                        Completable.error(Throwable("Invalid token format!"))
                    } else {
                        Completable.complete()
                    }
                }
    }

    /**
     * Saves the user Profile to the cache system.
     *
     * @param remoteObject the result from remote data source call to be persisted.
     * @return a Completable result of the saves in the local data source.
     */
    internal fun saveProfileToCache(remoteObject: Pair<SfdcAccount, DcpProfile>): Completable {
        // Old local entries are cleared before saving. A failed SFDC save leaves the DCP profile
        // unsaved.
        return localDataSource.invalidateCache()
                .andThen(localDataSource.saveSdfcAccount(remoteObject.first))
                .andThen(localDataSource.saveDcpProfile(remoteObject.second))
    }

    /**
     * Gets the User Profile from remote.
     *
     * @return a Single result (sourced from the remote data source), or an error if something went wrong.
     */
    private fun getProfileFromRemote(): Single<Pair<SfdcAccount, DcpProfile>> {
        // Sequential: the DCP profile is requested only after the SFDC account succeeds, and
        // either failure fails the pair.
        return remoteDataSource.getSfdcAccount()
                .flatMap { sfdcAccount ->
                    remoteDataSource.getDcpProfile()
                            .map { dcpProfile -> Pair(sfdcAccount, dcpProfile) }
                }
    }

    /**
     * Gets the User ProfileFormData from remote.
     *
     * @return a Single result (sourced from the remote data source), or an error if something went wrong.
     */
    private fun getProfileFormDataFromRemote(): Single<ProfileFormData> {
        return remoteDataSource.getSfdcFormData()
                .map { it.toProfileFormData() }
    }

    /**
     * Gets the User Profile from local.
     *
     * @return a Single result (sourced from the local data source), or an error if something went wrong.
     */
    internal fun getProfileFromLocal(): Single<Pair<SfdcAccount, DcpProfile>> {
        // Both local parts are required. If either Maybe is empty, toSingle emits
        // NoSuchElementException instead of a partial pair.
        return localDataSource.getSdfcAccount()
                .flatMap { sdfcAccount ->
                    localDataSource.getDcpProfile()
                            .map { dcpProfile -> Pair(sdfcAccount, dcpProfile) }
                }
                .toSingle()
    }

    /**
     * Retrieve rcu brand base url, from the local data source or else from remote,
     * storing the remote one into the local data source.
     */
    private fun retrieveRcuBrandBaseUrl() {
        val rcuBrandBaseUrlFromLocalDataSource = localDataSource.getRcuBrandBaseUrl()
        // The remote URL is written locally before it is emitted, so a later construction finds it
        // through the local source.
        val rcuBrandBaseUrlFromRemoteDataSource = remoteDataSource.getRcuBrandBaseUrl()
                .flatMap { remoteRcuBrandBaseUrl ->
                    localDataSource.saveRcuBrandBaseUrl(remoteRcuBrandBaseUrl)
                            .toSingleDefault(remoteRcuBrandBaseUrl)
                }

        // The remote source is subscribed only when the local Maybe completes empty. A locally
        // stored URL is therefore never refreshed from remote here.
        rcuBrandBaseUrlFromLocalDataSource
                .switchIfEmpty(rcuBrandBaseUrlFromRemoteDataSource)
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                        },
                        onSuccess = {
                            Timber.d("retrieve rcuBrandBaseUrl successful ${it.rcuBrandBaseUrl}")
                        }
                )
                .ignoreDisposable()
    }

    /**
     * Extension function that applies the caching functionality to a [Single]
     * of the User Profile. The cache system is based on the [CacheSystem].
     *
     * @return a Single which provides the result from remote or local sources using caching system.
     */
    private fun Single<Pair<SfdcAccount, DcpProfile>>.cacheProfile(): Single<Profile> {
        // Local reads and saves go through getProfileFromLocal and saveProfileToCache, so cached
        // values keep the same SFDC/DCP pair shape as remote ones. They are mapped to Profile only
        // at the end.
        return cachedBySingle(
                profileCacheStoreKey,
                profileCacheRefreshPeriod,
                profileCacheInvalidatePeriod,
                { getProfileFromLocal() },
                { remoteObject -> saveProfileToCache(remoteObject) },
                profileCacheSystem)
                .map { it.toProfile() }
    }
}
