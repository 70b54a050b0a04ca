/*
 * Caches DcpConfiguration records by id in a dedicated Realm file. Every operation opens a fresh
 * Realm and closes it afterwards. Reads hand back detached copies, and the Rx methods run on the
 * IO scheduler.
 */
package com.zensavo.modconfiguration.api.repository.local

import com.zensavo.modconfiguration.api.extension.useInTransaction
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery

private const val REALM_NAME = "mod.configuration.realm"
private const val REALM_SCHEMA_VERSION: Long = 7

class ConfigurationLocalDataSourceImpl : ConfigurationLocalDataSource {
    /**
     * Built once on first use; if the stored schema doesn't match version 7, the file is wiped
     * instead of migrated.
     */
    private val realmConfiguration: RealmConfiguration by lazy {
       RealmConfiguration.Builder()
               .name(REALM_NAME)
               .schemaVersion(REALM_SCHEMA_VERSION)
               .modules(ConfigurationRealmModule())
               .deleteRealmIfMigrationNeeded()
               .build()
    }

    /**
     * Opens a new instance on each access, so every caller must close what it gets.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    /**
     * Emits a copy of the matching record, or completes empty when none exists; the copy stays
     * usable after the Realm is closed.
     */
    override fun getConfiguration(id: Long) = Maybe.create<DcpConfiguration> {
        realm.use {
            it.whereIdEquals(id).findFirst()?.let { config -> it.copyFromRealm(config) }
        }?.run {
            it.onSuccess(this)
        } ?: run {
            it.onComplete()
        }
    }.subscribeOn(Schedulers.io())!!

    override fun getSynchronousConfiguration(id: Long): DcpConfiguration? = realm.use {
        it.whereIdEquals(id).findFirst()?.let { config -> it.copyFromRealm(config) }
    }

    override fun hasData(id: Long) = realm.use {
        it.whereIdEquals(id).count() > 0
    }

    override fun saveConfiguration(id: Long, configuration: DcpConfiguration) = Completable.fromAction {
        realm.useInTransaction {
            // The argument id overrides the object's own, so insertOrUpdate replaces whatever is
            // stored under that id.
            configuration.id = id
            it.insertOrUpdate(configuration)
        }
    }.subscribeOn(Schedulers.io())!!

    override fun invalidateCache() = Completable.fromAction {
        realm.useInTransaction {
            // Clears every stored configuration, whatever its id.
            it.delete(DcpConfiguration::class.java)
        }
    }.subscribeOn(Schedulers.io())!!

    private fun Realm.whereIdEquals(id: Long): RealmQuery<DcpConfiguration> {
        return this.where(DcpConfiguration::class.java)
                .equalTo(DcpConfiguration.ID, id)
    }
}
