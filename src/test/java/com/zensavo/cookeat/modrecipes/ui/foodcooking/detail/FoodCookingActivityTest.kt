package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J31: from the cooking guides, a food's guide lists its ways of cooking, from the backend's guide recipes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class FoodCookingActivityTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    private fun startScreen(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        val screen = requireNotNull(from.packageManager.resolveActivity(intent, 0)) { "no activity for $intent" }.activityInfo.name
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun waitFor(activity: Activity, until: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !until(texts)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = StartApp.visibleTexts(activity.window.decorView)
        }
        return texts
    }

    private fun View.recyclerViews(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).recyclerViews() }
        else -> emptyList()
    }

    @Test
    fun aFoodsGuideListsItsWaysOfCooking() {
        val home = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        val appliances = KoinJavaComponent.get<ApplianceSelectionApi>(ApplianceSelectionApi::class.java)
        appliances.getAppliances().blockingGet()
        appliances.linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        NavigationManager.getInstance().goTo(home, "FoodCookingListPath")
        val guides = startScreen(home)
        waitFor(guides) { it.isNotEmpty() && guides.window.decorView.recyclerViews().any { rv -> rv.childCount > 0 } }
        guides.window.decorView.recyclerViews().first { it.childCount > 0 }.getChildAt(0).performClick()

        val guide = startScreen(guides)
        val texts = waitFor(guide) { "Vapeur" in it }

        assertEquals(FoodCookingActivity::class.java, guide.javaClass)
        // the guide's title, then its one way of cooking: the steam guide recipe, 8 minutes (480 s)
        assertEquals("Carottes vapeur", texts[1])
        assertTrue(texts.joinToString(), "Vapeur" in texts)
        assertTrue(texts.joinToString(), texts.any { it.startsWith("8 ") })
    }
}
