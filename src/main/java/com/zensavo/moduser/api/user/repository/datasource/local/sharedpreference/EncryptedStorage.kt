package com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference

import io.realm.RealmConfiguration

/**
 * The private storage of the user module: values by key, and the Realm of the account and profile.
 */
interface EncryptedStorage {

    fun getString(key: String): String?

    fun putString(key: String, value: String)

    fun remove(vararg keys: String)

    fun createRealmConfiguration(): RealmConfiguration
}
