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

/** The declaration screen shows the market's foods; a tap excludes a food, a category's switch the whole category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class DislikedFoodDeclarationTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** The card that holds the food tile named [name]. */
    private fun Activity.tile(name: String) =
        generateSequence<View>(app.viewWithText(window.decorView, name)) { it.parent as? View }.filterIsInstance<CardView>().first()

    @Test
    fun tappingAFoodOrACategorySwitchExcludesIt() {
        val screen = app.open<Activity>("DislikedFoodDeclarationPath")
        assertTrue(app.idleUntil { listOf("Champignons", "Fromage").all { app.viewWithText(screen.window.decorView, it) != null } })
        assertEquals(0f, screen.tile("Fromage").cardElevation)

        // the card holds the food's picture and name, and a touch on it excludes the food
        val card = screen.tile("Champignons")
        assertTrue(listOf(R.id.image, R.id.title).all { card.box().contains(card.findViewById<View>(it).box()) })
        app.touch(card)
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
