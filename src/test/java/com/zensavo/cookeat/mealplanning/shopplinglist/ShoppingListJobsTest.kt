package com.zensavo.cookeat.mealplanning.shopplinglist

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.ShoppingListAddIngredientActivity
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsFragment
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.ExtractShoppingListIngredientsFromRecipeUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.SaveRecipeIngredientsToShoppingListUseCase
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** A recipe's ingredients go to a shopping list, where the user ticks them off. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    private fun ingredientsOf(listId: String) = app.get<ShoppingListRepository>().getShoppingListIngredients(listId).blockingFirst()

    /** J57: the recipe's ingredients go to a new list named after the recipe, whose id the screen returns. */
    @Test
    fun aRecipesIngredientsMakeANewList() {
        val screen = app.open<ShoppingListAddIngredientActivity>("ShoppingListAddIngredientPath", NavigationParameter("EXTRA_RECIPE_ID", "R1001"))
        val add = screen.findViewById<Button>(R.id.btShoppingListAddIngredient)
        app.idleUntil { add.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button ignores clicks in the device's first second

        add.performClick()
        app.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        app.idleUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val listId = shadowOf(screen).resultIntent.getStringExtra(ShoppingListAddIngredientActivity.SELECTED_SHOPPING_LIST_ID_DATA)!!
        val list = app.get<ShoppingListRepository>().getShoppingList(listId).blockingFirst()
        assertEquals(screen.findViewById<TextView>(R.id.tvShoppingListAddIngredientTitle).text.toString(), list.title)
        val ingredients = ingredientsOf(listId).filterIsInstance<ShoppingListIngredient.RecipeIngredient>()
        assertEquals(5, ingredients.size)
        assertTrue(ingredients.none { it.isChecked })
    }

    /** J58: an ingredient ticked on the list's page stays ticked, and the page then offers to untick all. */
    @Test
    fun aTickedIngredientStaysTicked() {
        val (ingredients, recipe) = app.get<ExtractShoppingListIngredientsFromRecipeUseCase>()("R1001", false).blockingGet()
        val listId = app.get<SaveRecipeIngredientsToShoppingListUseCase>()(null, recipe.title, ingredients, false).blockingGet()

        app.host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ShoppingListDetailIngredientsFragment.newInstance(listId)).commitNow()
        app.idleUntil { app.shown<CheckBox>(app.host).isNotEmpty() }
        val uncheckAll = app.host.findViewById<Button>(R.id.btShoppingListDetailIngredientsUncheckAll)
        assertFalse(uncheckAll.isShown)

        app.shown<CheckBox>(app.host).first().performClick()
        app.idleUntil { uncheckAll.isShown }

        // the page shows the aggregated rows; the ticked one stands for one of the recipe's ingredients
        assertEquals(1, ingredientsOf(listId).filterIsInstance<ShoppingListIngredient.RecipeIngredient>().count { it.isChecked })
    }
}
