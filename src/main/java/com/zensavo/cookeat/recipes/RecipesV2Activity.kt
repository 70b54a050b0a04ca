/*
 * Sets up a recipe search screen. It inflates the layout, starts the recipes navigation graph with
 * arguments read from the launching intent's URI query, and, when a URI is present, installs the
 * toolbar as the action bar with a title and an up button. The up button is routed through the
 * back dispatcher.
 */
package com.zensavo.cookeat.recipes

import android.os.Bundle
import androidx.navigation.findNavController
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityRecipesListBinding
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2FragmentArgs
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

class RecipesV2Activity : CookeatThemeActivity() {

    private val uiThemeActivity: UiThemeDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uiThemeActivity.configure(this, false, true)

        val binding = ActivityRecipesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nav host with this id lives in the inflated layout, so setContentView must run first
        // or the lookup fails.
        val navController = findNavController(R.id.fragment)
        navController.setGraph(
            R.navigation.nav_graph_recipes_list,
            getArgument()
        )

        // Set the title using the EXTRA_TITLE if exist.
        intent.data?.let { data ->
            val title =
                UriQueryParameterHelper.getStringQueryParameter(data, "EXTRA_TITLE", null)

            // This only runs when the intent carries a URI; a missing EXTRA_TITLE leaves the title
            // null.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = title
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves exactly like back, and returning true marks the event as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun getArgument(): Bundle {
        val query =
            UriQueryParameterHelper.getStringQueryParameter(intent.data, "EXTRA_QUERY", null)
        // EXTRA_QUERY falls back to null, but EXTRA_SEARCH_BODY_TYPE falls back to an empty
        // string.
        val searchBodyType = UriQueryParameterHelper.getStringQueryParameter(
            intent.data, "EXTRA_SEARCH_BODY_TYPE", ""
        )

        return SearchRecipesV2FragmentArgs.Builder(query, searchBodyType).build().toBundle()
    }
}
