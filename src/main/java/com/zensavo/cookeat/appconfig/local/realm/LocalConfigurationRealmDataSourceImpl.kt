/*
 * Stores app configuration in its own Realm file, turning shared models into Realm models and
 * back. Features, domain root and analytics are saved synchronously by clearing their table first,
 * and read back as the first row, throwing when none exists. The local configuration is read
 * synchronously but changed through deferred Completables on the io scheduler.
 */
package com.zensavo.cookeat.appconfig.local.realm

import com.zensavo.cookeat.appconfig.local.model.json.analytics.Analytics
import com.zensavo.cookeat.appconfig.local.model.json.domain.DomainRoot
import com.zensavo.cookeat.appconfig.local.model.json.feature.Feature
import com.zensavo.cookeat.appconfig.local.model.json.localconfiguration.LocalConfiguration
import com.zensavo.cookeat.appconfig.local.model.mapper.toRealmModel
import com.zensavo.cookeat.appconfig.local.model.mapper.toSharedModel
import com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm
import com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm
import com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

class LocalConfigurationRealmDataSourceImpl : LocalConfigurationRealmDataSource {

    companion object {
        private const val REALM_NAME = "configuration.realm"
        /**
         * A schema mismatch wipes the file instead of migrating it, so cached data is lost and
         * isPopulated turns false until it is saved again.
         */
        private const val REALM_SCHEMA_VERSION = 8L
    }

    /**
     * Built once on first access and used by every Realm this class opens; allowing UI-thread
     * queries lets the synchronous getters run on the main thread.
     */
    private val realmConfiguration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
            .name(REALM_NAME)
            .deleteRealmIfMigrationNeeded()
            .schemaVersion(REALM_SCHEMA_VERSION)
            .allowQueriesOnUiThread(true)
            .build()
    }

    /**
     * Each access returns a new Realm instance, so callers wrap it in use to close it after one
     * operation.
     */
    private val realm: Realm get() = Realm.getInstance(realmConfiguration)

    /**
     * True only when features, domain root and analytics each have a row; the local configuration
     * is not checked. Example: features and domain saved but analytics empty gives false.
     */
    override fun isPopulated(): Boolean {
        realm.use {
            return (it.where(FeatureRealm::class.java).count() != 0L
                && it.where(DomainRootRealm::class.java).count() != 0L
                && it.where(AnalyticsRealm::class.java).count() != 0L)
        }
    }

    override fun getFeatures(): Feature {
        realm.use {
            // Converts the managed row to the shared model before use closes the Realm, since a
            // managed object cannot be read afterwards.
            return it.where(FeatureRealm::class.java).findFirst()?.toSharedModel()
                ?: throw IllegalAccessException("Features are null. Did you forget to call ConfigurationRepository.loadJsonFiles(context: Context, loadJsonCallback: LoadJsonCallback) ?")
        }
    }

    override fun saveFeature(feature: Feature) {
        // Clearing first lets findFirst return the object just saved; the delete and the insert
        // run as two separate transactions.
        deleteFeature()
        realm.useInTransaction { it.copyToRealm(feature.toRealmModel()) }
    }

    override fun getDomainRoot(): DomainRoot {
        realm.use {
            return it.where(DomainRootRealm::class.java).findFirst()?.toSharedModel()
                ?: throw IllegalAccessException("DomainRoot is null. Did you forget to call ConfigurationRepository.loadJsonFiles(context: Context, loadJsonCallback: LoadJsonCallback) ?")
        }
    }

    override fun saveDomainRoot(domainRoot: DomainRoot) {
        deleteDomainRoot()
        realm.useInTransaction { it.copyToRealm(domainRoot.toRealmModel()) }
    }

    override fun getAnalytics(): Analytics {
        realm.use {
            return it.where(AnalyticsRealm::class.java).findFirst()?.toSharedModel()
                ?: throw IllegalAccessException("Analytics are null. Did you forget to call ConfigurationRepository.loadJsonFiles(context: Context, loadJsonCallback: LoadJsonCallback) ?")
        }
    }

    override fun saveAnalytics(analytics: Analytics) {
        deleteAnalytics()
        realm.useInTransaction { it.copyToRealm(analytics.toRealmModel()) }
    }

    override fun getConfiguration(): LocalConfiguration {
        realm.use {
            // Unlike the other getters, this passes findFirst's nullable result straight to
            // toSharedModel with no exception fallback.
            return it.where(ConfigurationRealm::class.java).findFirst().toSharedModel()
        }
    }

    override fun updateConfiguration(localConfiguration: LocalConfiguration): Completable =
        Completable.fromAction {
            realm.useInTransaction {
                it.delete(ConfigurationRealm::class.java)
                it.copyToRealm(localConfiguration.toRealmModel())
            }
        }.subscribeOn(Schedulers.io())

    override fun resetConfiguration(): Completable =
        Completable.fromAction {
            realm.useInTransaction { it.delete(ConfigurationRealm::class.java) }
        }.subscribeOn(Schedulers.io())

    /**
     * Each helper opens its own Realm and transaction and removes every row of its type.
     */
    private fun deleteFeature() =
        realm.useInTransaction { it.delete(FeatureRealm::class.java) }

    private fun deleteDomainRoot() =
        realm.useInTransaction { it.delete(DomainRootRealm::class.java) }

    private fun deleteAnalytics() =
        realm.useInTransaction { it.delete(AnalyticsRealm::class.java) }
}
