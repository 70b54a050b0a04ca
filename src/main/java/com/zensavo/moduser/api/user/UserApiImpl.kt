/*
 * Wraps a user repository with request sharing, error reporting and URL building for sign-in and
 * account pages. Profile, form data, token refresh and cache invalidation each keep at most one
 * in-flight request under the instance lock, so overlapping callers share one repository call.
 * Failures are reported to the event collector, and the cached request is cleared when it ends.
 * The URL builders combine the latest gateway values and take the first combination. A
 * configuration change from the gateway triggers a cache invalidation whose errors are only
 * logged.
 */
package com.zensavo.moduser.api.user

import android.net.Uri
import android.webkit.URLUtil

import com.zensavo.modcore.extension.toDCPFormat
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.repository.UserRepository
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import com.zensavo.moduser.api.user.util.getStringQueryParameter

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.net.URL

import okhttp3.Request

import timber.log.Timber

/**
 * UserRepository members not overridden here are forwarded to repository by delegation, while the
 * overrides below wrap the repository calls with sharing and error reporting.
 */
internal class UserApiImpl(
    override val gateway: UserGateway,
    val repository: UserRepository,
    private val eventCollector: GSEventCollector
) : UserApi, UserRepository by repository {
    /**
     * The shared in-flight profile request, or null when none is pending. It is read and written
     * only while holding this instance's lock.
     */
    private var observableProfile: Single<Profile>? = null
    /**
     * Same role as observableProfile, for the profile form data request.
     */
    private var observableFormDataProfile: Single<ProfileFormData>? = null
    /**
     * Same role as observableProfile, for the token refresh request.
     */
    private var observableRefreshToken: Completable? = null
    /**
     * Same role as observableProfile, for the cache invalidation request; the init block also uses
     * it through invalidateCache.
     */
    private var observableInvalidateCache: Completable? = null

    /**
     * Subscribes once at construction for the object's lifetime. switchMapCompletable drops an
     * invalidation still running when a newer configuration change arrives.
     */
    init {
        gateway.configurationChange
            .switchMapCompletable {
                // An error here would end the outer stream and stop later configuration changes
                // from being handled, so it is turned into completion.
                invalidateCache()
                    .doOnError { e -> Timber.e("UserApi # configurationChange # Error trying invalidate cache: $e") }
                    // The error is only logged
                    .onErrorComplete()
            }
            .subscribe()
    }

    /**
     * The check and the creation happen under the lock, so concurrent callers get the same Single.
     * share() attaches subscribers that arrive while the request runs to one upstream
     * subscription. The callbacks clear the field, so a call after completion starts a fresh
     * repository request. The request only starts when the first subscriber subscribes.
     */
    @Synchronized
    override fun getProfile(): Single<Profile> {
        if (observableProfile == null) {
            observableProfile = repository.getProfile()
                .doOnSuccess { synchronized(this) { observableProfile = null } }
                .doOnError { e ->
                    try {
                        val exception =
                            UserErrorException("Error when getProfile on Repository", e)
                        // Failures of the collector are swallowed, so they cannot replace the
                        // repository error or skip the reset below.
                        eventCollector.collectEvent(UserErrorEvent(exception = exception))
                    } catch (ignored: Exception) {
                        // Errors of the event collector are ignored
                    }
                    synchronized(this) { observableProfile = null }
                }
                .toObservable()
                .share()
                .firstOrError()
        }
        return observableProfile!!
    }

    /**
     * Same sharing and reset scheme as getProfile, applied to the form data request.
     */
    @Synchronized
    override fun getProfileFormData(): Single<ProfileFormData> {
        if (observableFormDataProfile == null) {
            observableFormDataProfile = repository.getProfileFormData()
                .doOnSuccess { synchronized(this) { observableFormDataProfile = null } }
                .doOnError { e ->
                    try {
                        val exception =
                            UserErrorException("Error when getProfileFormData on Repository", e)
                        eventCollector.collectEvent(UserErrorEvent(exception = exception))
                    } catch (ignored: Exception) {
                        // Errors of the event collector are ignored
                    }
                    synchronized(this) { observableFormDataProfile = null }
                }
                .toObservable()
                .share()
                .firstOrError()
        }
        return observableFormDataProfile!!
    }

    /**
     * A Completable has no share(), so it is turned into an Observable<Unit>, shared, then turned
     * back with ignoreElements(). Concurrent refreshes therefore run one repository refresh.
     */
    @Synchronized
    override fun refreshTokens(): Completable {
        if (observableRefreshToken == null) {
            observableRefreshToken = repository.refreshTokens()
                .doOnComplete { synchronized(this) { observableRefreshToken = null } }
                .doOnError { e ->
                    try {
                        val exception =
                            UserErrorException("Error when refreshTokens on Repository", e)
                        eventCollector.collectEvent(UserErrorEvent(exception = exception))
                    } catch (ignored: Exception) {
                        // Errors of the event collector are ignored
                    }
                    synchronized(this) { observableRefreshToken = null }
                }
                .toObservable<Unit>()
                .share()
                .ignoreElements()
        }
        return observableRefreshToken!!
    }

    /**
     * Same scheme as refreshTokens. Calls from the configuration change handler and from other
     * callers share one pending invalidation.
     */
    @Synchronized
    override fun invalidateCache(): Completable {
        if (observableInvalidateCache == null) {
            observableInvalidateCache = repository.invalidateCache()
                .doOnComplete { synchronized(this) { observableInvalidateCache = null } }
                .doOnError { e ->
                    try {
                        val exception =
                            UserErrorException("Error when invalidateCache on Repository", e)
                        eventCollector.collectEvent(UserErrorEvent(exception = exception))
                    } catch (ignored: Exception) {
                        // Errors of the event collector are ignored
                    }
                    synchronized(this) { observableInvalidateCache = null }
                }
                .toObservable<Unit>()
                .share()
                .ignoreElements()
        }
        return observableInvalidateCache!!
    }

    /**
     * combineLatest emits only once all three gateway streams have emitted, and firstOrError keeps
     * that first combination. If any source completes without emitting, the Single fails with
     * NoSuchElementException.
     */
    override fun getSignInUrl(displayNickname: Boolean): Single<URL> {
        return Observable
            .combineLatest(
                gateway.rcuBaseUrl, gateway.dcpApiKey, gateway.appVersion,
                Function3<String, String, String, String> { baseUrl, apiKey, version ->
                    val redirectUri = SIGN_IN_REDIRECT_URI
                    // Fills the four %s in order: apikey, redirect_uri, isUserName and version.
                    // The Boolean renders as "true" or "false", so displayNickname = true gives
                    // isUserName=true.
                    String.format(
                        baseUrl + SIGN_IN_URI_FORMAT,
                        *arrayOf(apiKey, redirectUri, displayNickname, version.toDCPFormat())
                    )
                }
            )
            .subscribeOn(Schedulers.computation())
            .map {
                Timber.d("getSignInUrl signInUrl = $it")
                // The URL constructor throws MalformedURLException on an invalid result, which
                // becomes the Single's error.
                URL(it)
            }
            .firstOrError()
    }

    /**
     * A missing token parameter becomes "", so saveTokens always receives three non-null strings.
     */
    override fun processSuccessSignInUrl(successSignInUrl: Uri): Completable {
        val accessToken = successSignInUrl.getStringQueryParameter(PARAMETER_ACCESS_TOKEN, "")
        val idToken = successSignInUrl.getStringQueryParameter(PARAMETER_ID_TOKEN, "")
        val refreshToken = successSignInUrl.getStringQueryParameter(PARAMETER_REFRESH_TOKEN, "")
        return saveTokens(accessToken, idToken, refreshToken)
            .doOnComplete { Timber.d("processSuccessSignInUrl: user successfully logged in") }
    }

    /**
     * Returns the same constant that getSignInUrl sends as redirect_uri, so callers can match the
     * redirect that processSuccessSignInUrl handles.
     */
    override fun getSignInRedirectUri(): String = SIGN_IN_REDIRECT_URI

    override fun getConnectionIdentifiersUrl(): Single<URL> {
        // The format is positional, and the base URL is used twice, as prefix and inside retURL.
        // For example, brand "b", market "fr" and lang "en" give expid=b000fr000en. As in
        // getSignInUrl, only the first combination is used.
        return Observable.combineLatest(gateway.accessToken, gateway.rcuBaseUrl, gateway.rcuBrand, gateway.rcuMarket, gateway.rcuLang,
            Function5<String, String, String, String, String, String> { accessToken, rcuBaseUrl, rcuBrand, rcuMarket, rcuLang ->
                String.format("${rcuBaseUrl}${USER_FRONTDOOR_URI_FORMAT}", accessToken, rcuBaseUrl, rcuBrand, rcuMarket, rcuLang)
            })
            .map { redirectUrlConnectionIdentifiers -> URL(redirectUrlConnectionIdentifiers) }
            .firstOrError()
    }

    override fun getPersonalInformationUrl(): Single<URL> {
        // Same construction as getConnectionIdentifiersUrl, with the MyInformation page in retURL.
        return Observable.combineLatest(gateway.accessToken, gateway.rcuBaseUrl, gateway.rcuBrand, gateway.rcuMarket, gateway.rcuLang,
            Function5<String, String, String, String, String, String> { accessToken, rcuBaseUrl, rcuBrand, rcuMarket, rcuLang ->
                String.format("${rcuBaseUrl}${USER_PERSONAL_INFORMATION_URI_FORMAT}", accessToken, rcuBaseUrl, rcuBrand, rcuMarket, rcuLang)
            })
            .map { redirectUrlPersonnalInformation -> URL(redirectUrlPersonnalInformation) }
            .firstOrError()
    }

    override fun getNewslettersUrl(): Single<URL> {
        // Same construction as getConnectionIdentifiersUrl, with the MyNewsletters page in retURL.
        return Observable.combineLatest(gateway.accessToken, gateway.rcuBaseUrl, gateway.rcuBrand, gateway.rcuMarket, gateway.rcuLang,
            Function5<String, String, String, String, String, String> { accessToken, rcuBaseUrl, rcuBrand, rcuMarket, rcuLang ->
                String.format("${rcuBaseUrl}${USER_NEWSLETTERS_URI_FORMAT}", accessToken, rcuBaseUrl, rcuBrand, rcuMarket, rcuLang)
            })
            .map { redirectUrlNewsletters -> URL(redirectUrlNewsletters) }
            .firstOrError()
    }

    /**
     * Picks the branded or plain base URL, pairs it with the first access token and builds a
     * createCookie URL. The result is empty for an empty base URL and an error for any other
     * non-network base URL.
     */
    override fun getKeepingConnectionUrl(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String> {
        val redirectUrlCreateCookieObservable = Observable
            .combineLatest(
                gateway.rcuBaseUrl,
                gateway.rcuBrandBaseUrl,
                BiFunction<String, String, String> { rcuBaseUrl, rcuBrandBaseUrl ->
                    if (shouldUseRcuBrandedUrl) rcuBrandBaseUrl else rcuBaseUrl
                }
            )
        // The rxkotlin combineLatest emits a Pair, which the lambda below destructures into token
        // and base URL.
        return Observables.combineLatest(gateway.accessToken, redirectUrlCreateCookieObservable)
            .firstOrError()
            .flatMapMaybe { (accessToken, baseUrl) ->
            if (baseUrl != null && URLUtil.isNetworkUrl(baseUrl)) {
                Maybe.just(buildKeepingConnectionUri(accessToken, baseUrl, url).toString())
            } else if (baseUrl == "") {
                Maybe.empty()
            } else {
                Maybe.error(IllegalArgumentException("The rcu base url retrieved is invalid"))
            }
        }
    }

    private fun buildKeepingConnectionUri(accessToken: String, baseUrl: String, redirectUrl: String): Uri {
        return Uri.parse(baseUrl)
            .buildUpon()
            .appendPath("createCookie")
            .appendQueryParameter("sid", accessToken)
            .appendQueryParameter("redirectURL", redirectUrl)
            .build()
    }

    companion object {
        private const val SIGN_IN_URI_FORMAT = "ContinuationForExpId?apikey=%s&redirect_uri=%s&state=STATE&response_type=token+id_token+refresh_token&nonce=NONCE&isUserName=%s&version=%s"
        private const val SIGN_IN_REDIRECT_URI = "gsmoduser://tokens"
        private const val USER_FRONTDOOR_URI_FORMAT = "secur/frontdoor.jsp?sid=%1\$s&retURL=%2\$sMyAccount?expid=%3\$s000%4\$s000%5\$s"
        private const val USER_PERSONAL_INFORMATION_URI_FORMAT = "secur/frontdoor.jsp?sid=%1\$s&retURL=%2\$sMyInformation?expid=%3\$s000%4\$s000%5\$s"
        private const val USER_NEWSLETTERS_URI_FORMAT = "secur/frontdoor.jsp?sid=%1\$s&retURL=%2\$sMyNewsletters?expid=%3\$s000%4\$s000%5\$s"
        private const val PARAMETER_ACCESS_TOKEN = "access_token"
        private const val PARAMETER_ID_TOKEN = "id_token"
        private const val PARAMETER_REFRESH_TOKEN = "refresh_token"
        /**
         * These three keys name the properties of the event built in logRefreshToken.
         */
        private const val ORIGINAL_REQUEST_METHOD = "ORIGINAL_REQUEST_METHOD"
        private const val ORIGINAL_REQUEST_URL = "ORIGINAL_REQUEST_URL"
        private const val ORIGINAL_REQUEST_CODE = "ORIGINAL_REQUEST_CODE"
    }

    /**
     * Records the method, URL and response code of the request that led to a token refresh as
     * string properties. Any exception from building or collecting the event is swallowed, so
     * logging never throws to the caller.
     */
    override fun logRefreshToken(originalRequest: Request, responseCode: Int) {
        try {
            val eventProperties = mutableMapOf(
                ORIGINAL_REQUEST_METHOD to originalRequest.method,
                ORIGINAL_REQUEST_URL to originalRequest.url.toString(),
                ORIGINAL_REQUEST_CODE to responseCode.toString()
            )

            eventCollector.collectEvent(UserLogCrashlyticsEvent(eventProperties = eventProperties))
        } catch (ignored: Exception) {}
    }
}
