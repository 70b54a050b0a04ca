/*
 * Keeps the marketing cloud SDK's profile attributes in step with the user's login state, locale,
 * app version, selected appliance domains and tracker consents. invoke merges eight observables
 * into an SFMCModel and drops snapshots taken before the SDK status reports success. It then turns
 * each snapshot into a Result, fetching the profile when the user is authenticated. Each distinct
 * Result is pushed on the io scheduler: Authenticated sets the profile id plus attributes, and
 * Unauthenticated sets attributes only. The subscription starts once per invoke call and its
 * Disposable is not kept, so dispose has nothing to release.
 */
package com.zensavo.cookeat.marketingcloud.usecase

import android.content.Context
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.marketingcloud.gateway.InitSFMCGateway
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moddatatracking.api.legal.gateway.DataTrackingGateway
import com.zensavo.moduser.api.user.UserApi
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

private const val IS_CONNECTED_KEY = "GSIsConnected"
private const val APP_VERSION_KEY = "GSAppVersion"
private const val LANG_KEY = "GSAppLanguage"
private const val MARKET_KEY = "GSMarket"
private const val BRAND_KEY = "GSBrand"
private const val APPLIANCE_DOMAINS_KEY = "GSApplianceDomains"
private const val COOKIE_ADVERTISING = "GSCookieAdvertising"
private const val COOKIE_TRACKING = "GSCookieTracking"
private const val COOKIE_PERSONALIZATION = "GSCookiePersonalization"
private const val DOMAINS_LIST_SEPARATOR = ", "

/**
 * Runs as a post-module-initialization step. Its dependencies are injected lazily through Koin on
 * first access, so they must be registered before invoke runs.
 */
class UpdateSFMCWithUserStatusUseCaseImpl constructor(coordinator: PostModulesInitializationCoordinator, private val context: Context) : PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val userApi: UserApi by inject()
    private val localService: GSLocaleService by inject()
    private val initSFMC: InitSFMCGateway by inject()
    private val appConfiguration: AppConfigurationApi by inject()
    private val recipesGateway: RecipesGateway by inject()
    private val domainService: GSDomainService by inject()
    private val dataTrackingGateway: DataTrackingGateway by inject()

    override fun invoke() {
        val isUserAuthenticatedObserver = userApi.observeUserAuthenticationState()
        val localChangesObserver = localService.observeChanges()
        val sfmcStatusObserver = initSFMC.status
        val appVersionObserver = initSFMC.appVersionName
        val appliancesObserver = recipesGateway.getSelectedAppliances()

        val audienceTrackerObserver = dataTrackingGateway.audienceTrackerState
        val customTrackerObserver = dataTrackingGateway.customTrackerState
        val advertisingTrackerObserver = dataTrackingGateway.advertisingTrackerState

        // combineLatest emits nothing until every one of the eight sources has emitted once, then
        // builds a fresh model each time any source emits. lang and market come from the locale
        // configuration's lang and region. The advertising, audience and custom tracker states
        // fill cookieAdvertising, cookieTracking and cookiePersonalization, in that order.
        val sfmcTrackingData = Observable.combineLatest(isUserAuthenticatedObserver, localChangesObserver, sfmcStatusObserver, appVersionObserver, appliancesObserver,
                audienceTrackerObserver, customTrackerObserver, advertisingTrackerObserver, { isUserAuthenticated, localeEvent, status, appVersion, appliances,
                                                                                             audienceTrackerState, customTrackerState, advertisingTrackerState ->
            return@combineLatest SFMCModel(
                    isUserAuthenticated,
                    status,
                    appVersion,
                    localeEvent.configuration.lang,
                    localeEvent.configuration.region,
                    getDomainNames(appliances),
                    advertisingTrackerState,
                    audienceTrackerState,
                    customTrackerState
            )
        })

        // Snapshots are skipped while the SDK status is false. distinctUntilChanged uses data
        // class equality, so a source re-emitting the same value sends nothing. switchMapSingle
        // drops a profile request still pending when a newer snapshot arrives, so an older profile
        // cannot overwrite newer data.
        sfmcTrackingData
                .filter { it.isSuccess }
                .distinctUntilChanged()
                .switchMapSingle { item ->
                    if (item.isUserAuthenticated) {
                        // A logged-in user counts as authenticated only if the profile has a
                        // non-blank personContactId. A blank id or a failed getProfile falls back
                        // to Unauthenticated, and onErrorReturnItem keeps that error from ending
                        // the whole stream.
                        return@switchMapSingle userApi.getProfile()
                                .map { profile ->
                                    if (profile.personContactId.isNullOrBlank()) {
                                        // Connected but without a person contact id
                                        return@map Result.Unauthenticated(
                                                domains = item.domains,
                                                appVersion = item.appVersion,
                                                lang = item.lang,
                                                market = item.market,
                                                cookieAdvertising = item.cookieAdvertising,
                                                cookieTracking = item.cookieTracking,
                                                cookiePersonalization = item.cookiePersonalization
                                        )
                                    } else {
                                        // The !! cannot throw here because the blank check above
                                        // has ruled out null; missing names become empty strings.
                                        return@map Result.Authenticated(
                                                personContactId = profile.personContactId!!,
                                                firstName = profile.firstName ?: "",
                                                lastName = profile.lastName ?: "",
                                                domains = item.domains,
                                                appVersion = item.appVersion,
                                                lang = item.lang,
                                                market = item.market,
                                                cookieAdvertising = item.cookieAdvertising,
                                                cookieTracking = item.cookieTracking,
                                                cookiePersonalization = item.cookiePersonalization
                                        )
                                    }
                                }
                                .onErrorReturnItem(
                                        Result.Unauthenticated(
                                                domains = item.domains,
                                                appVersion = item.appVersion,
                                                lang = item.lang,
                                                market = item.market,
                                                cookieAdvertising = item.cookieAdvertising,
                                                cookieTracking = item.cookieTracking,
                                                cookiePersonalization = item.cookiePersonalization
                                        )
                                )
                    } else {
                        // A logged-out user needs no network call, so the result is wrapped in an
                        // immediately succeeding Single.
                        return@switchMapSingle Single.just<Result>(
                                Result.Unauthenticated(
                                        domains = item.domains,
                                        appVersion = item.appVersion,
                                        lang = item.lang,
                                        market = item.market,
                                        cookieAdvertising = item.cookieAdvertising,
                                        cookieTracking = item.cookieTracking,
                                        cookiePersonalization = item.cookiePersonalization
                                )
                        )
                    }
                }
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .subscribeBy(onNext = { result ->
                    when (result) {
                        is Result.Authenticated -> {
                            // The second distinctUntilChanged compares whole Results, names
                            // included, so the SDK is called only when something in them changed;
                            // these calls run on the io scheduler.
                            setAuthenticatedAttributes(result)
                        }
                        is Result.Unauthenticated -> {
                            setUnauthenticatedAttributes(result)
                        }
                    }
                }, onError = { error -> Timber.e(error) })
                .ignoreDisposable()
    }

    /**
     * Sets the SDK profile id to the person contact id, then writes the full attribute map with
     * GSIsConnected set to true.
     */
    private fun setAuthenticatedAttributes(result: Result.Authenticated) {

        // Analytics collection follows cookieTracking, which carries the audience tracker state,
        // and is set before the attributes are written.
        SFMCSdk.requestSdk { sfmcSdk ->
            setAnalyticsEnabled(sfmcSdk, result.cookieTracking)
            sfmcSdk.identity.setProfileId(result.personContactId)
            // Every value is sent as a string: booleans become true or false, and domains are
            // joined with a comma and space, so Oven and Grill give Oven, Grill.
            sfmcSdk.identity.setProfileAttributes(
                    mapOf(
                            "GSMarket" to result.market,
                            "GSAppLanguage" to result.lang,
                            "GSIsConnected" to "true",
                            "GSBrand" to appConfiguration.getBrand().label,
                            "GSApplianceDomains" to result.domains.joinToString(", "),
                            "GSAppVersion" to result.appVersion,
                            "GSCookieAdvertising" to result.cookieAdvertising.toString(),
                            "GSCookieTracking" to result.cookieTracking.toString(),
                            "GSCookiePersonalization" to result.cookiePersonalization.toString()
                    )
            )
        }
    }

    /**
     * Writes the same attribute keys as the authenticated case but with GSIsConnected set to
     * false. This method does not call setProfileId.
     */
    private fun setUnauthenticatedAttributes(result: Result.Unauthenticated) {

        SFMCSdk.requestSdk { sfmcSdk ->
            setAnalyticsEnabled(sfmcSdk, result.cookieTracking)
            sfmcSdk.identity.setProfileAttributes(
                    mapOf(
                            "GSMarket" to result.market,
                            "GSAppLanguage" to result.lang,
                            "GSIsConnected" to "false",
                            "GSBrand" to appConfiguration.getBrand().label,
                            "GSApplianceDomains" to result.domains.joinToString(", "),
                            "GSAppVersion" to result.appVersion,
                            "GSCookieAdvertising" to result.cookieAdvertising.toString(),
                            "GSCookieTracking" to result.cookieTracking.toString(),
                            "GSCookiePersonalization" to result.cookiePersonalization.toString()
                    )
            )
        }
    }

    /**
     * Turns each selected appliance into the localized name of its domain. The appliance's domain
     * key is looked up in domainService, and that domain's name resource is resolved through the
     * context. The result is a list, so two appliances of the same domain yield that name twice,
     * and order follows the set's iteration order.
     */
    private fun getDomainNames(appliances: Set<Appliance>): List<String> {
        return appliances
                .map { it.domain }
                .map { domainService.getDomainByKey(it) }
                .map { gsDomain -> gsDomain.nameResourceId }
                .map { context.getString(it) }
    }

    /**
     * Reaches the push module through mp and switches its analytics manager on or off to match the
     * consent flag.
     */
    private fun setAnalyticsEnabled(sfmcSdk: SFMCSdk, enable: Boolean) {
        sfmcSdk.mp { push ->
            if (enable) {
                push.analyticsManager.enableAnalytics()
            } else {
                push.analyticsManager.disableAnalytics()
            }
        }
    }

    override fun dispose() {
        /* nothing to dispose */
    }

    /**
     * The two outcomes of one snapshot. They are data classes so the downstream
     * distinctUntilChanged compares them by value. The names in Authenticated take part in that
     * comparison but are never sent as attributes.
     */
    private sealed class Result {
        data class Authenticated constructor(
                val personContactId: String,
                val firstName: String,
                val lastName: String,
                val domains: List<String>,
                val appVersion: String,
                val lang: String,
                val market: String,
                val cookieAdvertising: Boolean,
                val cookieTracking: Boolean,
                val cookiePersonalization: Boolean) : Result()

        data class Unauthenticated constructor(
                val domains: List<String>,
                val appVersion: String,
                val lang: String,
                val market: String,
                val cookieAdvertising: Boolean,
                val cookieTracking: Boolean,
                val cookiePersonalization: Boolean) : Result()
    }
}
