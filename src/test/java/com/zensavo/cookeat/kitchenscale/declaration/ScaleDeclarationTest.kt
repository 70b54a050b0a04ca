/*
 * Drives the kitchen scale declaration screen in Robolectric against the stub backend. Screens are
 * opened by their navigation tag through the AppScreens rule, and each test checks both what the
 * user sees and what the backend and data sources hold afterwards. The first test goes from the
 * declaration screen through the appliance selection, a Cookeo's accessory catalogue and the
 * summary, and hands the catalogue's result back by hand. The other two check that closing the
 * screen, or declaring the scale on its accessory page, records the scale as declared. State is
 * read through app.get lookups and blocking calls, after waiting with idleUntil for the screens to
 * settle.
 */
package com.zensavo.cookeat.kitchenscale.declaration

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zensavo.cookeat.R
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.cookeat.modrecipes.api.RecipesApi
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3Activity
import com.zensavo.modapplianceselection.ui.R as UiR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The kitchen scale declaration screen, as the app opens it by its tag, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ScaleDeclarationTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** "Add my scale" opens the user's appliances; the scale picked among a new Cookeo's accessories is owned, and weighing sees it. */
    @Test
    fun theScalePickedThroughAddMyScaleIsRecorded() {
        val declaration = app.open<Activity>("ScaleDeclarationPath")
        // the toolbar on top, then the picture and the description, then the buttons, one under the other
        val description = app.viewWithText(declaration.window.decorView, declaration.getString(R.string.kitchenscale_declaration_description))!!
        // These are the five views in their expected top-to-bottom order, each mapped by box() to
        // its rectangle on screen.
        val placed = listOf(declaration.findViewById(R.id.tb_scale_declaration), declaration.findViewById(R.id.iv_grameez), description,
            declaration.findViewById<View>(R.id.bt_declare_scale), declaration.findViewById(R.id.bt_more_info))
            .map { it.box() }
        // Each box must have a size, and each view's bottom must not pass the next one's top. If
        // the picture ended at 300 and the description began at 290, that pair would fail, and the
        // message prints every box.
        assertTrue("$placed", placed.none { it.isEmpty } && placed.zipWithNext().all { (a, b) -> a.bottom <= b.top })
        val info = declaration.findViewById<TextView>(R.id.tv_additional_info)
        // The additional information starts hidden; the more-info button then fills it with its
        // string.
        assertFalse(info.isShown)
        app.touch(declaration.findViewById(R.id.bt_more_info))
        assertEquals(declaration.getString(R.string.kitchenscale_declaration_additional_information), info.text.toString())
        // Declaring finishes this screen and starts the appliance selection, which is read back
        // from the started intents just below.
        app.touch(declaration.findViewById(R.id.bt_declare_scale))
        assertTrue(declaration.isFinishing)

        // opened as a device opens it (created, started and resumed in one go): its first action needs the view that the
        // start gives its fragment
        val selection = Robolectric.buildActivity(ApplianceSelectionV3Activity::class.java, shadowOf(declaration).nextStartedActivity)
            .setup().get()
        // Text is looked up from the decor view, so views in any of the selection's fragments are
        // found.
        val root = selection.window.decorView
        // The same label is tapped twice, first as the domain and then as the family. Each level
        // shows up only after loading, so it is waited for before the tap.
        for (domainThenFamily in listOf("Cookeo", "Cookeo")) {
            assertTrue(app.idleUntil { app.viewWithText(root, domainThenFamily) != null })
            app.tap(root, domainThenFamily)
        }
        // The model is drawn with Compose, so it is found among Compose nodes rather than views.
        assertTrue(app.idleUntil { app.composeNodes(root).any { app.hasText(it, "Cookeo Touch Wi-Fi") } })
        app.tapNode(root) { app.hasText(it, "Cookeo Touch Wi-Fi") }
        // Picking the model opens a dialog, and its first list item is clicked.
        assertTrue(app.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(0), 0, 0) }
        // This is the accessories label for a count of one; once the scale is picked, the label
        // for two is expected.
        val accessories = selection.resources.getQuantityString(UiR.plurals.applianceselection_add_a_kitchenware_number, 1, 1)
        assertTrue(app.idleUntil { app.viewWithText(root, accessories) != null })
        app.tap(root, accessories)
        // Peeking leaves the request queued and keeps its request code for the result dispatched
        // further down.
        assertTrue(app.idleUntil { shadowOf(selection).peekNextStartedActivityForResult() != null })
        val request = shadowOf(selection).peekNextStartedActivityForResult()
        val catalogue = app.started<Activity>(selection)
        // This is a lambda so that each call finds the row again in the list as it stands at that
        // moment.
        val scale = { app.viewWithText(catalogue.window.decorView, "Balance connectée") }
        assertTrue(app.idleUntil { scale() != null })
        // The row is scrolled into view before it is touched.
        app.swipeTo(catalogue.findViewById(UiR.id.rvKitchenwareCatalogueList), scale()!!)
        app.touch(scale()!!)
        AppScreens.tap(catalogue.findViewById(UiR.id.buttonFinish))
        assertTrue(app.idleUntil { catalogue.isFinishing })
        // the catalogue's answer handed back to the selection, as the system does
        selection.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(catalogue).resultCode, shadowOf(catalogue).resultIntent)
        // Waiting for the label with a count of two shows that the selection took the catalogue's
        // result.
        val picked = selection.resources.getQuantityString(UiR.plurals.applianceselection_add_a_kitchenware_number, 2, 2)
        assertTrue(app.idleUntil { app.viewWithText(root, picked) != null })
        val next = selection.getString(UiR.string.applianceselection_applianceedition_continue_button)
        app.tap(root, next)
        // Continue leads to the summary, whose confirm button is waited for.
        assertTrue(app.idleUntil { selection.findViewById<View>(UiR.id.btASV3SummaryConfirm)?.isShown == true })
        // the summary lists the chosen appliance under its section's title
        val chosen = app.viewWithText(root, selection.getString(UiR.string.applianceselection_categoryselection_selectedproduct_section_title))
        // The section title must sit above the list of chosen products.
        assertTrue(chosen != null && chosen.box().bottom <= selection.findViewById<View>(UiR.id.rvASV3SummaryProduct).box().top)
        AppScreens.tap(selection.findViewById(UiR.id.btASV3SummaryConfirm))

        assertTrue(app.idleUntil { selection.isFinishing })
        // The list must be equal, not just contain the name, so the user owns exactly this one
        // appliance.
        assertEquals(listOf("Cookeo Touch Wi-Fi"), app.get<ApplianceSelectionApi>().getUserOwnedAppliances().blockingGet().map { it.name })
        assertTrue(app.get<ApplianceSelectionApi>().getUserOwnedKitchenware().blockingGet().any { it.key == "KITCHENWARE_3" })
        // A scale picked as kitchenware also counts for weighing and marks the declaration as
        // made.
        assertTrue(WeighingHelper.hasKitchenScale().blockingGet())
        assertTrue(app.get<ScaleDeclarationDataSource>().isScaleDeclared())
    }

    /** The toolbar's close leaves the screen, the offer ended. */
    @Test
    fun theToolbarsCloseLeavesTheScreen() {
        val declaration = app.open<Activity>("ScaleDeclarationPath")
        val close = declaration.getString(R.string.common_close)
        // The close button is found among the toolbar's views by its content description; single()
        // fails if none or more than one match.
        app.touch(app.views(declaration.findViewById(R.id.tb_scale_declaration)).single { it.contentDescription == close })

        assertTrue(declaration.isFinishing)
        // Closing without declaring still records the scale as declared, so the offer is not shown
        // again.
        assertTrue(app.get<ScaleDeclarationDataSource>().isScaleDeclared())
    }

    /** A scale declared on its accessory page ends the offer too, through the kitchenware listener that the start registers. */
    @Test
    fun aScaleDeclaredOnItsPageEndsTheOffer() {
        // A linked Cookeo makes the incitement show, as the next assertion checks before the
        // declaration.
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val recipesApi = app.get<RecipesApi>()
        assertTrue(recipesApi.shouldShowScaleDeclarationIncitement().blockingGet())

        // This opens the detail page of KITCHENWARE_3 for the appliance and group linked above.
        val details = app.open<Activity>("KitchenwareDetailPath", NavigationParameter("EXTRA_KITCHENWARE_KEY", "KITCHENWARE_3"),
            NavigationParameter("EXTRA_APPLIANCE_ID", "APPLIANCE_1050"), NavigationParameter("EXTRA_APPLIANCE_GROUP", "APPLIANCE_GROUP_10"))
        val declare = details.findViewById<TextView>(R.id.btKitchenwareDetailsDeclare)
        assertTrue(app.idleUntil { declare.isShown })
        declare.performClick()

        // The declaration comes in through a listener after the click, so it is polled rather than
        // read once.
        assertTrue(app.idleUntil { app.get<ScaleDeclarationDataSource>().isScaleDeclared() })
        assertFalse(recipesApi.shouldShowScaleDeclarationIncitement().blockingGet())
    }

}
