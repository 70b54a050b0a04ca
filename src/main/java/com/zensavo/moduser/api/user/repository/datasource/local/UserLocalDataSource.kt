package com.zensavo.moduser.api.user.repository.datasource.local

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The user's tokens and the copy of the account and profile kept on the device.
 */
interface UserLocalDataSource {

    fun isUserAuthenticated(): Boolean

    fun observeUserAuthenticationChange(): Observable<Boolean>

    fun saveTokens(openIdToken: String, accessToken: String, refreshToken: String?): Completable

    fun saveSdfcAccount(account: SfdcAccount): Completable

    fun saveRcuBrandBaseUrl(rcuBrandBaseUrl: DcpRcuBrandBaseUrl): Completable

    fun saveDcpProfile(profile: DcpProfile): Completable

    fun getSdfcAccount(): Maybe<SfdcAccount>

    fun getDcpProfile(): Maybe<DcpProfile>

    fun getRcuBrandBaseUrl(): Maybe<DcpRcuBrandBaseUrl>

    /** Deletes the account and profile kept on the device. */
    fun invalidateCache(): Completable

    /** Deletes the account, the profile and the tokens. */
    fun eraseAuthenticationData(): Completable
}
