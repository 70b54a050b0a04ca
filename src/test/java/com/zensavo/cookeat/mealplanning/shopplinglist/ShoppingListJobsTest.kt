package com.zensavo.cookeat.mealplanning.shopplinglist

import android.app.Activity
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.plan.usecase.AddMealToPlanningUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.ShoppingListAddIngredientActivity
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsFragment
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.ShoppingListDetailRecipesFragment
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.ExtractShoppingListIngredientsFromRecipeUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.SaveRecipeIngredientsToShoppingListUseCase
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.search.v2.container.SearchContainerActivity
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.moduser.ui.signin.RcuSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate

/** Meals planned for a day, and shopping lists: a recipe's ingredients go to a list, where the user ticks them off. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** The days that the planning holds [variantId] on: the app reads it again in the background once a change is saved. */
    private fun plannedDates(variantId: String) =
        app.get<GetAllMealPlanningUseCase>()().blockingFirst().filter { it.recipeVariantId == variantId }.map { it.plannedDate }

    /** The sheet (a dialog fragment) that [screen] shows. */
    private fun sheetOf(screen: AppCompatActivity): View {
        app.idleUntil { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        return (screen.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
    }

    /** In the planning sheet of [screen], the user taps [date] in the month shown, after the next month's arrow if [nextMonth], then saves. */
    private fun planOn(screen: AppCompatActivity, date: LocalDate, nextMonth: Boolean = false) {
        val calendar = sheetOf(screen).findViewById<View>(R.id.cvMealPlanningCalendar)
        app.idleUntil { sheetOf(screen).findViewById<View>(R.id.btSave).isEnabled } // once the recipe is read
        if (nextMonth) app.views(calendar).first { it.contentDescription == "Go to next" }.performClick()
        val day = CalendarDay.from(date.year, date.monthValue - 1, date.dayOfMonth)
        // the day's cell (DayView, not public, tells its day; the pager here moves to its month without drawing)
        app.views(calendar).first { it.isShown && it.javaClass.simpleName == "DayView" && it.javaClass.getMethod("getDate").apply { isAccessible = true }(it) == day }
            .performClick()
        app.touch(app.viewWithText(sheetOf(screen), "Save")!!)
        app.idleUntil { screen.supportFragmentManager.fragments.none { it is DialogFragment } }
    }

    /**
     * A recipe planned from its page for a day; on the plan home, its "more" button's sheet moves it to another day; in
     * the planning, it removes it. The home's card opens the planning, and Back leads from it to the home.
     */
    @Test
    fun aPlannedRecipeMovesToAnotherDayThenLeavesThePlanning() {
        app.signIn()
        val recipe = app.open<AppCompatActivity>("RecipeDetailPath", NavigationParameter("variantId", "R1001"))
        app.idleUntil { app.viewWithText(recipe.window.decorView, "Risotto aux champignons") != null }
        shadowOf(recipe).clickMenuItem(R.id.action_planning)
        val first = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        planOn(recipe, first, nextMonth = true)
        assertTrue(app.idleUntil { plannedDates("R1001") == listOf("$first") })

        val planning = app.open<AppCompatActivity>("MealPlanningPath")
        app.idleUntil { planning.findViewById<View>(R.id.cvMealPlanningAccess)?.isShown == true }
        // the planning's home, under the header that holds its title, lists the meal: its "more" button's sheet moves it
        assertTrue(planning.findViewById<View>(R.id.ctlShoppingListMaster).height > 0)
        val more = { (app.viewWithText(planning.window.decorView, "Risotto aux champignons")!!.parent as View).findViewById<View>(R.id.ivItemMore) }
        app.idleUntil { runCatching { more().isShown }.getOrDefault(false) }
        app.touch(more())
        assertEquals(listOf("Edit", "Add", "Remove from my menu"), app.shown(sheetOf(planning)).filterIsInstance<TextView>().map { it.text.toString() })
        app.tap(sheetOf(planning), "Edit")
        planOn(planning, first.plusDays(1))
        // the snackbar that tells the new day is as high as its text (a sized background made it 96 px, over the card)
        app.idleUntil { app.views(planning.window.decorView).any { it is Snackbar.SnackbarLayout && it.isShown } }
        val bar = app.views(planning.window.decorView).first { it is Snackbar.SnackbarLayout } as ViewGroup
        assertEquals(bar.getChildAt(0).height, bar.height)
        assertTrue(app.idleUntil { plannedDates("R1001") == listOf("${first.plusDays(1)}") })

        // once the snackbar that tells the new day has gone (it lies over the card), the home's card, which names the planning, opens it
        app.idleUntil { app.views(planning.window.decorView).none { it is Snackbar.SnackbarLayout } }
        val card = planning.findViewById<View>(R.id.cvMealPlanningAccess)
        assertTrue(app.views(card).any { it is TextView && it.isShown && it.text.toString() == "Meal planning" })
        app.swipeTo(app.views(planning.window.decorView).first { it is NestedScrollView }, card)
        app.touch(card)
        app.idleUntil { planning.findViewById<View>(R.id.cvMealPlanningAccess) == null && runCatching { more().isShown }.getOrDefault(false) }
        app.touch(more())
        app.tap(sheetOf(planning), "Remove from my menu")
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idleUntil { app.viewWithText(planning.window.decorView, "Risotto aux champignons") == null }
        assertEquals(emptyList<String>(), plannedDates("R1001"))

        planning.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.idleUntil { planning.findViewById<View>(R.id.cvMealPlanningAccess)?.isShown == true })
        assertFalse(planning.isFinishing)
        assertEquals(null, app.viewWithText(planning.window.decorView, "Risotto aux champignons"))
    }

    /** A guest's plan home says what its section is and offers to sign in, which opens the sign-in. */
    @Test
    fun aGuestsPlanHomeOffersToSignIn() {
        app.get<ClearAndRefreshDigitalServicesUseCase>()().blockingAwait() // as the start reads them
        val planning = app.open<AppCompatActivity>("MealPlanningPath")
        val signIn = planning.findViewById<Button>(R.id.btMealPlanningEmptyAction)
        assertTrue(app.idleUntil { signIn.isShown })
        val texts = app.shown<TextView>(planning).map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Meal planning", "Sign in")))

        // the device is online, as the sign-in asks
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        app.touch(signIn)
        assertEquals(RcuSignInActivity::class.java.name, app.activityOf(shadowOf(planning).nextStartedActivity))
    }

    /** A new list is named in the dialog that the plan home's create button opens, titled for it, then shows on the home. */
    @Test
    fun aListNamedOnThePlanHomeShowsThere() {
        app.signIn()
        val planning = app.open<AppCompatActivity>("MealPlanningPath")
        val create = planning.findViewById<View>(R.id.btShoppingListEmptyAction)
        assertTrue(app.idleUntil { create.isShown })
        app.touch(create)
        assertTrue(app.idleUntil { StartApp.shownDialog() != null })
        val dialog = StartApp.shownDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(StartApp.texts(planning).toString(), "Name the list" in StartApp.texts(planning))
        dialog.findViewById<EditText>(R.id.etValue)!!.setText("Week-end")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.idleUntil { app.viewWithText(planning.window.decorView, "Week-end") != null })
    }

    /**
     * The planning opened on a day (as the link of a planned meal opens it) shows that day's meal in its calendar and
     * in its list; "Add a recipe" offers the search or the notebooks, and the search opens for the planning.
     */
    @Test
    fun thePlanningShowsItsMealsAndAddsARecipeFromTheSearch() {
        app.signIn()
        app.get<ClearAndRefreshDigitalServicesUseCase>()().blockingAwait() // as the start reads them
        val day = LocalDate.now().plusDays(3)
        val planned = app.get<AddMealToPlanningUseCase>()("R1002", "$day").blockingGet().mealPlannings.single()
        val planning = app.open<AppCompatActivity>("MealPlanningPath", NavigationParameter("extra_plan_date", "$day"))
        assertTrue(app.idleUntil { planning.findViewById<View>(R.id.cvMealPlanningCalendar)?.isShown == true })
        assertTrue(app.idleUntil { app.viewWithText(planning.window.decorView, "Poulet basquaise") != null })

        // the tabs and "Add a recipe" lie on the window, around the pages, and take a finger's touch
        app.touch(app.viewWithText(planning.window.decorView, "List")!!)
        app.idleUntil { planning.findViewById<View>(R.id.rvMealPlanningList)?.isShown == true }
        assertTrue(app.idleUntil { app.shown<TextView>(planning).any { it.text.toString() == "Poulet basquaise" && app.views(planning.findViewById(R.id.rvMealPlanningList)).contains(it) } })

        app.touch(app.viewWithText(planning.window.decorView, "Add a recipe")!!)
        val sheet = sheetOf(planning)
        assertEquals(listOf("Search for a recipe", "Add a recipe from my notebooks"), app.shown(sheet).filterIsInstance<TextView>().map { it.text.toString() })
        app.tap(sheet, "Search for a recipe")
        app.idle()
        val search = shadowOf(planning).nextStartedActivity
        assertEquals(SearchContainerActivity::class.java.name, app.activityOf(search))
        assertEquals("true", search.data?.getQueryParameter("EXTRA_IS_FROM_MEAL_PLANNING_CONTEXT"))
        app.get<RemoveMealUseCase>()(planned.mealPlanningId).blockingAwait() // the class's backend keeps meals: the test that moves a planned recipe empties the planning
    }

    /** The choice of the days whose meals make a list, when the planning can't be read (a guest's read is refused), leaves its loader. */
    @Test
    fun theDaysChoiceLeavesItsLoaderWhenThePlanningCannotBeRead() {
        val days = app.open<AppCompatActivity>("MealPlanningShoppingListPath")
        assertTrue(app.idleUntil { days.findViewById<View>(R.id.pbMealPlanningShoppingList).visibility != View.VISIBLE })
    }

    private fun ingredientsOf(listId: String) = app.get<ShoppingListRepository>().getShoppingListIngredients(listId).blockingFirst()

    /** On [recipeId]'s add screen, the user adds its ingredients to the list titled [list], or to a new one; the screen returns the list's id. */
    private fun addIngredients(recipeId: String, list: String? = null): String {
        val screen = app.open<ShoppingListAddIngredientActivity>("ShoppingListAddIngredientPath", NavigationParameter("EXTRA_RECIPE_ID", recipeId))
        val add = screen.findViewById<Button>(R.id.btShoppingListAddIngredient)
        app.idleUntil { add.isEnabled }

        AppScreens.tap(add)
        app.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val lists = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        lists.clickOnItem(if (list == null) 0 else lists.items.indexOfFirst { it.toString() == list })
        assertTrue(app.idleUntil { screen.isFinishing })

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val listId = shadowOf(screen).resultIntent.getStringExtra(ShoppingListAddIngredientActivity.SELECTED_SHOPPING_LIST_ID_DATA)!!
        val title = app.get<ShoppingListRepository>().getShoppingList(listId).blockingFirst().title
        assertEquals(list ?: screen.findViewById<TextView>(R.id.tvShoppingListAddIngredientTitle).text.toString(), title)
        return listId
    }

    /**
     * The recipe's ingredients go to a new list named after the recipe, whose id the screen returns; added again to a
     * second list, each list holds its own entries, which its added-up lines stand for. Another recipe's ingredients added
     * to a list add up with its own, their amounts written as the user's language writes numbers.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    fun aRecipesIngredientsMakeANewList() {
        val lists = List(2) { addIngredients("R1001") }
        val entries = lists.map { listId -> ingredientsOf(listId).filterIsInstance<ShoppingListIngredient.RecipeIngredient>() }
        assertTrue(entries.all { it.size == 5 && it.none { entry -> entry.isChecked } })
        assertTrue(entries[0].none { it.id in entries[1].map { entry -> entry.id } })
        for ((listId, own) in lists.zip(entries))
            assertEquals(own.toSet(), ingredientsOf(listId).filterIsInstance<ShoppingListIngredient.AggregatedIngredient>().flatMap { it.sources }.toSet())

        // the peppers of two recipes (3 and 1,5) make one line
        val list = addIngredients("R1002")
        assertEquals(list, addIngredients("R1006", "Poulet basquaise"))
        val lines = { ingredientsOf(list).filterIsInstance<ShoppingListIngredient.AggregatedIngredient>().map { it.name } }
        app.idleUntil { lines().size == 6 } // once the list is added up again
        assertTrue(lines().toString(), lines().containsAll(listOf("4,5 pièce poivron", "4 pièce cuisse de poulet")))
    }

    /**
     * An ingredient ticked on the list's page stays ticked, and the page then offers to untick all; an ingredient typed
     * in by hand shows as a row, and the information on those opens and closes; on its recipes page, the area around a
     * recipe's delete icon takes the recipe's ingredients off the list.
     */
    @Test
    fun aTickedIngredientStaysTicked() {
        // a Cookeo owner: the list shows the recipes of the appliances that the user has
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val (ingredients, recipe) = app.get<ExtractShoppingListIngredientsFromRecipeUseCase>()("R1001", false).blockingGet()
        val listId = app.get<SaveRecipeIngredientsToShoppingListUseCase>()(null, recipe.title, ingredients, false).blockingGet()

        app.host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ShoppingListDetailIngredientsFragment.newInstance(listId)).commitNow()
        app.idleUntil { app.shown<CheckBox>(app.host).isNotEmpty() }
        val uncheckAll = app.host.findViewById<Button>(R.id.btShoppingListDetailIngredientsUncheckAll)
        assertFalse(uncheckAll.isShown)
        // the section of the ingredients added by hand says what it is
        assertTrue(app.host.findViewById<TextView>(R.id.tvTitle).text.isNotBlank())

        app.shown<CheckBox>(app.host).first().performClick()
        app.idleUntil { uncheckAll.isShown }

        // the page shows the aggregated rows; the ticked one stands for one of the recipe's ingredients
        assertEquals(1, ingredientsOf(listId).filterIsInstance<ShoppingListIngredient.RecipeIngredient>().count { it.isChecked })

        // an ingredient typed in the section of the ingredients added by hand shows there as a row
        val field = app.host.findViewById<EditText>(R.id.etShoppingListManualIngredientAdd)
        app.touch(field)
        field.setText("Pain de mie")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val manual = app.host.findViewById<View>(R.id.rvManualIngredients)
        assertTrue(app.idleUntil { (app.viewWithText(manual, "Pain de mie")?.height ?: 0) > 0 })

        // the page's information on the ingredients added by hand, under its header, closed by its button
        app.touch(app.host.findViewById(R.id.ibInfo))
        val information = app.started<Activity>()
        assertTrue(information.findViewById<View>(R.id.tvDescription).box().top >= information.findViewById<View>(R.id.ivHeader).box().bottom)
        app.touch(information.findViewById(R.id.btDone))
        assertTrue(app.idleUntil { information.isFinishing })

        app.host.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, ShoppingListDetailRecipesFragment.newInstance(listId)).commitNow()
        val delete = { app.host.findViewById<View>(R.id.ivDeleteRecipeBackground) }
        app.idleUntil { delete()?.isShown == true }
        // the recipe's title heads its ingredients
        assertTrue(app.host.findViewById<View>(R.id.tvRecipeTitle).box().bottom <= app.host.findViewById<View>(R.id.rvRecipes).box().top)
        app.swipeTo(app.host.findViewById(R.id.rvShoppingListDetailRecipes), delete())
        app.touch(delete())
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.idleUntil { ingredientsOf(listId).none { it is ShoppingListIngredient.RecipeIngredient } })
    }

    /** On a list's recipes page, "Remove all", once confirmed, takes its recipes off the page. */
    @Test
    fun removingAllRecipesEmptiesTheRecipesPage() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val (ingredients, recipe) = app.get<ExtractShoppingListIngredientsFromRecipeUseCase>()("R1001", false).blockingGet()
        val listId = app.get<SaveRecipeIngredientsToShoppingListUseCase>()(null, recipe.title, ingredients, false).blockingGet()
        app.host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ShoppingListDetailRecipesFragment.newInstance(listId)).commitNow()
        val title = { app.host.findViewById<View>(R.id.tvRecipeTitle) }
        app.idleUntil { title()?.isShown == true }

        app.touch(app.host.findViewById(R.id.btShoppingListDetailRecipesRemoveAll))
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.idleUntil { ingredientsOf(listId).isEmpty() })
        assertTrue(app.idleUntil { title() == null })
    }
}
