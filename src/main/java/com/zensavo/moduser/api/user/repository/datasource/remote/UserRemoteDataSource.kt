package com.zensavo.moduser.api.user.repository.datasource.remote

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcProfile
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKeysResponseBody
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The user's account (RCU), profile (DCP) and profile form (APIM) on the servers.
 */
interface UserRemoteDataSource {

    /** Revokes the refresh token. */
    fun logout(): Completable

    /** @return the new access token and OpenID token, in this order. */
    fun refreshTokens(): Single<Pair<String, String>>

    fun getDcpProfile(): Single<DcpProfile>

    fun updateDcpProfile(profile: DcpProfile): Single<DcpProfile>

    fun getSfdcFormData(): Single<SfdcProfile>

    fun updateProfileFromForm(profile: ProfileFormData): Completable

    fun getSfdcAccount(): Single<SfdcAccount>

    fun updateSfdcAccount(account: SfdcAccount): Completable

    fun getSfdcAccountFromOpenIdToken(openIdToken: String): Single<SfdcAccount>

    fun getRcuBrandBaseUrl(): Single<DcpRcuBrandBaseUrl>

    fun getRCUUrls(urlKey: String?): Single<DcpContentResponse>

    fun getPublicKeys(): Single<SfdcPublicKeysResponseBody>

    fun getExternalAccount(
        encryptionKey: String,
        countryCode: String,
        strategyIfNotExisting: GetExternalAccountStrategyIfNotExisting
    ): Single<DcpExternalAccount>

    /**
     * What to do when the user has no external account yet.
     */
    sealed class GetExternalAccountStrategyIfNotExisting {

        /** Creates the account for the appliance [applianceId]. */
        data class Create(val applianceId: String?) : GetExternalAccountStrategyIfNotExisting()
    }
}
