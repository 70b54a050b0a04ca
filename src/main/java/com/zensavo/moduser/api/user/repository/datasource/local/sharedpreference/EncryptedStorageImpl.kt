package com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference

import android.content.Context
import io.realm.RealmConfiguration

/**
 * Keeps the values in the app's private preference file [name], and the account and profile in
 * the Realm file of the same name.
 */
class EncryptedStorageImpl(private val name: String, context: Context) : EncryptedStorage {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(vararg keys: String) {
        preferences.edit().apply { keys.forEach { remove(it) } }.apply()
    }

    override fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
        .name("$name.realm")
        .deleteRealmIfMigrationNeeded()
        .build()
}
