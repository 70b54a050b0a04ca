/*
 * Realm configuration for the appliance selection database, built once on first access.
 */
package com.zensavo.modapplianceselection.api.data

import io.realm.RealmConfiguration

const val SELECTION_REALM_NAME = "appliance_selection.realm"
/**
 * Realm requires this to rise whenever the stored schema changes.
 */
const val SELECTION_REALM_SCHEMA_VERSION: Long = 21

val selectionRealmConfiguration: RealmConfiguration by lazy {
    RealmConfiguration.Builder()
            .name(SELECTION_REALM_NAME)
            .schemaVersion(SELECTION_REALM_SCHEMA_VERSION)
            .build()
}
