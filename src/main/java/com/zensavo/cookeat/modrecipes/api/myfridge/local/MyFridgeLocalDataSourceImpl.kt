/*
 * Stores the user's selected fridge ingredients in Realm and exposes reads, upserts and deletes as
 * RxJava Maybe and Completable streams scheduled on the io scheduler. Every operation gets its own
 * Realm instance from one lazily built configuration, so calls share only that configuration.
 */
package com.zensavo.cookeat.modrecipes.api.myfridge.local

import com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

internal class MyFridgeLocalDataSourceImpl : MyFridgeLocalDataSource {

    /**
     * Built once, on first access, and reused for every Realm instance this class opens.
     */
    private val realmConfiguration: RealmConfiguration by lazy { buildRealmConfiguration() }

    /**
     * Each read of this property calls Realm.getInstance, so every operation works on its own
     * instance rather than a shared one.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun getSelectedIngredients(): Maybe<List<RealmSelectedIngredient>> {
        return Maybe.create<List<RealmSelectedIngredient>> { emitter ->
            realm.use {
                val realmSelectedIngredient = it.where(RealmSelectedIngredient::class.java).findAll()

                // An empty table completes the Maybe without a value instead of emitting an empty
                // list.
                if (realmSelectedIngredient.isNotEmpty()) {
                    // copyFromRealm detaches the results so callers can still read them after use
                    // closes the instance.
                    emitter.safeOnSuccess(it.copyFromRealm(realmSelectedIngredient))
                } else {
                    emitter.safeOnComplete()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun saveSelectedIngredients(selectedIngredients: List<RealmSelectedIngredient>): Completable {
        return Completable.fromAction {
            // Because id is the primary key, an entry whose id is already stored is updated in
            // place rather than duplicated.
            realm.useInTransaction { it.copyToRealmOrUpdate(selectedIngredients) }
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteSelectedIngredient(selectedIngredient: RealmSelectedIngredient): Completable {
        return Completable.fromAction {
            realm.useInTransaction {
                it.where(RealmSelectedIngredient::class.java)
                    .equalTo("id", selectedIngredient.id)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteAllData(): Completable {
        return Completable.fromAction {
            // Removes every stored selected ingredient, whatever was passed to earlier calls.
            realm.useInTransaction { it.delete(RealmSelectedIngredient::class.java) }
        }.subscribeOn(Schedulers.io())
    }
}
