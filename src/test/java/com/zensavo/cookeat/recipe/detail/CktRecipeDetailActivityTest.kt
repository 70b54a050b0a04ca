package com.zensavo.cookeat.recipe.detail

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.ui.CommentsActivity
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.ShoppingListAddIngredientActivity
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateButtonsManager
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateFabButtonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.UpdateType
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.ViewType
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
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

/**
 * A recipe opened through the tag RecipeDetailPath, as the app's screens open it, reaches the app's recipe
 * screen and shows the backend's recipe: its title, its ingredient lines and its steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class CktRecipeDetailActivityTest : StubBackendTest() {

    companion object {
        /** Starts the app and gives the user a Cookeo (as the appliance selection does); returns the screen in front. */
        fun startWithCookeo(): Activity = startWith("APPLIANCE_1050", "APPLIANCE_GROUP_10")

        /** Starts the app and gives the user the [appliance] of [group]; returns the screen in front. */
        fun startWith(appliance: String, group: String): Activity {
            val from = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
            val appliances = KoinJavaComponent.get<ApplianceSelectionApi>(ApplianceSelectionApi::class.java)
            appliances.getAppliances().blockingGet()
            appliances.linkApplianceToUser(appliance, group).blockingAwait()
            // as a user who chose the appliance before: its addon is made
            val addons = KoinJavaComponent.get<AddonManager>(AddonManager::class.java)
            waitForTexts(from) { addons.registeredAddons.any { it.appliance?.applianceId == appliance } }
            return from
        }

        /** Starts the app, gives the user a Cake Factory and follows its cake recipe to the cooking step. */
        fun openCakeFactoryCookingStep(): Activity {
            val recipe = openRecipe("APPLIANCE_1040", "APPLIANCE_GROUP_20", "1005", "PRO_CAK")
            for (step in listOf(R.string.common_detail_sbs_step_start_recipe, R.string.common_detail_sbs_step_done)) {
                val text = recipe.getString(step)
                waitForTexts(recipe) { text in it }
                recipe.window.decorView.buttons(text).first().performClick()
            }
            return recipe
        }

        /** Starts the app, gives the user a Cookeo and opens the risotto. */
        fun openRisotto(): Activity = openRecipe("APPLIANCE_1050", "APPLIANCE_GROUP_10", "1001")

        /**
         * Starts the app, gives the user the [appliance] of [group] and opens the recipe T[id] in its variant R[id] (of
         * [domain], as the recipe tiles name it).
         */
        fun openRecipe(appliance: String, group: String, id: String, domain: String = ""): Activity {
            val from = startWith(appliance, group)
            NavigationManager.getInstance().goTo(from, "RecipeDetailPath",
                NavigationParameter("topRecipeId", "T$id"), NavigationParameter("variantId", "R$id"), NavigationParameter("EXTRA_DOMAIN", domain))
            return startScreen(from)
        }

        /** Opens the screen that [from] started. */
        fun startScreen(from: Activity): Activity {
            val intent = shadowOf(from).nextStartedActivity
            // the manifest's intent filters pick the screen that the path leads to
            val screen = requireNotNull(from.packageManager.resolveActivity(intent, 0)) { "no activity for $intent" }.activityInfo.name
            return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java), intent).setup().get()
        }

        fun waitForTexts(activity: Activity, until: (List<String>) -> Boolean): List<String> {
            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && !until(texts)) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                texts = StartApp.visibleTexts(activity.window.decorView)
            }
            return texts
        }

        /** The shown text views under this view that have no text. */
        fun View.blankTexts(): List<TextView> = when {
            !isShown -> emptyList()
            this is TextView -> listOfNotNull(takeIf { text.isBlank() })
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).blankTexts() }
            else -> emptyList()
        }

        /** The shown buttons under this view that read [text]. */
        fun View.buttons(text: String): List<Button> = when {
            this is Button && this.text.toString() == text && isShown -> listOf(this)
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons(text) }
            else -> emptyList()
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aRecipeShowsItsTitleIngredientsAndSteps() {
        val recipe = openRisotto()
        val texts = waitForTexts(recipe) { "300 g riz arborio" in it }

        assertEquals(CktRecipeDetailActivity::class.java, recipe.javaClass)
        assertEquals("Risotto aux champignons", recipe.title)
        assertTrue(texts.joinToString(), texts.containsAll(listOf("Risotto aux champignons", "300 g riz arborio",
            "250 g champignon de Paris, émincés", "1 oignon, ciselé", "75 cl bouillon de légumes, chaud", "50 g parmesan, râpé", "4 personnes")))
        assertTrue(texts.joinToString(), "Lancez la cuisson sous pression 6 minutes." in texts)
        // the ingredient lines stand off the window's edge, as the yield over them does
        val yieldLeft = recipe.findViewById<View>(R.id.tvRecipeDetailYieldValue).box().left
        val line = AppScreens().viewWithText(recipe.window.decorView, "300 g riz arborio")!!
        assertTrue("${line.box()} from $yieldLeft", yieldLeft > 0 && line.box().left == yieldLeft)
        // each step shows what it has alone: no blank line where it has no ingredient, ware or appliance setting
        val steps = recipe.findViewById<View>(R.id.rv_detail_steps)
        assertTrue(steps.blankTexts().joinToString { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("a text") }, steps.blankTexts().isEmpty())
        // the durations side by side, each under its icon, then the total over its label: none 0 px wide or over another
        val times = listOf(R.id.tvTimePreparation, R.id.tvTimeCooking, R.id.tvTimeRest, R.id.tvTimeTotal).map { recipe.findViewById<TextView>(it) }
        assertEquals(listOf("10 min", "20 min", "-", "30 min"), times.map { it.text.toString() })
        val boxes = times.map { it.box() }
        assertTrue(boxes.joinToString(), boxes.none { it.isEmpty } && boxes.zipWithNext().all { (a, b) -> a.right <= b.left })
        for ((icon, time) in listOf(R.id.ivTimePreparation, R.id.ivTimeCooking, R.id.ivTimeRest).map { recipe.findViewById<View>(it).box() }.zip(boxes))
            assertTrue("$icon over $time", !icon.isEmpty && icon.bottom <= time.top && icon.centerX() in time.left..time.right)
        val label = recipe.findViewById<View>(R.id.tvTimeTotalLabel).box()
        assertTrue("$label under ${boxes.last()}", !label.isEmpty && label.top >= boxes.last().bottom)
        // the rate/comments card on the picture's foot and the start button on its edge: in the window, clear of the toolbar
        // and of the title; a touch on the card opens the recipe's comments
        val ui = AppScreens()
        val card = recipe.findViewById<View>(R.id.btn_recipe_detail_comments)
        val fab = recipe.findViewById<View>(R.id.fab_start_recipe)
        assertTrue(ui.idleUntil { card.isShown && fab.isShown && fab.scaleX == 1f })
        val picture = recipe.findViewById<View>(R.id.iv_recipe_detail_image).box()
        val clear = listOf(recipe.findViewById<View>(R.id.toolbar), recipe.findViewById<ViewGroup>(R.id.content_recipe_detail_recipe_detail).getChildAt(0)).map { it.box() }
        for (box in listOf(card.box(), fab.box()))
            assertTrue("$box on $picture, clear of $clear", !box.isEmpty && Rect.intersects(box, picture) && box.right <= picture.right
                && clear.none { Rect.intersects(box, it) })
        ui.touch(card)
        assertEquals(CommentsActivity::class.java.name, recipe.packageManager.resolveActivity(shadowOf(recipe).nextStartedActivity, 0)!!.activityInfo.name)
        // the bar under the ingredients holds the adaptation and the shopping list side by side; the shopping list takes a
        // touch: the ingredients go to a list
        val page = recipe.findViewById<ViewGroup>(R.id.nested_scrollView)
        val bar = recipe.findViewById<View>(R.id.clBottomMultipleElements)
        val (adaptation, shoppingList) = listOf(R.id.clEditAdaptation, R.id.clShoppingList).map { bar.findViewById<View>(it) }
        ui.swipeTo(page, bar)
        assertTrue("${adaptation.box()} ${shoppingList.box()} in ${bar.box()}", adaptation.isShown && adaptation.box().right <= shoppingList.box().left
            && bar.box().run { contains(adaptation.box()) && contains(shoppingList.box()) })
        ui.touch(shoppingList)
        assertEquals(ShoppingListAddIngredientActivity::class.java.name, ui.activityOf(shadowOf(recipe).nextStartedActivity))
        // the page fills the window, no further: swiped to its end, its foot shows, uncut, in the window
        repeat(8) { ui.swipe(page, 300) }
        val content = page.getChildAt(0)
        val shown = Rect().also { content.getGlobalVisibleRect(it) }
        assertTrue("$shown of ${content.box()}", shown.bottom == content.box().bottom && shown.bottom <= recipe.window.decorView.height)
    }

    /** The start button, shown before the start, hides once the recipe starts on an appliance that the app may not drive. */
    @Test
    fun theStartButtonHidesOnceTheRecipeStartsWithoutControl() {
        var visible: Boolean? = null
        val fab = object : RecipeStateViewUpdateListener {
            override fun updateRecipeStateViews(viewType: ViewType, updateType: UpdateType) {
                if (updateType is UpdateType.Visibility) visible = updateType.isVisible
            }
        }
        val pictures = object : RecipeDetailResourcePicker {
            override fun get(key: RecipeDetailResourcePicker.PictureKeys) = 0
            override fun get(key: RecipeDetailResourcePicker.StringKeys) = 0
        }
        val buttons = RecipeStateButtonsManager(listOf(RecipeStateFabButtonManager(fab, pictures, false)))
        buttons.updateState(RecipeStateButtonsManager.UpdateStateSettings(false, false, false, true, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, visible)
        buttons.updateState(RecipeStateButtonsManager.UpdateStateSettings(true, false, false, true, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, visible)
    }
}
