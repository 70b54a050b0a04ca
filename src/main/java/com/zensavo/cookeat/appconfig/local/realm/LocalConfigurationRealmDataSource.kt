/*
 * Contract of the store behind the configuration class, which fills it from the settings file
 * whenever isPopulated returns false.
 */
package com.zensavo.cookeat.appconfig.local.realm

import com.zensavo.cookeat.appconfig.local.model.json.analytics.Analytics
import com.zensavo.cookeat.appconfig.local.model.json.domain.DomainRoot
import com.zensavo.cookeat.appconfig.local.model.json.feature.Feature
import com.zensavo.cookeat.appconfig.local.model.json.localconfiguration.LocalConfiguration
import io.reactivex.Completable

/**
 * Store of the local configuration: the settings file's features, domains and analytics, and the
 * chosen environment and domain.
 */
interface LocalConfigurationRealmDataSource {
    fun isPopulated(): Boolean

    fun getFeatures(): Feature

    fun saveFeature(feature: Feature)

    fun getDomainRoot(): DomainRoot

    fun saveDomainRoot(domainRoot: DomainRoot)

    fun getAnalytics(): Analytics

    fun saveAnalytics(analytics: Analytics)

    /**
     * The configuration class treats an empty environment here as nothing chosen and falls back to
     * the settings file.
     */
    fun getConfiguration(): LocalConfiguration

    /**
     * The choice-changing writes return Completable; the reads and saves are synchronous.
     */
    fun updateConfiguration(localConfiguration: LocalConfiguration): Completable

    fun resetConfiguration(): Completable
}
