package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * The stored shopping lists.
 */
internal interface ShoppingListLocalDataSource {

    /** Copies of every stored shopping list. */
    fun getAllShoppingLists(): Single<List<ShoppingListRealmObject>>

    /** Runs [transaction] on the store, in one write transaction. */
    fun write(transaction: (Realm) -> Unit): Completable
}

internal fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
    .name("shoppinglist.v2.realm")
    .schemaVersion(0)
    .build()
