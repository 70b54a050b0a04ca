/*
 * Hosts the screen for adding a recipe's ingredients to a shopping list and hands its outcome back
 * to the caller as an activity result. onCreate applies the brand theme and status bar styling
 * before inflating the layout. It reads the recipe id, personal flag and domain key from query
 * parameters of the launching Intent's data URI and passes them to a new fragment. The fragment
 * later calls onIngredientsAdd, which returns the chosen list id under
 * SELECTED_SHOPPING_LIST_ID_DATA. The Up button returns RESULT_CANCELED instead.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.listener.OnIngredientsAddIntoShoppingListListener
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.moduser.api.user.util.getStringQueryParameter
import org.koin.android.ext.android.inject

/**
 * The fragment reaches onIngredientsAdd through its leaveAddIngredient by casting its host
 * activity to the listener, so this activity must keep implementing it.
 */
class ShoppingListAddIngredientActivity: CookeatThemeActivity(), OnIngredientsAddIntoShoppingListListener {
    /**
     * Koin resolves the service lazily, on first access in onCreate.
     */
    private val brandService: GSBrandService by inject()

    companion object {
        // Key of the result extra, which callers read on RESULT_OK.
        const val SELECTED_SHOPPING_LIST_ID_DATA = "SELECTED_SHOPPING_LIST_ID_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the brand is not configured, no setTheme call is made here; tablets get the dialog
        // variant of the brand theme.
        if (brandService.isConfigured) {
            if (isTablet) {
                // Called before setContentView, so the layout below inflates with this theme.
                setTheme(brandService.themeForDialog)
            } else {
                setTheme(brandService.theme)
            }
        }

        val window: Window = window
        // The window's own status bar color is cleared to transparent, and the text color is
        // picked against the theme's dark background attribute.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        val statusBarBackgroundColor =
            CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_dark)
        setStatusBarTextColor(statusBarBackgroundColor)

        setContentView(R.layout.activity_shopping_list_add_ingredient)

        val uri = intent.data
        // Without a data URI, variantId falls back to "", isPersonalRecipe to false and domainKey
        // to null.
        val variantId = uri?.getStringQueryParameter("EXTRA_RECIPE_ID", "") ?: ""
        val isPersonalRecipe = uri?.getBooleanQueryParameter("EXTRA_IS_PERSONAL", false) ?: false
        val domainKey = uri?.getStringQueryParameter("EXTRA_DOMAIN_KEY", "")

        val fragment = supportFragmentManager.findFragmentById(R.id.fl_shopping_list_add_ingredient_container)

        // After recreation the fragment manager restores the existing fragment in the container,
        // and this check keeps a second copy from being added.
        if (fragment !is ShoppingListAddIngredientFragment) {
            // Create the fragment
            supportFragmentManager.beginTransaction().add(
                R.id.fl_shopping_list_add_ingredient_container,
                ShoppingListAddIngredientFragment.newInstance(variantId, isPersonalRecipe, domainKey)
            ).commit()
        }
    }

    /**
     * The Up arrow cancels the flow without a result payload; all other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Reached from the fragment once ingredients were added, it finishes with RESULT_OK and the
     * chosen list id.
     */
    override fun onIngredientsAdd(selectedShoppingListId: String) {
        val intent = Intent().apply {
            putExtra(SELECTED_SHOPPING_LIST_ID_DATA, selectedShoppingListId)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
