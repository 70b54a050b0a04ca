/*
 * Reads and writes the shopping lists in their own Realm file on the io scheduler. Each operation
 * opens a Realm instance and closes it when done. Before each read, the lists of the older store
 * are carried over once, guarded by a Hawk flag.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local

import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.SLV1RecoveryRealmTransaction
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGateway
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

/** Set once the first version shopping lists were carried over. */
private const val V1_RECOVERED_KEY = "SHOPPING_LIST_V1_RECOVERED"

/**
 * Shopping lists kept with Realm. The first read carries the first version lists over.
 */
internal class ShoppingListLocalDataSourceImpl(private val gateway: ShoppingListGateway) : ShoppingListLocalDataSource {

    /**
     * Built only on first use, then reused by every instance opened below.
     */
    private val realmConfiguration: RealmConfiguration by lazy { createRealmConfiguration() }

    /**
     * Each access opens a new instance, which the caller must close; every use in this class wraps
     * it in use { }.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun getAllShoppingLists(): Single<List<ShoppingListRealmObject>> =
        Single.fromCallable {
            // Runs before every read, but does its work only until the Hawk flag is set.
            recoverV1ShoppingLists()
            // Results are passed through copyFrom while the instance is still open, because use {
            // } closes it on return.
            realm.use { realm ->
                realm.where(ShoppingListRealmObject::class.java)
                    .findAll()
                    .copyFrom(realm)
            }
        }.subscribeOn(Schedulers.io())

    /**
     * The transaction runs on an io thread; its failure fails the Completable.
     */
    override fun write(transaction: (Realm) -> Unit): Completable =
        Completable.fromAction {
            realm.useInTransaction { transaction(it) }
        }.subscribeOn(Schedulers.io())

    /**
     * The flag is set only after the recovery transaction returns. If the transaction throws, the
     * read fails and recovery runs again on the next read.
     */
    private fun recoverV1ShoppingLists() {
        if (Hawk.get(V1_RECOVERED_KEY, false)) return
        realm.use { it.executeTransaction(SLV1RecoveryRealmTransaction(gateway)) }
        Hawk.put(V1_RECOVERED_KEY, true)
    }
}
