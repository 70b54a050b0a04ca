/*
 * Converts each settings-file model to its stored Realm counterpart and back, field by field, and
 * parses a market's specific-fields JSON with Gson. The toRealmModel functions build new Realm
 * objects, nested ones included, that are not yet stored. The toSharedModel functions read stored
 * objects into plain data classes, copying Realm lists into ordinary lists. A null
 * ConfigurationRealm reads as an empty configuration, which the configuration class treats as
 * nothing chosen.
 */
package com.zensavo.cookeat.appconfig.local.model.mapper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zensavo.cookeat.appconfig.dcp.model.RemoteSpecificSettings
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketSpecificSettings
import com.zensavo.cookeat.appconfig.local.model.json.analytics.Analytics
import com.zensavo.cookeat.appconfig.local.model.json.analytics.SebAnalytics
import com.zensavo.cookeat.appconfig.local.model.json.domain.ApiKey
import com.zensavo.cookeat.appconfig.local.model.json.domain.Domain
import com.zensavo.cookeat.appconfig.local.model.json.domain.DomainRoot
import com.zensavo.cookeat.appconfig.local.model.json.domain.Environment
import com.zensavo.cookeat.appconfig.local.model.json.domain.IotConfiguration
import com.zensavo.cookeat.appconfig.local.model.json.feature.BatchFeature
import com.zensavo.cookeat.appconfig.local.model.json.feature.FacebookFeature
import com.zensavo.cookeat.appconfig.local.model.json.feature.Feature
import com.zensavo.cookeat.appconfig.local.model.json.feature.FeedbackFeature
import com.zensavo.cookeat.appconfig.local.model.json.feature.RemoteFeature
import com.zensavo.cookeat.appconfig.local.model.json.feature.WeighingFeature
import com.zensavo.cookeat.appconfig.local.model.json.feature.YoutubeFeature
import com.zensavo.cookeat.appconfig.local.model.json.localconfiguration.LocalConfiguration
import com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm
import com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm
import com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm
import com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm
import com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm
import com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm
import com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm
import com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm
import io.realm.RealmList

// Local configuration file models <-> stored Realm models, and the market's specific fields.

fun Feature.toRealmModel() = FeatureRealm().also {
    // Each nested feature gets its own new object through apply. also returns the outer
    // FeatureRealm only after all six lateinit fields are set.
    it.batch = BatchFeatureRealm().apply { apiKey = batch.apiKey }
    it.facebook = FacebookFeatureRealm().apply { appId = facebook.appId; appName = facebook.appName }
    it.weighing = WeighingFeatureRealm().apply { isEnabled = weighing.isEnabled; range = weighing.range }
    it.remote = RemoteFeatureRealm().apply { isEnabled = remote.isEnabled }
    it.feedback = FeedbackFeatureRealm().apply {
        minLaunches = feedback.minLaunches
        minLaunchesInterval = feedback.minLaunchesInterval
        minTimeWatching = feedback.minTimeWatching
        minRating = feedback.minRating
        minRecipesWatched = feedback.minRecipesWatched
        minRecipeLaunches = feedback.minRecipeLaunches
        minShoppingListCreated = feedback.minShoppingListCreated
        minCollectionSize = feedback.minCollectionSize
        // Realm fields hold a RealmList, so the positions are copied into a new one in the same
        // order: [3, 7] stays [3, 7].
        feedbackPositionList = RealmList<Int>().apply { addAll(feedback.feedbackPositionList) }
    }
    it.youtube = YoutubeFeatureRealm().apply { apiKey = youtube.apiKey }
}

fun FeatureRealm.toSharedModel() = Feature(
    batch = BatchFeature(batch.apiKey),
    facebook = FacebookFeature(facebook.appId, facebook.appName),
    weighing = WeighingFeature(weighing.isEnabled, weighing.range),
    remote = RemoteFeature(remote.isEnabled),
    feedback = with(feedback) {
        // Arguments are positional in FeedbackFeature's constructor order. Swapping two Int
        // thresholds would still compile, so keep this order in step with the class. toList copies
        // the RealmList.
        FeedbackFeature(
            minLaunches, minLaunchesInterval, minTimeWatching, minRating, minRecipesWatched,
            minRecipeLaunches, minShoppingListCreated, minCollectionSize, feedbackPositionList.toList()
        )
    },
    youtube = YoutubeFeature(youtube.apiKey)
)

/**
 * Rebuilds the domain and key tree as RealmLists in list order. Order matters because lookups by
 * name take the first match.
 */
fun DomainRoot.toRealmModel() = DomainRootRealm().also { root ->
    root.domains = RealmList<DomainRealm>().apply {
        domains.forEach { domain ->
            add(DomainRealm().apply {
                name = domain.name
                apiKeys = RealmList<ApiKeyRealm>().apply {
                    domain.apiKeys.forEach { key ->
                        add(ApiKeyRealm().apply { value = key.value; environment = key.environment })
                    }
                }
            })
        }
    }
    // Environments are copied the same way, with the IoT block as a nested object.
    root.environments = RealmList<EnvironmentRealm>().apply {
        environments.forEach { environment ->
            add(EnvironmentRealm().apply {
                url = environment.url
                name = environment.name
                legalBaseUrl = environment.legalBaseUrl
                iot = IotConfigurationRealm().apply {
                    region = environment.iot.region
                    cognitoPoolId = environment.iot.cognitoPoolId
                    attachPoliciesEndpoint = environment.iot.attachPoliciesEndpoint
                }
            })
        }
    }
}

/**
 * map keeps the stored lists' order, so first-match lookups see the same order as the stored
 * lists.
 */
fun DomainRootRealm.toSharedModel() = DomainRoot(
    domains = domains.map { domain -> Domain(domain.name, domain.apiKeys.map { ApiKey(it.value, it.environment) }) },
    environments = environments.map {
        Environment(it.url, it.name, it.legalBaseUrl, IotConfiguration(it.iot.region, it.iot.cognitoPoolId, it.iot.attachPoliciesEndpoint))
    }
)

/**
 * Copies the single nested analytics entry.
 */
fun Analytics.toRealmModel() = AnalyticsRealm().also {
    it.sebAnalytics = SebAnalyticsRealm().apply {
        appName = sebAnalytics.appName
        environment = sebAnalytics.environment
        isVerboseMode = sebAnalytics.isVerboseMode
        ssid = sebAnalytics.ssid
    }
}

fun AnalyticsRealm.toSharedModel() = Analytics(
    SebAnalytics(sebAnalytics.appName, sebAnalytics.environment, sebAnalytics.isVerboseMode, sebAnalytics.ssid)
)

/**
 * Copies all six fields, including a null brandTypeValue as it is.
 */
fun LocalConfiguration.toRealmModel() = ConfigurationRealm().also {
    it.id = id
    it.brandTypeValue = brandTypeValue
    it.cdnEnable = cdnEnable
    it.environment = environment
    it.domain = domain
    it.versionName = versionName
}

/**
 * No stored row gives an empty configuration: nothing chosen yet.
 */
fun ConfigurationRealm?.toSharedModel(): LocalConfiguration =
    if (this == null) LocalConfiguration()
    else LocalConfiguration(id, brandTypeValue, cdnEnable, environment, domain, versionName)

/**
 * One Gson instance reused by both JSON-object parsers below.
 */
private val gson = Gson()

/**
 * The market's specific fields, or null when the market has none.
 */
fun toSharedModel(specificFields: JsonObject?): MarketSpecificSettings? =
    specificFields?.let { gson.fromJson(it, MarketSpecificSettings::class.java) }

/**
 * This extension and the function above would both compile to a static toSharedModel taking one
 * JsonObject; the JvmName keeps their JVM signatures apart. A null receiver returns null.
 */
@JvmName("specificFieldsToSharedModel")
fun JsonObject?.toSharedModel(): MarketSpecificSettings? = toSharedModel(this)

/**
 * The configuration's own specific fields (IoT broker, Salesforce API version), or null when
 * absent.
 */
fun JsonObject?.toRemoteSpecificSettingsSharedModel(): RemoteSpecificSettings? =
    this?.let { gson.fromJson(it, RemoteSpecificSettings::class.java) }
