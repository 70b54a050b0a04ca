package com.zensavo.cookeat.addons.optigrill.program.data.local

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * The programs' Realm is at its first schema version: there is nothing to migrate yet.
 */
class ProgramRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Schema version 1 is the only one
    }

    override fun equals(other: Any?): Boolean = other is ProgramRealmMigration

    override fun hashCode(): Int = ProgramRealmMigration::class.java.hashCode()
}
