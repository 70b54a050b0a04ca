/*
 * Stores the cached notebook list in Realm under a numeric key turned into a string, and exposes
 * save, lookup and delete as Rx types that run on the io scheduler. Every operation opens a Realm
 * through the realm getter and runs its work inside useInTransaction.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.local

import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

class NotebookLocalDataSourceImpl : NotebookLocalDataSource {

    /**
     * Built once, on first use, from a default builder. The getter below calls Realm.getInstance
     * on every access.
     */
    private val realmConfiguration: RealmConfiguration by lazy { RealmConfiguration.Builder().build() }
    private val realm: Realm get() = Realm.getInstance(realmConfiguration)

    override fun saveNotebooks(id: Long, notebooks: DcpNotebooks): Completable =
            Completable.fromAction {
                realm.useInTransaction { transactionRealm ->
                    notebooks.id = id.toString()
                    // Replaces any stored list that has the same id.
                    transactionRealm.copyToRealmOrUpdate(notebooks)
                }
            }
                    .subscribeOn(Schedulers.io())

    override fun getNotebooks(id: Long): Maybe<DcpNotebooks> =
            Maybe.create<DcpNotebooks> { emitter ->
                realm.useInTransaction { transactionRealm ->
                    val notebooks = transactionRealm.where(DcpNotebooks::class.java).equalTo("id", id.toString()).findFirst()
                    // A missing entry completes the Maybe empty rather than with an error.
                    if (notebooks != null) {
                        // copyFromRealm emits a detached copy, which stays usable outside this
                        // transaction.
                        emitter.safeOnSuccess(transactionRealm.copyFromRealm(notebooks))
                    } else {
                        emitter.safeOnComplete()
                    }
                }
            }.subscribeOn(Schedulers.io())

    override fun deleteNotebooks(): Completable =
            Completable.fromAction { realm.useInTransaction { transactionRealm -> transactionRealm.delete(DcpNotebooks::class.java) } }
                    .subscribeOn(Schedulers.io())

    override fun deleteAll(): Completable =
            Completable.fromAction { realm.useInTransaction { transactionRealm -> transactionRealm.deleteAll() } }
                    .subscribeOn(Schedulers.io())
}
