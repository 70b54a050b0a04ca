/*
 * Reads all shopping lists from a separate version-1 Realm as a Single that runs on the IO
 * scheduler.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject
import com.zensavo.modcore.extension.realm.copyFrom
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlin.io.use

class ShoppingListV1DataSource {

    private val realmConfigurationDelegate = lazy { createRealmConfiguration() }
    private val realmConfiguration: RealmConfiguration by realmConfigurationDelegate
    /**
     * Each access opens a Realm instance from the lazily built configuration, so the caller must
     * close it, as use does below.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    val allShoppingListV1: Single<List<ShoppingListObject>>
        get() = Single.fromCallable {
            // The query results pass through copyFrom with the same instance before use closes
            // that instance at the end of the block.
            realm.use {
                it.where<ShoppingListObject>(ShoppingListObject::class.java)
                        .findAll()
                        .copyFrom(it)
            }
        }.subscribeOn(Schedulers.io())

}
