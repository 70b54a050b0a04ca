package com.zensavo.modcore.extension.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException

object RealmUtils {
    /**
     * Opens the Realm; on a file error, reports it, deletes the Realm and opens it again.
     */
    fun getSafeInstance(
        realmConfiguration: RealmConfiguration,
        onError: (e: RealmFileException) -> Unit = {}
    ): Realm {
        return try {
            Realm.getInstance(realmConfiguration)
        } catch (e: RealmFileException) {
            // onError runs before deletion, while the broken file still exists.
            onError(e)

            // Deleting the Realm loses all stored data. The reopen below is not caught, so a
            // second file error propagates.
            Realm.deleteRealm((realmConfiguration))

            Realm.getInstance(realmConfiguration)
        }
    }
}
