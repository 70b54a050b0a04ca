package com.zensavo.cookeat.pack

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Activity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import io.purchasely.ext.Purchasely
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A pack's page, opened by its tag with the pack's key as Home's pack block opens it; the packs bought; the
 * packs' list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class PackDetailTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /**
     * An OptiGrill owner's pack: its recipe tile's add button, brought up by a swipe, stands at the size of the tile's icons and
     * opens the recipe's actions.
     */
    @Test
    fun aPackRecipesAddButtonOpensItsActions() {
        val pack = openGrillPack()
        val add = pack.findViewById<View>(R.id.ivCardViewAdd)
        app.swipe(pack.findViewById(R.id.recipe_header_count), 250)
        val icon = pack.findViewById<View>(R.id.iv_card_view_recipe_rate_icon)
        assertTrue(add.width == icon.width && add.height == icon.height)

        app.touch(add)
        assertTrue(app.idleUntil { ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing } })
    }

    /** The recipe's actions, open when the device turns and the screen is made again, come back with it. */
    @Test
    fun aPackRecipesActionsComeBackWhenTheScreenIsRecreated() {
        val pack = openGrillPack()
        app.swipe(pack.findViewById(R.id.recipe_header_count), 250)
        app.touch(pack.findViewById(R.id.ivCardViewAdd))
        assertTrue(app.idleUntil { ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing } })
        val sheet = ShadowDialog.getLatestDialog()

        pack.recreate()
        assertTrue(app.idleUntil { ShadowDialog.getLatestDialog().let { it !== sheet && it is BottomSheetDialog && it.isShowing } })
    }

    /**
     * The owner of a Cake Factory and a Companion: the list of packs shows a chip per product, side by side under the
     * toolbar; a touch on the Companion's selects it, readable, drawn apart from the row it sits in and from the other chip,
     * and keeps its packs, and a touch on one opens its page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePackListFiltersByProductAndOpensAPack() {
        val selection = app.get<ApplianceSelectionApi>()
        selection.linkApplianceToUser("APPLIANCE_1040", "APPLIANCE_GROUP_20").blockingAwait()
        selection.linkApplianceToUser("APPLIANCE_1060", "APPLIANCE_GROUP_30").blockingAwait()
        val list = app.open<Activity>("PacksListPath")
        fun tile(name: String) = app.shown<TextView>(list).firstOrNull { it.text.startsWith(name) }
        assertTrue(app.idleUntil { tile("Gourmandises") != null && app.viewWithText(list.window.decorView, "Cake Factory") != null })

        app.touch(app.viewWithText(list.window.decorView, "Companion")!!)
        assertTrue(app.idleUntil { tile("Gourmandises") == null })
        // the selected chip's name reads on its background
        val chip = app.viewWithText(list.window.decorView, "Companion")!!
        val background = ((chip.parent as View).background as GradientDrawable).color!!.defaultColor
        assertTrue(ColorUtils.calculateContrast(chip.currentTextColor, background) >= 4.5)
        val window = list.window.decorView
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val (selected, other) = listOf("Companion", "Cake Factory").map { (app.viewWithText(window, it)!!.parent as View).box() }
        val (inSelected, inOther, inRow) = listOf(selected.left + 2, other.left + 2, maxOf(selected.right, other.right) + 4)
            .map { drawn.getPixel(it, selected.centerY()) }
        assertTrue("${Integer.toHexString(inSelected)} ${Integer.toHexString(inOther)} ${Integer.toHexString(inRow)}",
            inSelected != inRow && inSelected != inOther)
        app.touch(tile("Soupes d'automne")!!)
        assertEquals(PackDetailV2Activity::class.java.name, app.activityOf(shadowOf(list).nextStartedActivityForResult.intent))
    }

    @After
    fun storeUnpaid() = Purchasely.setPurchasesPaidForTests(false)

    /**
     * The owner of a Bluetooth OptiGrill, signed in, buys its pack on the paywall (the store set to answer paid): the
     * purchase is confirmed, the pack's page comes back unlocked with the binary downloaded for the grill, and sending it
     * closes the page with the transfer under way. His purchases list the pack.
     */
    @Test
    fun aBoughtPackIsDownloadedAndSentToTheOwnedAppliance() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()
        assertTrue(app.idleUntil { app.get<AddonManager>().registeredAddons.isNotEmpty() })
        app.signIn()
        Purchasely.setPurchasesPaidForTests(true)
        val pack = app.open<Activity>("PackDetailPath", NavigationParameter("id", "PACK_GRILL"))
        val buy = pack.findViewById<View>(R.id.btPackDetailBuy)
        assertTrue(app.idleUntil { buy.isShown })
        // published ten days ago, the pack says it is new
        assertTrue(pack.findViewById<TextView>(R.id.tvItemPackNew).run { isShown && text.isNotBlank() })

        app.covered(pack) {
            app.touch(buy)
            val paywall = app.started<Activity>(pack)
            assertTrue(app.idleUntil { app.viewWithText(paywall.window.decorView, "Subscribe") != null })
            app.touch(app.viewWithText(paywall.window.decorView, "Subscribe")!!)
            val title = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvPackPurchasedTileTitle)?.text?.toString() }
            assertTrue(app.idleUntil { title() == "Grillades d'été" })
            // the pack's picture, framed by its card, then its name, in the window
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            val (card, picture, name) = listOf(R.id.cvPackPurchased, R.id.ivPackPurchased, R.id.tvPackPurchasedTileTitle).map { dialog.findViewById<View>(it).box() }
            assertTrue("$card $picture $name", card.contains(picture) && name.top >= picture.bottom && name.bottom <= dialog.height)
            app.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btClose))
            assertTrue(app.idleUntil { paywall.isFinishing })
        }

        val download = pack.findViewById<TextView>(R.id.btPackDetailBottomDownload)
        assertTrue(app.idleUntil { download.isShown })
        assertNotNull(app.viewWithText(pack.window.decorView, pack.getString(R.string.common_pack_detail_unlocked)))
        assertFalse(buy.isShown)
        app.touch(download)
        assertTrue(app.idleUntil { pack.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(pack).resultCode)
        assertTrue(shadowOf(pack).resultIntent.getBooleanExtra("BINARY_TRANSFER_IN_PROGRESS", false))

        val purchases = app.open<Activity>("PurchaseListPath")
        assertTrue(app.idleUntil { app.viewWithText(purchases.window.decorView, "Grillades d'été") != null })
        assertEquals(purchases.resources.getQuantityString(R.plurals.common_myuniverse_mypurchase_list_transactionitem_count, 1, 1),
            purchases.findViewById<TextView>(R.id.tvPurchaseCount).text.toString())
        // the toolbar on top, the count under it, then the purchases
        val (toolbar, count, list) = listOf(R.id.tbPurchaseList, R.id.tvPurchaseCount, R.id.rvPurchases).map { purchases.findViewById<View>(it).box() }
        assertTrue(toolbar.bottom <= count.top && count.bottom <= list.top)
    }

    /** An OptiGrill owner's grill pack, open once its recipe tile's add button shows. */
    private fun openGrillPack(): Activity {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()
        app.get<ClearAndRefreshDigitalServicesUseCase>()().blockingAwait() // as the splash's end reads them
        val pack = app.open<Activity>("PackDetailPath", NavigationParameter("id", "PACK_GRILL"))
        assertTrue(app.idleUntil { pack.findViewById<View?>(R.id.ivCardViewAdd)?.isShown == true })
        return pack
    }
}
