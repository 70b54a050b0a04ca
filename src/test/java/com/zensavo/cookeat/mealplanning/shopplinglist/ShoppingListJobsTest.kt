package com.zensavo.cookeat.mealplanning.shopplinglist

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.ShoppingListAddIngredientActivity
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsContract
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.ExtractShoppingListIngredientsFromRecipeUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.SaveRecipeIngredientsToShoppingListUseCase
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.lang.reflect.Proxy
import java.time.Duration

/** A recipe's ingredients go to a shopping list, where the user ticks them off. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppScreens.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppScreens.stopBackend()
    }

    @get:Rule val app = AppScreens()

    private fun ingredientsOf(listId: String) = app.get<ShoppingListRepository>().getShoppingListIngredients(listId).blockingFirst()

    /** J57: the recipe's ingredients go to a new list named after the recipe, whose id the screen returns. */
    @Test
    fun aRecipesIngredientsMakeANewList() {
        val screen = app.open<ShoppingListAddIngredientActivity>("ShoppingListAddIngredientPath", NavigationParameter("EXTRA_RECIPE_ID", "R1001"))
        val add = screen.findViewById<Button>(R.id.btShoppingListAddIngredient)
        app.waitUntil { add.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button ignores clicks in the device's first second

        add.performClick()
        app.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        app.waitUntil { screen.isFinishing }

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
        val extract = app.get<ExtractShoppingListIngredientsFromRecipeUseCase>()
        val (ingredients, recipe) = extract("R1001", false).blockingGet()
        val listId = app.get<SaveRecipeIngredientsToShoppingListUseCase>()(null, recipe.title, ingredients, false).blockingGet()

        val calls = mutableListOf<String>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShoppingListDetailIngredientsContract.View::class.java)) { _, method, _ ->
            calls += method.name
            if (method.name == "isActive") true else null
        } as ShoppingListDetailIngredientsContract.View
        val page = KoinJavaComponent.get<ShoppingListDetailIngredientsContract.Presenter>(
            ShoppingListDetailIngredientsContract.Presenter::class.java, null) { parametersOf(view, listId) }
        page.start()
        app.waitUntil { "showRecipesIngredients" in calls }

        val ticked = ingredientsOf(listId).filterIsInstance<ShoppingListIngredient.RecipeIngredient>().first().id
        page.onRecipeIngredientCheckedChange(ticked, true)
        app.waitUntil { "showUncheckAll" in calls }

        assertEquals(listOf(ticked), ingredientsOf(listId).filterIsInstance<ShoppingListIngredient.RecipeIngredient>().filter { it.isChecked }.map { it.id })
        page.stop()
    }
}
