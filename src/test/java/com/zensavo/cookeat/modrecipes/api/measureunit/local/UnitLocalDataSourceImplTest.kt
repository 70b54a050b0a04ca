/*
 * Runs under Robolectric with a bare Application, so Realm gets a real context, and checks that
 * saving the same unit list twice leaves a single copy.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.local

import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The units that each refresh of the backend's list saves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnitLocalDataSourceImplTest {

    @Test
    fun eachRefreshReplacesTheStoredUnits() {
        // Realm must be initialised on that context before the data source touches it.
        Realm.init(RuntimeEnvironment.getApplication())
        val units = listOf(DcpMeasureUnit().apply { key = "g"; name = "gramme"; abbreviation = "g"; pluralName = "grammes" })
        val local = UnitLocalDataSourceImpl()
        // Two saves followed by a single "g" shows the second save replaced the stored units
        // instead of appending to them.
        repeat(2) { local.saveUnits(units).blockingAwait() }
        assertEquals(listOf("g"), local.getAllUnit().blockingGet().map { it.key })
    }
}
