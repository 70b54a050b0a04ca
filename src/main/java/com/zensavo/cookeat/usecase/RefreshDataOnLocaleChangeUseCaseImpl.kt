/*
 * Propagates the current market and language to analytics, push-messaging attributes, data
 * tracking and brand configuration, then publishes an appliance-selection packet for the new
 * locale. invoke reads market and language once so every consumer gets the same pair, and performs
 * all updates synchronously except the final publish, which combines two async sources.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.mapper.toProductDomain
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.dependencyloader.LocalizedDependencyLoader
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper.FirebaseData
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.modcore.extension.toCountryFormat
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RefreshDataOnLocaleChangeUseCaseImpl(
    private val localeService: GSLocaleService,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val batchHelper: BatchHelper,
    private val dataTrackingApi: DataTrackingApi,
    private val localizedDependencyLoader: LocalizedDependencyLoader,
    private val appConfigurationApi: AppConfigurationApi,
    private val publishApplianceSelectionPacketUseCase: PublishApplianceSelectionPacketUseCase,
    private val userApi: UserApi
) : RefreshDataOnLocaleChangeUseCase {

    override fun invoke() {
        val market = localeService.market
        val language = localeService.lang

        firebaseAnalyticsHelper.updateData(FirebaseData.Market(market))
        firebaseAnalyticsHelper.updateData(FirebaseData.Language(language))

        // The authentication state is sampled here, at call time, and sent along with the locale
        // values.
        batchHelper.updateUserCustomAttributes(language, market, userApi.isUserAuthenticated())

        // Tracking configuration is skipped entirely when the module is not initialized, so those
        // fields keep their previous values until a later call.
        if (dataTrackingApi.isInitialized) {
            with(dataTrackingApi.moduleConfig) {
                appMarket = market.toCountryFormat()
                appLanguage = language
                deviceLocale = AnalyticsUtils.getFormattedLocale()
            }
        }

        localizedDependencyLoader.configureBrandService()

        // Runs last; it subscribes asynchronously and returns immediately, so invoke does not wait
        // for the packet.
        publishApplianceSelectionPacket()
    }

    private fun publishApplianceSelectionPacket() {
        // A failed remote-config read is treated as "no draft appliances" rather than aborting the
        // publish.
        val areDraftAppliancesAvailable = remoteConfigDataSource.areDraftAppliancesAvailable()
            .onErrorReturnItem(false)
        val configurationForAppLocale = appConfigurationApi.configurationForAppLocale
        // zip emits only after both sources succeed; if the configuration fails, onError logs it
        // and no packet is published.
        Singles.zip(areDraftAppliancesAvailable, configurationForAppLocale)
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { (areDraftAppliancesAvailable, initialConfiguration) ->
                    publishApplianceSelectionPacketUseCase(
                        appConfigurationApi.marketDefaultAppliances,
                        areDraftAppliancesAvailable,
                        initialConfiguration.bestMatchMarket.domains.toProductDomain()
                    )
                }
            )
            .ignoreDisposable()
    }
}
