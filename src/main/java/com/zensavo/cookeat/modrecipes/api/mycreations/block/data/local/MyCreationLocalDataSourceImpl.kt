/*
 * Keeps my-creation recipe records in their own Realm file, returning them from a read and
 * replacing the whole stored set on each update.
 */
package com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local

import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction

import io.realm.Realm
import io.realm.RealmConfiguration

class MyCreationLocalDataSourceImpl : MyCreationLocalDataSource {

    private val realmConfiguration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
                .modules(MyCreationPersistenceModule())
                .name("MyCreation.realm")
                .schemaVersion(0)
                .build()
    }
    /**
     * Each access opens a new Realm instance, so every caller has to close the instance it gets.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun getMyCreationIds(): List<MyCreationRecipeRealmObject> {
        // use closes the instance once the block returns, so the returned list is built inside the
        // block from the query results.
        return realm.use { realm ->
            realm.where(MyCreationRecipeRealmObject::class.java)
                    .findAll()
                    .copyFrom(realm)
        }
    }

    override fun updateMyCreationIds(myCreationRecipeRealmObjects: List<MyCreationRecipeRealmObject>) {
        realm.useInTransaction {
            // deleteAll removes every object in this Realm before the new list is written, so
            // passing an empty list leaves the store empty.
            it.deleteAll()
            it.copyToRealmOrUpdate(myCreationRecipeRealmObjects)
        }
    }
}
