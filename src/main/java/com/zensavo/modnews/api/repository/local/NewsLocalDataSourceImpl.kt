/*
 * Stores news objects in a Realm file whose configuration is built once. Each operation opens a
 * new Realm instance, closes it when done and runs on the IO scheduler. Reads copy results out of
 * Realm, so they stay usable after the instance closes.
 */
package com.zensavo.modnews.api.repository.local

import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsObjects
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

private const val REALM_NAME = "news.realm"

private const val REALM_SCHEMA_VERSION = 6L

internal class NewsLocalDataSourceImpl : NewsLocalDataSource {

    private val realmConfiguration: RealmConfiguration by lazy {
        // Raising the schema version wipes the stored data instead of migrating it.
        RealmConfiguration.Builder()
                .name(REALM_NAME)
                .schemaVersion(REALM_SCHEMA_VERSION)
                .modules(NewsRealmModule())
                .deleteRealmIfMigrationNeeded().build()
    }

    /**
     * Each access opens a separate instance that the caller must close, which use and
     * useInTransaction do.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun getAllNews(): Single<List<DcpNewsObjects>> = Single.fromCallable {
        // The copy detaches the results before close, and an empty table gives an empty list.
        realm.use { it.copyFromRealm(it.where(DcpNewsObjects::class.java).findAll()) }
    }.subscribeOn(Schedulers.io())

    /**
     * deleteAll removes every object in this Realm, not only news objects.
     */
    override fun invalidateCache(): Completable = Completable.fromAction { realm.useInTransaction { it.deleteAll() } }.subscribeOn(Schedulers.io())

    override fun getNews(newsId: String): Maybe<DcpNewsObjects> = Maybe.create<DcpNewsObjects> { emitter ->
        realm.useInTransaction {
            val result = it.where(DcpNewsObjects::class.java)
                    .equalTo("id", newsId)
                    .findFirst()
            // A match emits a detached copy, and no match completes the Maybe empty.
            if (result != null) emitter.safeOnSuccess(it.copyFromRealm(result))
            else emitter.safeOnComplete()
        }
    }.subscribeOn(Schedulers.io())

    override fun saveNews(news: List<DcpNewsObjects>): Completable = Completable.fromAction {
        // Objects whose primary key already exists are replaced, and the others are inserted.
        realm.useInTransaction { it.copyToRealmOrUpdate(news) }
    }.subscribeOn(Schedulers.io())
}
