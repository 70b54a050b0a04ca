/*
 * Contract of the user account: authentication state, token storage and refresh, profile reads and
 * writes, SFDC public keys and the external account, which UserApi extends with the sign-in pages.
 * isUserAuthenticated answers synchronously; every other call returns an RxJava type.
 */
package com.zensavo.moduser.api.user.repository

import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's account, tokens and profile.
 */
interface UserRepository {

    /** Emits whether the user is authenticated, now and on each change. */
    fun observeUserAuthenticationState(): Observable<Boolean>

    /**
     * UserResponseInterceptor calls it on each 401 to decide whether a token refresh is worth
     * trying.
     */
    fun isUserAuthenticated(): Boolean

    /**
     * refreshToken may be null, while the access and OpenID tokens are required.
     */
    fun saveTokens(accessToken: String, openIdToken: String, refreshToken: String?): Completable

    fun logout(): Completable

    fun updateProfile(updatedProfile: Profile): Completable

    fun updateProfileFromForm(profile: ProfileFormData): Completable

    fun getProfile(): Single<Profile>

    fun getProfileFormData(): Single<ProfileFormData>

    /**
     * @param urlKey the content types of the RCU links to fetch, comma separated.
     */
    fun getRcuBrandBaseUrl(urlKey: String?): Single<DcpContentResponse>

    /**
     * UserResponseInterceptor blocks on it, then reads the access token from UserMutableGateway
     * for the retried request; an error here makes the interceptor return the 401 instead.
     */
    fun refreshTokens(): Completable

    fun getSfdcPublicKeys(): Single<List<SfdcPublicKey>>

    fun getProfileFromOpenIdToken(openIdToken: String): Single<ProfileFromOpenIdToken>

    fun invalidateCache(): Completable

    /**
     * strategyIfNotExisting picks the behaviour when the external account does not exist yet.
     */
    fun getExternalAccount(
        countryCode: String,
        strategyIfNotExisting: UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting
    ): Single<ExternalAccount>
}
