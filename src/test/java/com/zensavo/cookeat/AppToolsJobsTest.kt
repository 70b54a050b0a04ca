package com.zensavo.cookeat

import android.app.Activity
import android.content.DialogInterface
import com.zensavo.cookeat.inspiration.featurediscover.shoppinglist.ShoppingListDiscoverDialogFragment
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayShoppingListDiscoverUseCase
import com.zensavo.cookeat.mealplanning.ui.MealPlanningActivity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modnews.api.repository.remote.NewsRemoteDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the app offers around its screens: feature discover pop-ups, the debug tools. */
@RunWith(RobolectricTestRunner::class)
class AppToolsJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /**
     * The shopping list pop-up shows on the second visit of Home only; its Ignore closes it, its Discover opens the
     * meal planning, each touched in the dialog's window as native graphics size it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShoppingListDiscoverShowsOnceAndOpensThePlanning() {
        val shouldDisplay = app.get<ShouldDisplayShoppingListDiscoverUseCase>()
        // as InspirationActivity asks on each visit of Home
        assertEquals(listOf(false, true, false), List(3) { shouldDisplay() })

        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            ShoppingListDiscoverDialogFragment().show(app.host.supportFragmentManager, ShoppingListDiscoverDialogFragment.TAG)
            app.idle()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            app.touch(dialog.getButton(button))
            assertFalse(dialog.isShowing)
        }

        assertEquals(MealPlanningActivity::class.java, app.started<Activity>().javaClass)
        assertNull(shadowOf(app.host).nextStartedActivity)
    }

    /** A debug button switches a data source to its stub, and says so. */
    @Test
    fun theDebugToolsSwitchTheNewsToTheirStub() {
        val debug = app.open<Activity>("DebugPath")
        app.touch(debug.findViewById(R.id.btToggleNewsStubDataSource))

        assertEquals("NewsStubFeature: stub", ShadowToast.getTextOfLatestToast())
        assertTrue(app.get<FeatureFlagService>().isFeatureEnabled("NewsStubFeature"))
        assertEquals("NewsStubRemoteDataSource", app.get<NewsRemoteDataSource>().javaClass.simpleName)
    }
}
