/*
 * Fetches the app-locale configuration, sends its best-matching market and locale to the locale
 * service when no fallback was used, and wraps the configuration in a LocaleSelectionResult. Both
 * dependencies are resolved from Koin when the instance is built, so Koin must be started first.
 */
package com.zensavo.cookeat.splashscreen

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Fallback
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LocaleAutomaticSelector : KoinComponent {
    private val localeService: GSLocaleService = get()
    private val appConfigurationApi: AppConfigurationApi = get()

    fun tryToSelectLocale(): Single<LocaleSelectionResult> =
            appConfigurationApi.getConfigurationForAppLocale()
                    .doOnSuccess { configuration ->
                        // The locale is only configured automatically when no fallback was applied.
                        if(configuration.fallback == Fallback.NONE) {
                            // doOnSuccess runs before map, so the locale service is configured
                            // before the subscriber gets the result; on error neither step runs
                            // and the error reaches the subscriber.
                            sendToLocaleService(configuration)
                        }
                    }
                    .map(::LocaleSelectionResult)

    private fun sendToLocaleService(configuration: Configuration) {
        // The arguments go in the order language, market name, country, all taken from the same
        // best-matching market.
        localeService.configure(
            GSLocaleConfiguration(
                configuration.bestMatchMarket.bestLocale.lang,
                configuration.bestMatchMarket.name,
                configuration.bestMatchMarket.bestLocale.country))
    }
}
