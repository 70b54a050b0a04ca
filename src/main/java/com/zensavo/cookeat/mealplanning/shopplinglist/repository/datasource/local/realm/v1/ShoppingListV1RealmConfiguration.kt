package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1

import io.realm.RealmConfiguration

/**
 * The store of the first version shopping lists, read once to carry them over.
 */
internal fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
    .name("shoppinglist.realm")
    .schemaVersion(0)
    .build()
