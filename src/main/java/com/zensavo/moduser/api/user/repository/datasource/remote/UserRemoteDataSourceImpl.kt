/*
 * Builds Retrofit clients from configuration streams held by the gateway and exposes user token,
 * profile, account, content and external-account calls as RxJava singles and completables. Each of
 * the three client streams pairs a base URL with the shared OkHttp client. A new client is built
 * whenever either of those emits. Each network call combines a client stream with the gateway
 * values it needs, keeps only the first combined emission with firstOrError, and then subscribes
 * to the inner request through flatMap or flatMapCompletable. Profile and account paths take their
 * account ID from the decoded OpenID token payload, and most calls route errors through
 * mapNetworkError.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote

import com.google.gson.Gson
import com.zensavo.moduser.api.error.mapNetworkError
import com.zensavo.moduser.api.exception.GSUserMissingIdException
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.jwt.JwtTokenValidator
import com.zensavo.moduser.api.user.repository.datasource.remote.retrofit.DcpApiRetrofitInterface
import com.zensavo.moduser.api.user.repository.datasource.remote.retrofit.DcpCreateExternalAccountRequestBody
import com.zensavo.moduser.api.user.repository.datasource.remote.retrofit.DcpProfileFormDataApiRetrofitInterface
import com.zensavo.moduser.api.user.repository.datasource.remote.retrofit.SfdcApiRetrofitInterface
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcProfile
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKeysResponseBody
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class UserRemoteDataSourceImpl(
    private val gateway: UserMutableGateway,
    private val gson: Gson
) : UserRemoteDataSource {

    /**
     * combineLatest emits only after both rcuBaseUrl and userHttpClient have emitted at least
     * once, so dependent calls wait until then. If the combined stream completes without a value,
     * firstOrError in the callers fails with NoSuchElementException.
     */
    private val sfdcRetrofitInterface: Observable<SfdcApiRetrofitInterface> = Observable.combineLatest(
        gateway.rcuBaseUrl,
        gateway.userHttpClient,
        BiFunction { url: String, client: OkHttpClient ->
            buildSfdcRetrofit(url, client)
                .create(SfdcApiRetrofitInterface::class.java)
        }
    )

    /**
     * Follows the same pattern against dcpBaseUrl and serves the profile, brand URL, content URL
     * and external-account calls.
     */
    private val dcpRetrofitInterface: Observable<DcpApiRetrofitInterface> = Observable.combineLatest(
        gateway.dcpBaseUrl,
        gateway.userHttpClient,
        BiFunction { url: String, client: OkHttpClient ->
            buildDcpRetrofit(url, client).create(DcpApiRetrofitInterface::class.java)
        }
    )

    /**
     * Uses the DCP builder but with dcpApimBaseUrl. The form-data methods also read that same URL
     * to build the full profile path they pass to this service.
     */
    private val dcpProfileFormDataRetrofitInterface: Observable<DcpProfileFormDataApiRetrofitInterface> = Observable.combineLatest(
        gateway.dcpApimBaseUrl,
        gateway.userHttpClient,
        BiFunction { url: String, client: OkHttpClient ->
            buildDcpRetrofit(url, client).create(DcpProfileFormDataApiRetrofitInterface::class.java)
        }
    )

    /**
     * The call adapter subscribes every request on the io scheduler, and bodies are converted with
     * the injected Gson. Retrofit's baseUrl throws if the URL path lacks a trailing slash. Because
     * this runs inside the combineLatest combiner, that exception arrives as an error on the
     * client stream.
     */
    private fun buildSfdcRetrofit(rcuBaseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(rcuBaseUrl)
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    /**
     * Configured the same way as buildSfdcRetrofit. Only the URL it receives differs.
     */
    private fun buildDcpRetrofit(dcpBaseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(dcpBaseUrl)
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    /**
     * firstOrError freezes the first client and refresh token pair. Later emissions of either
     * therefore never send a second logout request for the same subscription.
     */
    override fun logout(): Completable {
        return Observable.combineLatest(
            sfdcRetrofitInterface,
            gateway.refreshToken,
            BiFunction { retrofit: SfdcApiRetrofitInterface, refreshToken: String ->
                retrofit.logout(refreshToken)
            }
        ).firstOrError()
            .flatMapCompletable { it }
            .mapNetworkError()
    }

    /**
     * The combiner receives the refresh token before the client ID, but the service call takes
     * clientId first. The resulting pair holds the access token first and the ID token second.
     */
    override fun refreshTokens(): Single<Pair<String, String>> {
        return Observable.combineLatest(
            sfdcRetrofitInterface,
            gateway.refreshToken,
            gateway.rcuClientId,
            Function3 { retrofit: SfdcApiRetrofitInterface, refreshToken: String, clientId: String ->
                retrofit.refreshToken(clientId, refreshToken)
            }
        ).firstOrError()
            .flatMap { it }
            .map {
                Pair(it.accessToken, it.idToken)
            }
            .mapNetworkError()
    }

    /**
     * Needs no gateway values beyond the client itself.
     */
    override fun getDcpProfile(): Single<DcpProfile> = dcpRetrofitInterface.firstOrError()
        .flatMap {
            it.getProfile()
        }
        .mapNetworkError()


    /**
     * If the token payload has no account ID, GSUserMissingIdException is thrown inside the
     * combiner. RxJava turns it into an error of this Single, which then passes through
     * mapNetworkError. For example, base B and account ID A produce the path B/ucr/v1/profiles/A.
     */
    override fun getSfdcFormData(): Single<SfdcProfile> =
        Observable.combineLatest(
            gateway.dcpApimBaseUrl,
            gateway.openIdToken,
            dcpProfileFormDataRetrofitInterface,
            Function3 { baseUrl: String, token: String, interfase: DcpProfileFormDataApiRetrofitInterface ->
                interfase.getAuthenticatedProfile(baseUrl + "/ucr/v1/profiles/" + token.extractAccountIdFromSfdcPayload())
            }
        ).firstOrError()
            .flatMap {
                it
            }
            .mapNetworkError()

    /**
     * The API version from the gateway and the account ID from the OpenID token together address
     * the account.
     */
    override fun getSfdcAccount(): Single<SfdcAccount> {
        return Observable.combineLatest(
            gateway.openIdToken,
            sfdcRetrofitInterface,
            gateway.salesForceApiVersion,
            Function3 { openIdToken: String, retrofit: SfdcApiRetrofitInterface, apiVersion: String ->
                retrofit.getAccount(apiVersion, openIdToken.extractAccountIdFromSfdcPayload())
            }
        ).firstOrError()
            .flatMap { it }
            .mapNetworkError()
    }

    /**
     * The market comes from the gateway's dcpMarket. The Single yields the profile returned by the
     * service, not the one passed in.
     */
    override fun updateDcpProfile(profile: DcpProfile): Single<DcpProfile> =
        Observable.combineLatest(
            gateway.dcpMarket,
            dcpRetrofitInterface,
            BiFunction { market: String, retrofit: DcpApiRetrofitInterface ->
                retrofit.updateProfile(true, market, profile)
            }
        ).firstOrError()
            .flatMap {
                it
            }
            .mapNetworkError()

    /**
     * The form data is converted with toDcpModel before sending, and the path is built exactly as
     * in getSfdcFormData.
     */
    override fun updateProfileFromForm(profile: ProfileFormData): Completable {
        return Observable.combineLatest(
            gateway.dcpApimBaseUrl,
            gateway.openIdToken,
            dcpProfileFormDataRetrofitInterface,
            Function3 { baseUrl: String, openIdToken: String, retrofit: DcpProfileFormDataApiRetrofitInterface ->
                retrofit.updateProfile(baseUrl + "/ucr/v1/profiles/" + openIdToken.extractAccountIdFromSfdcPayload(), profile.toDcpModel())
            }
        )
            .firstOrError()
            .flatMapCompletable { it }
            .mapNetworkError()
    }

    /**
     * Sends account.cloneForUpdate() rather than the account object itself.
     */
    override fun updateSfdcAccount(account: SfdcAccount): Completable {
        return Observable.combineLatest(
            gateway.openIdToken,
            sfdcRetrofitInterface,
            gateway.salesForceApiVersion,
            Function3 { openIdToken: String, retrofit: SfdcApiRetrofitInterface, apiVersion: String ->
                retrofit.updateAccount(
                    apiVersion,
                    openIdToken.extractAccountIdFromSfdcPayload(),
                    account.cloneForUpdate()
                )
            }
        ).firstOrError()
            .flatMapCompletable { it }
            .mapNetworkError()
    }

    /**
     * Makes no request. fromCallable defers decoding until subscription, and any decoding
     * exception becomes the Single's error.
     */
    override fun getSfdcAccountFromOpenIdToken(openIdToken: String): Single<SfdcAccount> {
        return Single.fromCallable {
            val sfdcAccount = SfdcAccount()
            val jwtTokenValidator = JwtTokenValidator()
            val sfdcJwtPayload = jwtTokenValidator.decodePayload(openIdToken)
            sfdcAccount.email = sfdcJwtPayload.email
            sfdcAccount.firstName = sfdcJwtPayload.givenName
            sfdcAccount.lastName = sfdcJwtPayload.familyName
            sfdcAccount.nickname = sfdcJwtPayload.nickname
            // The id field receives the whole token string, not an account ID extracted from it.
            sfdcAccount.id = openIdToken
            sfdcAccount
        }
    }

    /**
     * Errors here skip mapNetworkError, so callers see them unmapped.
     */
    override fun getRcuBrandBaseUrl(): Single<DcpRcuBrandBaseUrl> {
        return Observable.combineLatest(
            gateway.rcuBrand,
            gateway.dcpMarket,
            dcpRetrofitInterface,
            Function3 { brand: String, market: String, retrofit: DcpApiRetrofitInterface ->
                Timber.d("rcuBrandBaseUrl call : :$brand & $market")
                retrofit.getRcuBrandBaseUrl(brand, market)
            }
        ).firstOrError()
            .flatMap { it }
            .doOnSuccess {
                // Only a non-null URL is written back to the gateway. A null value leaves the
                // stored brand URL unchanged.
                it.rcuBrandBaseUrl?.let { url -> gateway.updateRcuBrandBaseUrl(url) }
            }
    }

    /**
     * urlKey may be null and is passed through to the service unchanged.
     */
    override fun getRCUUrls(urlKey: String?): Single<DcpContentResponse> {
        return Observable.combineLatest(
            gateway.dcpLang,
            gateway.dcpMarket,
            dcpRetrofitInterface,
            Function3 { language: String, market: String, retrofit: DcpApiRetrofitInterface ->
                retrofit.getRCUUrls(System.currentTimeMillis().div(1000L), language, market, urlKey)
            }
        )
            .firstOrError()
            .flatMap { it }
            .mapNetworkError()
    }

    /**
     * Uses the first SFDC client and maps failures like the other SFDC calls.
     */
    override fun getPublicKeys(): Single<SfdcPublicKeysResponseBody> {
        return sfdcRetrofitInterface.firstOrError()
            .flatMap {
                it.getPublicKeys()
            }
            .mapNetworkError()
    }

    /**
     * Does not use mapNetworkError. Failures reach callers only as the two wrapper exceptions
     * below.
     */
    override fun getExternalAccount(
        encryptionKey: String,
        countryCode: String,
        strategyIfNotExisting: UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting
    ): Single<DcpExternalAccount> {
        return dcpRetrofitInterface
            .firstOrError()
            .flatMap { retrofit ->
                retrofit.getExternalAccount()
                    .onErrorResumeNext { getExternalAccountError ->
                        when {
                            // A missing account (404) is created when the strategy asks for it
                            strategyIfNotExisting is UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting.Create && getExternalAccountError is HttpException && getExternalAccountError.code() == 404 -> {
                                // The appliance ID comes from the Create strategy, which the
                                // enclosing when branch smart-casts.
                                retrofit.createExternalAccount(
                                    DcpCreateExternalAccountRequestBody(
                                        encryptionKey = encryptionKey,
                                        applianceId = strategyIfNotExisting.applianceId,
                                        countryCode = countryCode
                                    )
                                ).onErrorResumeNext { createExternalAccountError ->
                                    Timber.e(createExternalAccountError)
                                    // A failed creation is logged and wrapped so callers can tell
                                    // it apart from a failed fetch.
                                    Single.error(CreateExternalAccountFailed(createExternalAccountError))
                                }
                            }

                            else -> {
                                // Covers every non-404 error, and also a 404 when the strategy is
                                // not Create.
                                Timber.e(getExternalAccountError)
                                // The original error is kept as the wrapper's argument.
                                Single.error(FetchExternalAccountFailed(getExternalAccountError))
                            }
                        }
                    }
            }
    }

    /**
     * Decodes the receiver token with a fresh validator on every call. It throws
     * GSUserMissingIdException when customAttributes is null or its accountId is null. Any
     * exception from decodePayload also propagates.
     */
    @Throws(GSUserMissingIdException::class)
    private fun String.extractAccountIdFromSfdcPayload(): String {
        val jwtTokenValidator = JwtTokenValidator()
        val openIdToken = this
        val sfdcBasePayload = jwtTokenValidator.decodePayload(openIdToken)
        val sfdcAccountId = sfdcBasePayload.customAttributes?.accountId

        return if (sfdcAccountId == null) throw GSUserMissingIdException() else sfdcAccountId
    }
}
