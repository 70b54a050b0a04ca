package com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference

import android.content.Context
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import io.realm.RealmConfiguration
import java.security.SecureRandom

/**
 * Keeps the values in the app's private preference file [name], keys and values encrypted under a
 * master key of the Android Keystore, and the account and profile in the Realm file of the same
 * name, encrypted with a random key kept among those values.
 */
class EncryptedStorageImpl(private val name: String, context: Context) : EncryptedStorage {

    private val preferences = EncryptedSharedPreferences.create(
        context,
        name,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(vararg keys: String) {
        preferences.edit().apply { keys.forEach { remove(it) } }.apply()
    }

    override fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
        .name("$name.realm")
        .encryptionKey(realmKey())
        .deleteRealmIfMigrationNeeded()
        .build()

    /**
     * Drawn on first use; a Realm written without it (or with a lost one) fails to open and is
     * deleted by RealmUtils.getSafeInstance, to be filled again.
     */
    private fun realmKey(): ByteArray = getString(KEY_REALM)?.let { Base64.decode(it, Base64.NO_WRAP) }
        ?: ByteArray(REALM_KEY_SIZE).also {
            SecureRandom().nextBytes(it)
            putString(KEY_REALM, Base64.encodeToString(it, Base64.NO_WRAP))
        }

    companion object {
        private const val KEY_REALM = "realm_key"
        private const val REALM_KEY_SIZE = 64
    }
}
