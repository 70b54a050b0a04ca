/*
 * Reads, stores and clears DcpPartner records in a Realm database and exposes each operation as an
 * Rx Maybe or Completable. Every call opens a Realm instance from a lazily built configuration and
 * runs its work through useInTransaction.
 */
package com.zensavo.cookeat.modrecipes.api.partner.local

import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

class PartnerLocalDataSourceImpl : PartnerLocalDataSource {
    private val realmConfiguration: RealmConfiguration by lazy { realmConfigurationProvider() }
    /**
     * This is a getter, so each access calls Realm.getInstance again instead of reusing one
     * instance.
     */
    private val realm: Realm get() = Realm.getInstance(realmConfiguration)

    override fun getPartner(id: Long) = Maybe.create<DcpPartner> { emitter ->
        realm.useInTransaction { transactionRealm ->
            val partner = transactionRealm.where(DcpPartner::class.java).equalTo("id", id).findFirst()
                    ?.let { transactionRealm.copyFromRealm(it) }
            // The match was copied out with copyFromRealm, so the emitted object is unmanaged.
            // When nothing matches, the Maybe completes empty instead of erroring.
            if (partner != null) {
                emitter.safeOnSuccess(partner)
            } else {
                emitter.safeOnComplete()
            }
        }
    }.subscribeOn(Schedulers.io())

    override fun savePartner(id: Long, partner: DcpPartner) = Completable
            .fromAction { realm.useInTransaction(partner.savePartnerTransaction(id)) }

    override fun deleteAll() = Completable
            .fromAction { realm.useInTransaction(deleteAllTransaction) }
            .subscribeOn(Schedulers.io())
}
