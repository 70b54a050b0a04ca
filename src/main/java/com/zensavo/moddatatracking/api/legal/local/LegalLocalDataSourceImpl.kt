/*
 * Keeps at most one tracker-selection record in its own Realm file, stored under a fixed id, and
 * exposes writes, reads and deletion as RxJava types. Every operation opens a new Realm through
 * the realm getter and runs its work inside that instance. Reads look the record up with
 * getTrackingSelectionRealm and convert it with the mapper functions while the instance is still
 * open. When no record exists, reads fall back to an empty Maybe, an empty list, zero or the
 * default version string instead of failing.
 */
package com.zensavo.moddatatracking.api.legal.local

import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.moddatatracking.api.legal.data.Tracker
import com.zensavo.moddatatracking.api.legal.data.TrackerSelectionLite
import com.zensavo.moddatatracking.api.legal.dcpmodel.DcpTrackingSelectionLite
import com.zensavo.moddatatracking.api.legal.mapper.toDcpTrackerSelectionLite
import com.zensavo.moddatatracking.api.legal.mapper.toTrackerSelectionLite
import com.zensavo.moddatatracking.api.legal.mapper.toTrackers
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

class LegalLocalDataSourceImpl : LegalLocalDataSource {

    companion object {
        private val REALM_NAME = "data_tracking_legal.realm"
        private val REALM_SCHEMA_VERSION = 0L
        /**
         * Every write uses this id, so copyToRealmOrUpdate replaces the single stored selection
         * instead of adding another one.
         */
        private val TRACKER_SELECTION_ID = "0"
        private val DEFAULT_EXPIRATION_TIME = 0L
        private val DEFAULT_LAST_SEEN_LEGAL_WEB_VIEW_VERSION = ""
    }

    /**
     * With deleteRealmIfMigrationNeeded, a schema change is handled by wiping the file, so the
     * stored selection is lost rather than migrated.
     */
    private val realmLegal = RealmConfiguration.Builder()
            .name(REALM_NAME)
            .schemaVersion(REALM_SCHEMA_VERSION)
            .modules(LegalRealmModule())
            .deleteRealmIfMigrationNeeded()
            .build()

    /**
     * Each read of this property calls Realm.getInstance, so each caller receives an instance it
     * must release; the reads below close theirs with use.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmLegal)

    override val isPopulated: Single<Boolean>
        get() = Single.fromCallable {
            realm.use { realm ->
                val trackingSelectionRealm = getTrackingSelectionRealm(realm)

                // This is true only when a record with the fixed id exists, whatever its contents.
                return@fromCallable (trackingSelectionRealm != null)
            }
        }.subscribeOn(Schedulers.io())

    override fun updateTrackerSelectionLite(trackerSelectionLite: TrackerSelectionLite, legalWebViewVersion: String) =
            Completable.fromAction {
                realm.useInTransaction { realm ->
                    val dcpTrackingSelectionLite = trackerSelectionLite.toDcpTrackerSelectionLite(legalWebViewVersion).apply { id = TRACKER_SELECTION_ID }
                    realm.copyToRealmOrUpdate(dcpTrackingSelectionLite)
                }
            }.subscribeOn(Schedulers.io())

    override val trackerSelectionLite: Maybe<TrackerSelectionLite>
        get() = Maybe.create<TrackerSelectionLite> { emitter ->
            realm.use { realm ->
                val trackingSelectionRealm = getTrackingSelectionRealm(realm)
                // Mapping runs inside use, while the stored object is still readable; the result
                // is null only when no record exists.
                val trackerSelectionLite = trackingSelectionRealm?.toTrackerSelectionLite()
                if (trackerSelectionLite == null) {
                    // Completing without a value signals that no selection is stored, as the
                    // interface documents.
                    emitter.onComplete()
                } else {
                    emitter.onSuccess(trackerSelectionLite)
                }
            }
        }.subscribeOn(Schedulers.io())

    override val trackers: Single<List<Tracker>>
        get() = Single.fromCallable {
            realm.use { realm ->
                return@fromCallable getTrackingSelectionRealm(realm).toTrackers()
            }
        }.subscribeOn(Schedulers.io())

    override val expiration: Single<Long>
        get() = Single.create<Long> { emitter ->
            realm.use { realm ->
                val trackingSelectionRealm = getTrackingSelectionRealm(realm)
                // A missing record yields null here, which is then replaced by
                // DEFAULT_EXPIRATION_TIME (0).
                val expiration = trackingSelectionRealm?.expiration
                if (expiration == null) {
                    emitter.onSuccess(DEFAULT_EXPIRATION_TIME)
                } else {
                    emitter.onSuccess(expiration)
                }
            }
        }.subscribeOn(Schedulers.io())

    override fun deleteTrackerSelectionLite() = Completable.fromAction {
        // deleteAll clears every object in this Realm file, not only the record with the fixed id.
        realm.useInTransaction { realm ->
            realm.deleteAll()
        }
    }

    override val lastSeenLegalWebViewVersion: Single<String>
        get() = Single.fromCallable {
            realm.use { realm ->
                return@fromCallable getTrackingSelectionRealm(realm)?.legalWebViewVersion
                        ?: DEFAULT_LAST_SEEN_LEGAL_WEB_VIEW_VERSION
            }
        }

    /**
     * Returns the stored object or null, and it is only readable while the passed Realm stays
     * open.
     */
    private fun getTrackingSelectionRealm(realm: Realm): DcpTrackingSelectionLite? {
        return realm.where(DcpTrackingSelectionLite::class.java)
                .equalTo("id", TRACKER_SELECTION_ID)
                .findFirst()
    }

}
