package com.zensavo.cookeat.recipe.detail

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.NutritionalInformationActivity
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.NutritionalInformationSheetActivity
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRecipe
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRisotto
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recipe's nutrition, share and report, from the recipe screen of the stub risotto and of a user's soup. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class RecipeDetailSheetsJobsTest : StubBackendTest() {

    @After
    fun stopApp() {
        stopKoin()
        // the app's key-value store is process-wide: the next test's app builds its own
        Hawk::class.java.getDeclaredField("hawkFacade").apply { isAccessible = true }
            .set(null, Class.forName("com.orhanobut.hawk.HawkFacade\$EmptyHawkFacade").getDeclaredConstructor().newInstance())
    }

    /** The recipe's nutrition shows its energy per part, and "see all" opens the sheet with its figures. */
    @Test
    fun theNutritionBlockShowsTheEnergyAndOpensTheSheet() {
        val recipe = openRisotto()
        val kcal = recipe.getString(R.string.common_detail_nutritional_information_kcal_value, "346")
        val texts = waitForTexts(recipe) { kcal in it }
        assertTrue(texts.joinToString(), kcal in texts)

        recipe.findViewById<View>(R.id.btSeeAll).performClick()
        val intent = shadowOf(recipe).nextStartedActivity
        assertEquals(NutritionalInformationSheetActivity::class.java.name, intent.component?.className)
        val data = intent.getParcelableExtra<NutritionalInformationSheetData>(NutritionalInformationSheetActivity.INTENT_DATA_EXTRA)!!
        assertEquals("B", data.nutritionalIndicatorScoreName)
        assertEquals(107f, data.energyPer100g)
        val sheet = Robolectric.buildActivity(NutritionalInformationSheetActivity::class.java, intent).setup().get()
        val sheetTexts = StartApp.visibleTexts(sheet.window.decorView)
        assertTrue(sheetTexts.joinToString(), sheetTexts.any { "346" in it })
    }

    /** The ingredients' nutritional information entry opens, by its tag, the screen that loads the recipe's nutrition. */
    @Test
    fun theIngredientsNutritionEntryOpensTheRecipeNutrition() {
        val recipe = openRisotto()
        waitForTexts(recipe) { "300 g riz arborio" in it }

        recipe.findViewById<View>(R.id.btNutritionalInfo).performClick()
        val intent = shadowOf(recipe).nextStartedActivity
        val screen = recipe.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(NutritionalInformationActivity::class.java.name, screen)
        val nutrition = Robolectric.buildActivity(NutritionalInformationActivity::class.java, intent).setup().get()
        val texts = waitForTexts(nutrition) { texts -> texts.any { "346" in it } }
        assertTrue(texts.joinToString(), texts.any { "107" in it })
    }

    /**
     * The share item hands the recipe's title, ingredients and app link to the system chooser; the report item mails a
     * report; the Facebook item opens the SDK's share activity.
     */
    @Test
    fun theShareItemSendsTheRecipeText() {
        val recipe = openRisotto()
        waitForTexts(recipe) { "300 g riz arborio" in it }

        shadowOf(recipe).clickMenuItem(R.id.action_share)
        val chooser = generateSequence { shadowOf(recipe).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }!!
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Risotto aux champignons") && "300 g riz arborio" in text && "R1001" in text)

        // a brand recipe is reported by mail, naming the recipe
        AppScreens.tap(recipe.findViewById<View>(R.id.ll_sbs_footer_report))
        val report = shadowOf(recipe).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", report.selector?.data.toString())
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT)!!, "R1001" in report.getStringExtra(Intent.EXTRA_TEXT)!!)

        // the Facebook item hands the recipe to the SDK's share activity; the system starts the SDK and grants the internet
        shadowOf(recipe.application).grantPermissions(Manifest.permission.INTERNET)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        AppScreens.tap(recipe.findViewById<View>(R.id.bt_sbs_footer_share_facebook))
        val facebook = shadowOf(recipe).nextStartedActivity
        assertEquals(FacebookActivity::class.java.name, recipe.packageManager.resolveActivity(facebook, 0)?.activityInfo?.name)
    }

    /** A user's recipe is reported from the sheet that its report item opens, by mail naming the recipe. */
    @Test
    fun aUsersRecipeIsReportedFromItsSheet() {
        val recipe = openRecipe("APPLIANCE_1050", "APPLIANCE_GROUP_10", "1009") as FragmentActivity
        waitForTexts(recipe) { "Soupe de lentilles corail" in it }

        AppScreens.tap(recipe.findViewById<View>(R.id.ll_sbs_footer_report))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = recipe.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().single()
        val rows = StartApp.visibleTexts(sheet.requireView())
        assertEquals(listOf(R.string.common_detail_report_recipe_title, R.string.common_detail_report_user_title,
            R.string.common_detail_block_user_title).map { recipe.getString(it) }, rows)
        AppScreens.tap(generateSequence(sheet.requireView().findViewById<View>(R.id.titleAction)) { it.parent as? View }.first { it.isClickable })
        shadowOf(Looper.getMainLooper()).idle()

        val report = shadowOf(recipe).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT)!!, "R1009" in report.getStringExtra(Intent.EXTRA_TEXT)!!)
    }
}
