/*
 * Serves the app's configuration from two sources: the settings JSON in the assets, copied into
 * the local store on first read, and the market configuration from the DCP wrapper. The
 * environment, domain and version come from the stored choice, with the settings file as fallback,
 * and a system property can redirect environment URLs. loadConfiguration publishes the
 * locale-based packets on the io scheduler and then fetches the remote configuration. A successful
 * fetch publishes the remote-based packets.
 */
package com.zensavo.cookeat.appconfig

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IotEnvPacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.ProfilePacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.autobus.packet.UpgradePacket
import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.appconfig.local.model.json.analytics.Analytics
import com.zensavo.cookeat.appconfig.local.model.json.domain.DomainRoot
import com.zensavo.cookeat.appconfig.local.model.json.domain.Environment
import com.zensavo.cookeat.appconfig.local.model.json.feature.Feature
import com.zensavo.cookeat.appconfig.local.model.json.localconfiguration.LocalConfiguration
import com.zensavo.cookeat.appconfig.local.model.mapper.toRemoteSpecificSettingsSharedModel
import com.zensavo.cookeat.appconfig.local.realm.LocalConfigurationRealmDataSource
import com.zensavo.cookeat.appconfig.local.realm.LocalConfigurationRealmDataSourceImpl
import com.zensavo.moddatatracking.integration.autobus.LegalPacket
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import com.zensavo.modnews.integration.autobus.NewsPacket
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Reads the local configuration from the settings file of the assets ([SETTINGS_FILE]) into its
 * store, and the market's configuration through [DcpRemoteConfigurationWrapper].
 *
 * The environment URL of the settings file can be replaced for a run with the system property
 * [ENVIRONMENT_URL_PROPERTY] (tests point the app at their own server this way).
 */
class AppConfigurationApiImpl(private val settings: AppConfigurationApi.Settings) : AppConfigurationApi, KoinComponent {

    /**
     * Koin resolves these lazily through inject(), so their definitions only need to exist by
     * first use, not at construction.
     */
    private val context: Context by inject()
    private val autoBus: IAutoBus<BusPacket> by inject()
    private val httpClient: OkHttpClient by inject()
    private val dcpConfiguration: DcpRemoteConfigurationWrapper by inject()

    /**
     * Reads go through local so that the store gets filled first; only resetConfiguration uses
     * this field directly.
     */
    private val localDataSource: LocalConfigurationRealmDataSource = LocalConfigurationRealmDataSourceImpl()

    /**
     * Parsed once, on first need: either when the store is empty or when no environment has been
     * stored.
     */
    private val settingsFile: SettingsFile by lazy {
        context.assets.open(SETTINGS_FILE).reader().use { Gson().fromJson(it, SettingsFile::class.java) }
    }

    /**
     * The store, filled from the settings file the first time it is read.
     */
    private val local: LocalConfigurationRealmDataSource
        get() {
            // Checked on every read of local. While the store reports unpopulated, features,
            // domains and analytics are copied from the settings file, in that order.
            if (!localDataSource.isPopulated()) {
                localDataSource.saveFeature(settingsFile.features)
                localDataSource.saveDomainRoot(settingsFile.domains)
                localDataSource.saveAnalytics(settingsFile.analytics)
            }
            return localDataSource
        }

    /**
     * The stored choice of environment and domain, else the settings file's one.
     */
    private val localConfiguration: LocalConfiguration
        get() = local.getConfiguration().takeIf { it.environment.isNotEmpty() }
            ?: settingsFile.configuration.copy(versionName = settings.versionName)

    /**
     * Recomputed on each read: take the stored domain root, redirect its URLs when the system
     * property is set, then pick the first environment with the current name. Null when no name
     * matches.
     */
    private val currentEnvironment: Environment?
        get() = local.getDomainRoot().withEnvironmentUrl(System.getProperty(ENVIRONMENT_URL_PROPERTY))
            .environments.firstOrNull { it.name == currentEnvironmentName }

    /**
     * Example: a stored configuration with environment "" falls back to the settings file's
     * environment and domain, with the builder's version name.
     */
    override fun getCurrentEnvironmentName() = localConfiguration.environment

    /**
     * Throws IllegalArgumentException naming the environment when none matches.
     */
    override fun getCurrentEnvironmentUrl() = requireNotNull(currentEnvironment) { "Unknown environment $currentEnvironmentName" }.url

    /**
     * Takes the first domain named like the current domain key, then that domain's first key for
     * the current environment; first throws NoSuchElementException when either is missing.
     * Example: keys [(k1, a), (k2, b)] with environment b give k2.
     */
    override fun getCurrentApiKey(): String =
        local.getDomainRoot().domains
            .first { it.name == currentDomainKey }
            .apiKeys.first { it.environment == currentEnvironmentName }
            .value

    override fun getCurrentDomainKey() = localConfiguration.domain

    /**
     * The settings-file fallback already carries the builder's version, so ifEmpty only acts on a
     * stored row with an empty version name.
     */
    override fun getCurrentVersionName() = localConfiguration.versionName.ifEmpty { settings.versionName }

    override fun getCurrentIotConfiguration() = currentEnvironment?.iot

    /**
     * Reading local fills an empty store first, so this reports the state after that attempt.
     */
    override fun isLocalConfigurationLoaded() = local.isPopulated()

    override fun getAnalytics() = local.getAnalytics()

    override fun getBatchFeature() = local.getFeatures().batch

    override fun getFacebookFeature() = local.getFeatures().facebook

    override fun getFeedbackFeature() = local.getFeatures().feedback

    override fun getWeighingFeature() = local.getFeatures().weighing

    override fun getRemoteFeature() = local.getFeatures().remote

    /**
     * andThen subscribes to the fetch only after publishing completes. If publishing throws, for
     * example on an unknown environment, the Single errors and no fetch happens.
     */
    override fun loadConfiguration(): Single<Configuration> =
        Completable.fromAction { publishToAutoBusPacketsDependingOnLocaleValues() }
            .subscribeOn(Schedulers.io())
            .andThen(getConfigurationForAppLocale())

    /**
     * Packets go out in this order. If a getter throws, the packets before it are already
     * published and the later ones are not.
     */
    override fun publishToAutoBusPacketsDependingOnLocaleValues() {
        autoBus.publish(NetworkPacket(httpClient, PACKET_SOURCE))
        autoBus.publish(SebEnvPacket(currentEnvironmentUrl, currentApiKey, SOURCE_SYSTEM, currentDomainKey, PACKET_SOURCE))
        // An unknown environment sends an empty endpoint instead of failing.
        autoBus.publish(IotEnvPacket(getCurrentIotConfiguration()?.attachPoliciesEndpoint.orEmpty(), PACKET_SOURCE))
        autoBus.publish(NewsPacket(local.getFeatures().youtube.apiKey, PACKET_SOURCE))
    }

    /**
     * The language falls back to the locale's lang when rcuLang is null. Missing APIM values or a
     * missing Salesforce version become empty strings.
     */
    override fun publishToAutoBusPacketsDependingOnRemoteValues(configuration: Configuration) {
        val market = configuration.bestMatchMarket
        autoBus.publish(
            ProfilePacket(
                rcuBaseUrl = market.rcuBaseUrl,
                apimBaseUrl = configuration.apimUrl.orEmpty(),
                apimKey = configuration.apimSubscriptionKey.orEmpty(),
                rcuBrand = market.rcuBrand.orEmpty(),
                rcuMarket = market.rcuMarket.orEmpty(),
                rcuLanguage = market.bestLocale.rcuLang ?: market.bestLocale.lang,
                rcuClientId = configuration.rcuClientId,
                salesForceApiVersion = configuration.specificFields.toRemoteSpecificSettingsSharedModel()?.salesforceApiVersion.orEmpty(),
                dcpProfilePerimeter = market.profilePerimeter,
                packetSource = PACKET_SOURCE
            )
        )
        // Sent only when the current environment resolves. With the URL property set, the legal
        // base URL is the redirected one.
        currentEnvironment?.let { autoBus.publish(LegalPacket(it.legalBaseUrl, dcpConfiguration.legalWebViewVersion(), PACKET_SOURCE)) }
        autoBus.publish(UpgradePacket(configuration.shouldUpgrade, PACKET_SOURCE))
    }

    /**
     * Going to localDataSource directly means a reset does not fill an empty store first.
     */
    override fun resetConfiguration(): Completable = localDataSource.resetConfiguration()

    /**
     * Each fetched configuration is published, so the packets follow the market of the app locale.
     */
    override fun getConfigurationForAppLocale(): Single<Configuration> =
        dcpConfiguration.configurationForAppLocale.doOnSuccess { publishToAutoBusPacketsDependingOnRemoteValues(it) }

    /**
     * From here on, each getter forwards to the DCP wrapper unchanged.
     */
    override fun getSynchronousConfiguration() = dcpConfiguration.synchronousConfiguration

    override fun hasLocalData() = dcpConfiguration.hasLocalData()

    override fun invalidateCache(): Completable = dcpConfiguration.invalidateCache()

    override fun getBrand() = dcpConfiguration.brand

    override fun isAccountMandatory() = dcpConfiguration.isAccountMandatory

    override fun isAggregationServiceEnabled() = dcpConfiguration.isAggregationServiceEnabled

    override fun isKitchenwareCarouselEnabled() = dcpConfiguration.isKitchenwareCarouselEnabled

    override fun isRatingInAppEnabled() = dcpConfiguration.isRatingInAppEnabled

    override fun getUgcFeature() = dcpConfiguration.ugcFeature

    override fun getMarketDefaultAppliances() = dcpConfiguration.marketDefaultAppliances

    override fun getSfmcAppId() = dcpConfiguration.sfmcAppId

    override fun getSfmcAccessToken() = dcpConfiguration.sfmcAccessToken

    override fun getFeedbackEmail() = dcpConfiguration.feedbackEmail

    /**
     * Every environment pointed at [override] (a trailing slash is added when missing), the legal and
     * IoT endpoints moved along with it; unchanged when [override] is null or empty.
     */
    private fun DomainRoot.withEnvironmentUrl(override: String?): DomainRoot =
        if (override.isNullOrEmpty()) this
        else override.removeSuffix("/").plus("/").let { url -> copy(environments = environments.map {
            // replaceFirst with String arguments replaces literal text, not a regex. Example:
            // override B gives url B/, and an environment with url A/ and legal URL A/legal gets
            // B/legal. Text that does not contain A/ is kept as it is.
            it.copy(
                url = url,
                legalBaseUrl = it.legalBaseUrl.replaceFirst(it.url, url),
                iot = it.iot.copy(attachPoliciesEndpoint = it.iot.attachPoliciesEndpoint.replaceFirst(it.url, url))
            )
        }) }

    /**
     * The settings file: chosen environment and domain, domains and environments, features, analytics.
     */
    private class SettingsFile(
        @SerializedName("configuration") val configuration: LocalConfiguration,
        @SerializedName("domains") val domains: DomainRoot,
        @SerializedName("features") val features: Feature,
        @SerializedName("analytics") val analytics: Analytics
    )

    /**
     * The URL property is read at every environment lookup, so setting it takes effect on the next
     * read. PACKET_SOURCE tags every packet this class publishes.
     */
    companion object {
        const val SETTINGS_FILE = "configuration.json"
        const val ENVIRONMENT_URL_PROPERTY = "cookeat.environmentUrl"
        private const val SOURCE_SYSTEM = "PRO"
        private const val PACKET_SOURCE = "AppConfigurationApi"
    }
}
