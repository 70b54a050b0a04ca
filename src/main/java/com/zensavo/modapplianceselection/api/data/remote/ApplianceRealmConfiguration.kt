/*
 * Lazily builds one shared Realm configuration for the appliance store, created on first access.
 */
package com.zensavo.modapplianceselection.api.data.remote

import io.realm.RealmConfiguration

const val APPLIANCE_REALM_NAME = "appliance.realm"

/**
 * A changed schema under this version is not migrated: the configuration deletes the existing
 * realm file and its stored data instead.
 */
const val APPLIANCE_REALM_SCHEMA_VERSION = 21L

/**
 * Configuration Realm
 */
val applianceRealmConfiguration: RealmConfiguration by lazy {
    RealmConfiguration.Builder()
        .name(APPLIANCE_REALM_NAME)
        .modules(ApplianceRealmModule())
        .schemaVersion(APPLIANCE_REALM_SCHEMA_VERSION)
        .deleteRealmIfMigrationNeeded()
        .build()
}
