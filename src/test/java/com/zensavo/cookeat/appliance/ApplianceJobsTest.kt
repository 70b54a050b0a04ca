package com.zensavo.cookeat.appliance

import android.app.Activity
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3Activity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.ApplianceSelectionV3ContactActivity
import com.zensavo.modnavigation.bean.NavigationParameter
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.ui.R as UiR
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StubBackendServer

/** The appliance and accessory jobs as the started app opens them, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ApplianceJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** A swipe up on the accessory page [details]: it folds the header and brings the end of the page. */
    private fun swipeUp(details: Activity) {
        (details.findViewById<View>(R.id.ctlKitchenwareDetails).parent as AppBarLayout).setExpanded(false, false)
        details.findViewById<NestedScrollView>(R.id.nsKitchenwareDetails).fullScroll(View.FOCUS_DOWN)
    }

    /** The user reaches the last row of one of his two Cookeos' screen, then deletes it there. */
    @Test
    fun anOwnedApplianceIsDeletedFromItsScreen() {
        val api = app.get<ApplianceSelectionApi>()
        api.linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        api.linkApplianceToUser("APPLIANCE_1051", "APPLIANCE_GROUP_15").blockingAwait()
        val owned = api.getUserAppliances().blockingGet().single { it.applianceId == "APPLIANCE_1050" }

        val detail = app.open<Activity>("ApplianceSelectionV3DetailPath", NavigationParameter("EXTRA_USER_APPLIANCE_ID", owned.id))
        // the page scrolls to its last row, the user manual, under the picture and the name
        val rows = detail.findViewById<RecyclerView>(UiR.id.rvInformation)
        val manual = rows.getChildAt(app.settled { rows.childCount.takeIf { it > 0 } }!! - 1)
        app.swipeTo(generateSequence(rows as View) { it.parent as? View }.first { it is NestedScrollView }, manual)
        assertTrue(manual.box().bottom <= detail.window.decorView.height)
        detail.findViewById<View>(UiR.id.btDelete).performClick()
        assertTrue(app.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(app.idleUntil { detail.isFinishing })
        assertEquals(listOf("APPLIANCE_1051"), api.getUserAppliances().blockingGet().map { it.applianceId })
    }

    /** Signed in, the user renames his Cookeo on its screen twice while the backend is out of reach: the second name is kept. */
    @Test
    fun aRenameAfterOneThatFailedToReachTheBackendIsKept() {
        app.signIn()
        val api = app.get<ApplianceSelectionApi>()
        api.getAppliances().blockingGet()
        val owned = api.getUserAppliances().blockingGet().single()
        val detail = app.open<Activity>("ApplianceSelectionV3DetailPath", NavigationParameter("EXTRA_USER_APPLIANCE_ID", owned.id))
        val field = { app.composeNodes(detail.window.decorView).firstOrNull { SemanticsProperties.EditableText in it.config } }
        assertTrue(app.idleUntil { field() != null })
        // each saved name goes on to his product on the backend, which fails here
        val port = server.port()
        server.stop()
        val nickname = { api.getUserApplianceById(owned.id).blockingGet().nickname }
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Cookeo A"))
        assertTrue(app.idleUntil { nickname() == "Cookeo A" })
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Cookeo B"))

        val kept = app.idleUntil { nickname() == "Cookeo B" }
        server = StubBackendServer.start(port)
        assertTrue(kept)
    }

    /**
     * From his Cookeo's screen the user adds a complementary accessory from its catalogue, touching its picture's card,
     * and looks at its info page before saving; the accessories of his Cake Factory, of which the scale is one too, were
     * fetched before.
     */
    @Test
    fun anAccessoryChosenInTheCatalogueIsOwned() {
        val api = app.get<ApplianceSelectionApi>()
        api.getKitchenwareListFromApplianceGroupId("APPLIANCE_GROUP_20").blockingGet()
        api.linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val owned = api.getUserAppliances().blockingGet().single()

        val detail = app.open<Activity>("ApplianceSelectionV3DetailPath", NavigationParameter("EXTRA_USER_APPLIANCE_ID", owned.id))
        val add = detail.getString(UiR.string.applianceselection_detail_add_accessory_title)
        assertTrue(app.idleUntil { app.viewWithText(detail.window.decorView, add) != null })
        app.tap(detail.window.decorView, add)
        assertTrue(app.idleUntil { shadowOf(detail).peekNextStartedActivity() != null })
        val catalogue = app.started<Activity>(detail)
        val root = catalogue.window.decorView
        assertTrue(app.idleUntil { listOf("Panier vapeur", "Balance connectée").all { app.viewWithText(root, it) != null } })
        val scale = { app.viewWithText(root, "Balance connectée") }
        app.swipeTo(catalogue.findViewById(UiR.id.rvKitchenwareCatalogueList), scale()!!)
        app.touch(scale()!!)
        // the selection's foreground lies over the whole card
        assertTrue(app.idleUntil {
            val card = generateSequence<View>(scale()) { it.parent as? View }.firstOrNull { it.id == UiR.id.cvKitchenwareCatalogue }
            card != null && card.box() == card.findViewById<View>(UiR.id.vKitchenwareCatalogueCardviewForeground).box()
        })
        // the button beside the card opens the scale's info page; back from it, the list read again keeps the pick
        app.touch((generateSequence<View>(scale()) { it.parent as? View }.first { it.id == UiR.id.cvKitchenwareCatalogue }.parent as View)
            .findViewById(UiR.id.ibKitchenwareCatalogueLink))
        app.covered(catalogue, stopped = true) {
            assertTrue(app.idleUntil { shadowOf(catalogue).peekNextStartedActivity() != null })
            app.started<Activity>(catalogue).finish()
        }
        assertTrue(app.idleUntil { catalogue.findViewById<View>(UiR.id.rvKitchenwareCatalogueList).isShown && scale() != null })
        AppScreens.tap(catalogue.findViewById(UiR.id.buttonFinish))

        assertTrue(app.idleUntil { catalogue.isFinishing })
        assertEquals(setOf("KITCHENWARE_1", "KITCHENWARE_3"),
            api.getUserKitchenwareListByUserApplianceId(owned.id).blockingGet().map { it.kitchenwareKey }.toSet())
    }

    /**
     * From an accessory's page, under its picture, the user goes to buy it online (through the account service of his
     * market, on a French device), then declares he owns it, once however often he touches it.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    fun anAccessoryIsDeclaredFromItsPage() {
        val api = app.get<ApplianceSelectionApi>()
        api.linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val owned = api.getUserAppliances().blockingGet().single()
        // the remote configuration's shop page of the accessory
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("KITCHENWARE_3" to "${app.url}/pages/Shop-KITCHENWARE_3"))

        val details = app.open<Activity>("KitchenwareDetailPath", NavigationParameter("EXTRA_KITCHENWARE_KEY", "KITCHENWARE_3"),
            NavigationParameter("EXTRA_APPLIANCE_ID", "APPLIANCE_1050"), NavigationParameter("EXTRA_APPLIANCE_GROUP", "APPLIANCE_GROUP_10"))
        val declare = details.findViewById<TextView>(R.id.btKitchenwareDetailsDeclare)
        val add = details.getString(R.string.common_kitchenwaredetails_declare_accessory_button_text)
        assertTrue(app.idleUntil { declare.isShown && declare.text.toString() == add })
        val buy = details.findViewById<View>(R.id.btKitchenwareDetailsBuyAccessory)
        assertTrue(app.idleUntil { buy.isShown })
        app.touch(buy)
        assertTrue(app.idleUntil { shadowOf(details).peekNextStartedActivity() != null })
        assertEquals("${app.url}/pages/Shop-KITCHENWARE_3", shadowOf(details).nextStartedActivity.data?.getQueryParameter("redirectURL"))
        swipeUp(details)
        app.idleUntil { declare.box().bottom <= details.window.decorView.height }
        // a double touch, quicker than the page reads the accessory again (the label changes only then)
        app.touch(declare, times = 2)

        val remove = details.getString(R.string.common_kitchenwaredetails_remove_accessory_button_text)
        assertTrue(app.idleUntil { declare.text.toString() == remove })
        assertEquals(1, api.getUserKitchenwareListByUserApplianceId(owned.id).blockingGet().count { it.kitchenwareKey == "KITCHENWARE_3" })
    }

    /**
     * On a Cake Factory owner's page of the loaf mould, its recipes' row stands under their title, beside which the
     * see-all arrow opens all its recipes; the title of the accessories that go with it stands in their section.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    fun anAccessorysRecipesOpenFromTheArrowBesideTheirTitle() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1040", "APPLIANCE_GROUP_20").blockingAwait()
        val details = app.open<Activity>("KitchenwareDetailPath", NavigationParameter("EXTRA_KITCHENWARE_KEY", "KITCHENWARE_2"),
            NavigationParameter("EXTRA_APPLIANCE_ID", "APPLIANCE_1040"), NavigationParameter("EXTRA_APPLIANCE_GROUP", "APPLIANCE_GROUP_20"))
        val title = details.findViewById<View>(R.id.tvKitchenwareDetailsRecipeCarouselTitle)
        assertTrue(app.idleUntil { title.isShown })
        assertTrue(title.box().bottom <= details.findViewById<View>(R.id.rvKitchenwareDetailsRecipeCarousel).box().top)
        assertTrue(details.findViewById<View>(R.id.clSubviewKitchenwareKitchenwareListContentRoot).box()
            .contains(details.findViewById<View>(R.id.tvKitchenwareDetailsKitchenwareListTitle).box()))

        app.touch(details.findViewById(R.id.ivKitchenwareDetailsSeeAllRecipe))

        assertTrue(app.idleUntil { shadowOf(details).peekNextStartedActivity() != null })
        assertEquals(details.getString(R.string.common_recipes_list_kitchenware_scoped_title, "Moule à cake"),
            shadowOf(details).nextStartedActivity.data?.getQueryParameter("EXTRA_TITLE"))
    }

    /** Signed in: the accessory declared, then removed, on its page follows in his Cookeo's product on the backend. */
    @Test
    fun aSignedInUsersAccessoryFollowsInHisProfile() {
        app.signIn()
        val product = {
            OkHttpClient().newCall(Request.Builder().url("${app.url}/common-api/v4/profiles/me").header("Authorization", "Bearer t").build())
                .execute().use { JsonParser.parseString(it.body!!.string()) }.asJsonObject
                .getAsJsonObject("household").getAsJsonArray("products").single().asJsonObject
        }
        val details = app.open<Activity>("KitchenwareDetailPath", NavigationParameter("EXTRA_KITCHENWARE_KEY", "KITCHENWARE_3"),
            NavigationParameter("EXTRA_APPLIANCE_ID", "APPLIANCE_1050"), NavigationParameter("EXTRA_APPLIANCE_GROUP", "APPLIANCE_GROUP_10"))
        val declare = details.findViewById<TextView>(R.id.btKitchenwareDetailsDeclare)
        assertTrue(app.idleUntil { declare.isShown })
        swipeUp(details)
        for ((button, owned) in listOf(R.string.common_kitchenwaredetails_declare_accessory_button_text to setOf("KITCHENWARE_1", "KITCHENWARE_3"),
                R.string.common_kitchenwaredetails_remove_accessory_button_text to setOf("KITCHENWARE_1"))) {
            assertTrue(app.idleUntil { declare.isShown && declare.text.toString() == details.getString(button) })
            app.touch(declare)
            assertTrue(app.idleUntil { product()["kitchenwares"].asJsonArray.map { it.asString }.toSet() == owned })
        }
        assertEquals("Mon Cookeo", product()["name"].asString)
    }

    /** Cooking a cake, the user adds the mould the recipe needs to his Cake Factory. */
    @Test
    fun aMissingAccessoryIsDeclaredDuringARecipe() {
        val api = app.get<ApplianceSelectionApi>()
        api.linkApplianceToUser("APPLIANCE_1040", "APPLIANCE_GROUP_20").blockingAwait()
        val owned = api.getUserAppliances().blockingGet().single()
        app.get<RecipeRepository>().getRecipe("R1005", "APPLIANCE_GROUP_20", null).blockingGet()

        val declaration = app.open<Activity>("KitchenwareDeclarationPath", NavigationParameter("EXTRA_KITCHENWARE_KEYS", "KITCHENWARE_2"),
            NavigationParameter("EXTRA_APPLIANCE_ID", "APPLIANCE_1040"), NavigationParameter("EXTRA_APPLIANCE_GROUP", "APPLIANCE_GROUP_20"))
        val title = declaration.getString(R.string.common_kitchenwaredeclaration_introduction, "Moule à cake")
        assertTrue(app.idleUntil { app.viewWithText(declaration.window.decorView, title) != null })
        AppScreens.tap(declaration.findViewById(R.id.btnKitchenwareDeclarationAddKitchenware))

        assertTrue(app.idleUntil { declaration.isFinishing })
        assertTrue(api.getUserKitchenwareListByUserApplianceId(owned.id).blockingGet().any { it.kitchenwareKey == "KITCHENWARE_2" })
    }

    /**
     * The legacy appliance selection offers a user with no appliance the tile that takes the market's default ones; once
     * he has one, it lists it under its title, then the domains to add one of: a touch on one opens the selection V3 for it,
     * whose page fills the window under its toolbar.
     */
    @Test
    fun theLegacySelectionListsTheOwnedAppliances() {
        val api = app.get<ApplianceSelectionApi>()
        val first = app.open<Activity>("ApplianceSelectionPath")
        val discover = { app.viewWithText(first.window.decorView, first.getString(UiR.string.applianceselection_discover_cell_title)) }
        assertTrue(app.idleUntil { discover() != null })
        app.touch(discover()!!)
        assertTrue(app.idleUntil { first.isFinishing })
        assertEquals(setOf("APPLIANCE_1050", "APPLIANCE_1040"), api.getUserAppliances().blockingGet().map { it.applianceId }.toSet())
        api.linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()

        val selection = app.open<Activity>("ApplianceSelectionPath")
        val root = selection.window.decorView
        assertTrue(app.idleUntil { app.viewWithText(root, "OptiGrill+") != null })
        val title = app.viewWithText(root, selection.getString(UiR.string.applianceselection_my_product_title))
        assertTrue(title != null && title.box().bottom <= app.viewWithText(root, "Cookeo")!!.box().top)
        val domain = app.viewWithText(root, "OptiGrill")!!
        app.swipeTo(generateSequence(domain.parent) { it.parent }.first { it is NestedScrollView } as View, domain)
        app.touch(domain)
        assertTrue(app.idleUntil { shadowOf(selection).peekNextStartedActivity() != null })
        // opened as a device opens it (created, started and resumed in one go), as ScaleDeclarationTest does
        val v3 = Robolectric.buildActivity(ApplianceSelectionV3Activity::class.java, shadowOf(selection).nextStartedActivity).setup().get()
        assertTrue(app.idleUntil { v3.findViewById<View>(UiR.id.tvASV3ProductNotFound)?.isShown == true })
        val page = v3.findViewById<View>(UiR.id.fragment_container).box()
        assertEquals(v3.findViewById<View>(UiR.id.toolbar).box().bottom, page.top)
        assertEquals(v3.findViewById<View>(android.R.id.content).box().bottom, page.bottom)
    }

    /**
     * "can't find your product?", under the products that the onboarding's appliance selection offers, leads to the
     * after-sales page of the user's market.
     */
    @Test
    fun productNotFoundOpensTheAfterSalesPage() {
        val selection = app.open<Activity>("OnBoardingPath")
        AppScreens.tap(selection.findViewById(R.id.btStart))
        val notFound = { selection.findViewById<View>(UiR.id.tvASV3ProductNotFound)?.takeIf { it.isShown } }
        assertTrue(app.idleUntil { notFound() != null })
        assertEquals(selection.getString(UiR.string.applianceselection_categoryselection_appliance_not_found_description),
            (notFound() as TextView).text.toString())
        // under the products, the page scrolls to it
        app.swipeTo(generateSequence(notFound()!!.parent) { it.parent }.first { it is NestedScrollView || it is android.widget.ScrollView } as View, notFound()!!)
        app.touch(notFound()!!)
        assertTrue(app.idleUntil { shadowOf(selection).peekNextStartedActivity() != null })
        val contact = app.started<ApplianceSelectionV3ContactActivity>(selection)
        contact.goToAfterSalesWebView()
        app.idleUntil { shadowOf(contact).peekNextStartedActivity() != null }
        val sav = app.started<Activity>(contact)
        assertEquals("${app.url}/pages/Support", sav.intent.data?.getQueryParameter("EXTERNAL_LINK"))
    }
}
