/*
 * Declares module-internal storage of the platform measure units, and builds the Realm
 * configuration of their own database file.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.local

import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit
import io.reactivex.Completable
import io.reactivex.Maybe
import io.realm.RealmConfiguration

internal interface UnitLocalDataSource {
    /**
     * Takes the platform unit list in the same form that toUnitList extracts from the remote body.
     */
    fun saveUnits(measureUnits: List<DcpMeasureUnit>): Completable

    /**
     * Completes empty when no unit is stored.
     */
    fun getAllUnit(): Maybe<List<DcpMeasureUnit>>
}

internal fun createRealmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
    .name("modrecipes.units.realm")
    .schemaVersion(0)
    .build()
