/*
 * Adapts the wrapped ConfigurationApi into typed market settings. Each getter reads the
 * synchronous configuration afresh and takes its best-match market. It then either reads a field
 * of that market directly or parses the market's specificFields JSON into MarketSpecificSettings
 * through remoteSettings. Missing data mostly yields false, an empty string or map, a default
 * object or null. Asynchronous reads, cache invalidation and local-data checks pass straight
 * through to the wrapped API, and only the locale configuration gains a timeout.
 */
package com.zensavo.cookeat.appconfig.dcp

import com.google.gson.JsonObject
import com.zensavo.cookeat.appconfig.dcp.model.mapper.toMarketDefaultAppliance
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultAppliance
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketSpecificSettings
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketUgcFeature
import com.zensavo.cookeat.appconfig.local.model.mapper.toSharedModel
import com.zensavo.cookeat.brand.BrandFactory
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.modconfiguration.api.ConfigurationApi
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configurations
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.DefaultAppliance
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import java.util.concurrent.TimeUnit

/** Converts data from the DCP API to the model objects used in CookEat */
class DcpRemoteConfigurationWrapperImpl(private val configurationApi: ConfigurationApi) : DcpRemoteConfigurationWrapper {

    override val isRecommendationEnabled: Boolean
        get() {
            val marketSpecificSettings = remoteSettings
            return marketSpecificSettings?.isRecommendationEnabled ?: false
        }

    override val ugcFeature: MarketUgcFeature
        get() {
            val marketSpecificSettings = remoteSettings

            // Without market settings, a MarketUgcFeature built with no arguments is returned, so
            // its values come from that class's defaults.
            return if (marketSpecificSettings != null) {
                MarketUgcFeature(
                    marketSpecificSettings.ugcBaseUrl,
                    marketSpecificSettings.ugcUtm,
                    marketSpecificSettings.ugcReportEmail)
            } else {
                MarketUgcFeature()
            }
        }

    override val marketDefaultAppliances: Map<String, MarketDefaultAppliance>
        get() {
            val configuration = synchronousConfiguration

            // Stays null unless both the configuration and its best-match market exist, which
            // leads to the empty map below.
            var defaultAppliancesRemote: List<DefaultAppliance>? = null

            if (configuration != null) {
                val bestMatchMarket = configuration.bestMatchMarket

                if (bestMatchMarket != null) {
                    defaultAppliancesRemote = bestMatchMarket.defaultAppliances
                }
            }

            if (defaultAppliancesRemote != null) {
                // Appliances that fail to convert are dropped. Because the rest are keyed by
                // domain, when two share a domain the later one in the list wins.
                return defaultAppliancesRemote
                    .mapNotNull { it.toMarketDefaultAppliance() }
                    .associateBy { it.domain }
            }

            return emptyMap()
        }

    override val brand: CookeatBrand
        get() {
            val marketSpecificSettings = remoteSettings
            val brandKey = marketSpecificSettings?.brand
            // A null key, from missing settings or a missing brand field, is still passed to
            // BrandFactory, which decides the resulting brand.
            return BrandFactory().buildFromBrandKey(brandKey)
        }

    override val feedbackEmail: String
        get() {
            val marketSpecificSettings = remoteSettings

            return if (marketSpecificSettings != null) {
                // A missing email becomes an empty string, so callers must treat empty as unset.
                marketSpecificSettings.feedbackEmail ?: ""
            } else {
                ""
            }
        }

    override val isAggregationServiceEnabled: Boolean
        get() {
            val marketSpecificSettings = remoteSettings
            return if (marketSpecificSettings != null) {
                marketSpecificSettings.isAggregationServiceEnabled
            } else {
                false
            }
        }

    override val sfmcAppId: String?
        get() {
            val marketSpecificSettings = remoteSettings
            return marketSpecificSettings?.sfmcAppId
        }

    override val sfmcAccessToken: String?
        get() {
            val marketSpecificSettings = remoteSettings
            return marketSpecificSettings?.sfmcAccessToken
        }

    override val isRatingInAppEnabled: Boolean
        get() {
            val marketSpecificSettings = remoteSettings
            return marketSpecificSettings?.isRateInAppEnabled ?: false
        }

    /**
     * Returns the market's version, or 1.0.0 when the settings or the field are missing.
     */
    override fun legalWebViewVersion(): String {
        val marketSpecificSettings = remoteSettings
        return if (marketSpecificSettings != null) {
            marketSpecificSettings.legalWebViewVersion ?: LEGAL_VERSION_BY_DEFAULT
        } else LEGAL_VERSION_BY_DEFAULT
    }

    override val isKitchenwareCarouselEnabled: Boolean
        get() {
            val marketSpecificSettings = remoteSettings
            return marketSpecificSettings?.isKitchenwareCarouselEnabled ?: false
        }

    override val isAccountMandatory: Boolean
        get() {
            // Reads the flag from the best-match market itself rather than from its specificFields
            // JSON.
            val config = synchronousConfiguration
            return config?.bestMatchMarket?.isAccountMandatory ?: false
        }

    /**
     * Constant: true for every market, whatever the configuration says.
     */
    override val isFeedbackEnabledForMarket: Boolean
        get() = true

    override fun migrationAppLink(): String {
        val marketSpecificSettings = remoteSettings
        return if (marketSpecificSettings != null) {
            marketSpecificSettings.migrationAppLink ?: ""
        } else ""
    }

    /**
     * Configuration for the app locale, failing if it is not available within the timeout.
     */
    override val configurationForAppLocale: Single<Configuration>
        get() = configurationApi.configurationForAppLocale.timeout(CONFIGURATION_API_CALL_TIMEOUT, TimeUnit.SECONDS)

    /** Returns configuration that can be retrieved synchronously */
    override val synchronousConfiguration: Configuration?
        get() = configurationApi.synchronousConfiguration

    /**
     * Parses the best-match market's specificFields on every access, with no caching. Each getter
     * therefore sees the current synchronous configuration and pays the parse cost again. A null
     * JSON object is passed to toSharedModel as is.
     */
    private val remoteSettings: MarketSpecificSettings?
        get() {
            val config = synchronousConfiguration
            val configField: JsonObject? = config?.bestMatchMarket?.specificFields

            return toSharedModel(configField)
        }

    /**
     * Delegates directly to the wrapped API, with no timeout or mapping added.
     */
    override fun hasLocalData(): Boolean = configurationApi.hasLocalData()
    @CheckReturnValue
    override fun invalidateCache(): Completable = configurationApi.invalidateCache()
    @get:CheckReturnValue
    override val all: Single<Configurations>
        get() = configurationApi.all

    companion object {
        /**
         * Fallback returned by legalWebViewVersion.
         */
        private const val LEGAL_VERSION_BY_DEFAULT = "1.0.0"
        /**
         * In seconds. It applies only to configurationForAppLocale, which fails with a timeout
         * error if nothing arrives within one minute.
         */
        private const val CONFIGURATION_API_CALL_TIMEOUT = 60L
    }
}
