/*
 * Every member reads the version name from the Context and the region and language from the locale
 * service at call time, so a locale change applies on the next access. Results for one locale are
 * reduced to a single Configuration by toConfiguration. all returns the repository's
 * Configurations without reduction.
 */
package com.zensavo.modconfiguration.integration

import android.content.Context
import com.zensavo.modconfiguration.api.ConfigurationApi
import com.zensavo.modconfiguration.api.gateway.ConfigurationMutableGateway
import com.zensavo.modconfiguration.api.repository.ConfigurationRepository
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.BestMarket
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configurations
import com.zensavo.modcore.extension.versionName
import com.zensavo.modcore.service.core.locale.GSLocaleService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Asks the repository for the app version and the locale's region and language, and keeps the
 * best market the service answered, with its locale matching the asked language.
 */
internal class ConfigurationApiImpl(
    private val context: Context,
    private val repository: ConfigurationRepository,
    private val gateway: ConfigurationMutableGateway,
    private val localeService: GSLocaleService,
) : ConfigurationApi {

    /**
     * Each access builds a new Single from the repository. Nothing is kept in this class.
     */
    override val configurationForAppLocale: Single<Configuration>
        get() = repository.getConfiguration(context.versionName, localeService.region, localeService.lang)
            .map { it.toConfiguration() }

    /**
     * A null result from the repository's cache passes through as null instead of being converted.
     */
    override val synchronousConfiguration: Configuration?
        get() = repository.getSynchronousConfigurationFromCache(context.versionName, localeService.region, localeService.lang)
            ?.toConfiguration()

    override val all: Single<Configurations>
        get() = repository.getAll(context.versionName)

    override fun hasLocalData(): Boolean =
        repository.hasDataInCache(context.versionName, localeService.region, localeService.lang)

    override fun invalidateCache(): Completable = repository.invalidateCache()

    /**
     * Keeps only the first market of the answer and picks one of its locales, copying the
     * top-level fields unchanged.
     */
    private fun Configurations.toConfiguration(): Configuration {
        // An answer with no market throws NoSuchElementException, which inside map makes the
        // Single fail.
        val market = markets.first()
        // Tries three locale matches in turn; the language match is case-sensitive, the country
        // match is not. For locales [FR/fr, BE/nl, BE/fr], lang fr with region be gives BE/fr.
        // Region CH gives FR/fr, the first fr in list order. Lang de gives FR/fr, the first
        // locale. An empty list throws.
        val bestLocale = market.locales.firstOrNull { it.lang == localeService.lang && it.country.equals(localeService.region, true) }
            ?: market.locales.firstOrNull { it.lang == localeService.lang }
            ?: market.locales.first()
        // The market's nested lists and JSON object are passed by reference, not copied.
        return Configuration(
            rcuClientId = rcuClientId,
            availableDomains = availableDomains,
            availableMarkets = availableMarkets,
            mustUpgrade = mustUpgrade,
            shouldUpgrade = shouldUpgrade,
            bestMatchMarket = BestMarket(
                name = market.name,
                profilePerimeter = market.profilePerimeter,
                rcuBaseUrl = market.rcuBaseUrl,
                rcuMarket = market.rcuMarket,
                rcuBrand = market.rcuBrand,
                isAccountMandatory = market.isAccountMandatory,
                bestLocale = bestLocale,
                defaultAppliances = market.defaultAppliances,
                domains = market.domains,
                specificFields = market.specificFields,
            ),
            fallback = fallback,
            specificFields = specificFields,
            apimUrl = apimUrl,
            apimSubscriptionKey = apimSubscriptionKey,
        )
    }
}
