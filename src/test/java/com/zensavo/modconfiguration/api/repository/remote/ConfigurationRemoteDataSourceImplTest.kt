/*
 * Calls the configuration remote data source, through its gateway on the stub bus, for version
 * 32.0.1, country FR and language fr. With no minimum-version property set, the stub answers with
 * the single GS_FR market and no upgrade. With the minimum set to 33.0.0, above 32.0.1,
 * mustUpgrade is true.
 */
package com.zensavo.modconfiguration.api.repository.remote

import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.modconfiguration.integration.ConfigurationGatewayImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The configuration of the user's country starts the app; once the platform asks for a newer version, the app must upgrade. */
class ConfigurationRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp()

    /**
     * by lazy defers reading dcp.bus to its first use inside a test, after the rule has been
     * applied.
     */
    private val configuration by lazy { ConfigurationRemoteDataSourceImpl(ConfigurationGatewayImpl(dcp.bus)) }

    @After fun tearDown() {
        // System properties outlive the test instance, so the minimum is cleared here to keep it
        // from reaching the other test.
        System.clearProperty("stubs.backend.minimumVersion")
    }

    @Test
    fun theCountrysMarketComesWithNoUpgradeNeeded() {
        val config = configuration.getConfiguration("32.0.1", "FR", "fr").blockingGet()

        assertEquals("GS_FR", config.markets.single().name)
        assertFalse(config.mustUpgrade)
    }

    @Test
    fun anOlderVersionThanTheMinimumMustUpgrade() {
        System.setProperty("stubs.backend.minimumVersion", "33.0.0")

        assertTrue(configuration.getConfiguration("32.0.1", "FR", "fr").blockingGet().mustUpgrade)
    }
}
