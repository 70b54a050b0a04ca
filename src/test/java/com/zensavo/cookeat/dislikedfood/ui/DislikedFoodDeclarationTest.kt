package com.zensavo.cookeat.dislikedfood.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J51: the declaration screen shows the market's foods; a tap excludes a food, a category's switch the whole category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class DislikedFoodDeclarationTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** The card of the food tile named [name]. */
    private fun Activity.tile(name: String) =
        app.views(app.viewWithText(window.decorView, name)!!.parent as View).filterIsInstance<CardView>().single()

    @Test
    fun tappingAFoodOrACategorySwitchExcludesIt() {
        val screen = app.open<Activity>("DislikedFoodDeclarationPath")
        assertTrue(app.idleUntil { listOf("Champignons", "Fromage").all { app.viewWithText(screen.window.decorView, it) != null } })
        assertEquals(0f, screen.tile("Fromage").cardElevation)

        app.tap(screen.window.decorView, "Champignons")
        assertTrue(app.idleUntil { screen.tile("Champignons").cardElevation > 0f })
        // the toolbar on top of the page, the validation at the window's foot, where a finger reaches it
        val validate = screen.findViewById<View>(R.id.btUserIngredientsValidationButton)
        assertTrue(app.idleUntil { validate.isEnabled })
        val search = app.viewWithText(screen.window.decorView, "Search for an ingredient")!!
        assertTrue(screen.findViewById<View>(R.id.toolbar).box().bottom <= search.box().top)
        assertTrue(validate.box().bottom <= screen.window.decorView.height && validate.box().top > search.box().bottom)

        // the excluded category hides its foods
        app.views(screen.window.decorView).filterIsInstance<SwitchCompat>().single().performClick()
        assertTrue(app.idleUntil { app.viewWithText(screen.window.decorView, "Fromage") == null })
    }
}
