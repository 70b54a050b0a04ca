/*
 * Upgrades the stored Realm schema: when migrating from version 20, each ApplianceCapacity object
 * with a null or empty unit gets a fixed default unit, and the unit field is then marked required.
 */
package com.zensavo.modapplianceselection.api.data.selection.migration

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Appliance selection realm migrations.
 */
class SelectedApplianceCapacityRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        when (oldVersion) {
            // Only version 20 is handled; any other old version leaves the schema untouched, and a
            // missing ApplianceCapacity class is skipped by the safe calls.
            20L ->
                schema.get("ApplianceCapacity")?.transform { applianceCapacity ->
                    val unit = applianceCapacity.getString("unit")
                    if (unit.isNullOrEmpty()) {
                        applianceCapacity.setString("unit", "UNIT_32")
                    } else {
                        applianceCapacity.setString("unit", unit)
                    }
                }?.setRequired("unit", true)
            else -> Unit
        }
    }
}
