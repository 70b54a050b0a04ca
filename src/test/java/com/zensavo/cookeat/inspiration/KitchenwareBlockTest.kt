/*
 * Starts the app with a user appliance through startWith, borrowed from the recipe detail test's
 * companion. It fetches the unselected-kitchenware use case from Koin and checks the names it
 * returns, in order. Koin is stopped after each test, since its context is global to the process.
 */
package com.zensavo.cookeat.inspiration

import com.zensavo.cookeat.inspiration.block.kitchenware.usecases.GetUnselectedKitchenwaresFromUserAppliancesUseCase
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startWith
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's kitchenware block offers the accessories of the user's appliance that the user does not own yet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class KitchenwareBlockTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theBlockOffersTheAppliancesAccessoriesNotOwned() {
        // The user's appliance, APPLIANCE_1040, in APPLIANCE_GROUP_20.
        startWith("APPLIANCE_1040", "APPLIANCE_GROUP_20")
        val unselected = KoinJavaComponent.get<GetUnselectedKitchenwaresFromUserAppliancesUseCase>(
            GetUnselectedKitchenwaresFromUserAppliancesUseCase::class.java)

        // Order matters: the cake mould is expected before the connected scale.
        assertEquals(listOf("Moule à cake", "Balance connectée"), unselected().blockingGet().map { it.name })
    }
}
