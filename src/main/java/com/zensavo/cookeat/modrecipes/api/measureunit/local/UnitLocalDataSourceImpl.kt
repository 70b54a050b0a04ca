/*
 * Stores and reads measure units in a Realm database, running the work on the IO scheduler. The
 * configuration is built once, on first use. Saving deletes every stored unit and inserts the new
 * list in one transaction. Reading emits detached copies of all units, or completes empty when the
 * result is null or not valid.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.local

import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

internal class UnitLocalDataSourceImpl : UnitLocalDataSource {

    private val realmConfiguration: RealmConfiguration by lazy {
        createRealmConfiguration()
    }

    /**
     * Each access opens a Realm instance, so a caller has to close it, as getAllUnit does through
     * use.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun saveUnits(measureUnits: List<DcpMeasureUnit>): Completable {
        // Units have no primary key: the stored list is replaced, not added to.
        return Completable.fromAction {
            realm.useInTransaction {
                it.delete(DcpMeasureUnit::class.java)
                it.insertOrUpdate(measureUnits)
            }
        }
                .subscribeOn(Schedulers.io())
    }

    override fun getAllUnit(): Maybe<List<DcpMeasureUnit>> {
        return Maybe.create<List<DcpMeasureUnit>> { emitter ->
            realm.use { instance ->
                val measureUnits = instance.where(DcpMeasureUnit::class.java).findAll()
                if (measureUnits != null && measureUnits.isValid) {
                    // copyFromRealm gives plain copies, so the list stays usable after use closes
                    // the instance.
                    emitter.safeOnSuccess(instance.copyFromRealm(measureUnits))
                } else {
                    emitter.safeOnComplete()
                }
            }
        }.subscribeOn(Schedulers.io())
    }
}
