/*
 * Sets up the search filter screen: it applies the theme, inflates the layout and gives tablets a
 * transparent window background. When the launching intent carries a data URI, it reads two string
 * query parameters, each defaulting to empty, and starts the nav host's filter graph with them as
 * start arguments. Without a URI, no graph is set here.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivitySearchRecipeFilterV2Binding
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2FragmentArgs
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

/**
 * An activity with a fragment for SEARCH - Filter Windows.
 */
class SearchRecipesFiltersV2Activity : CookeatThemeActivity() {

    /**
     * Resolved through Koin on first access, which happens in onCreate after super.onCreate.
     */
    private val uiThemeDelegate: UiThemeDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiThemeDelegate.configure(this, false, true)
        val binding = ActivitySearchRecipeFilterV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // On tablets the window background is made transparent, so nothing is painted behind the
        // layout.
        if (isTablet()) {
            window.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(this, android.R.color.transparent)
                )
            )
        }

        val uri = intent.data
        uri?.let {
            val origin = UriQueryParameterHelper.getStringQueryParameter(
                uri,
                "EXTRA_SEARCH_BODY_TYPE",
                ""
            )
            val bodyType = UriQueryParameterHelper.getStringQueryParameter(
                uri,
                "EXTRA_QUERY",
                ""
            )
            // The cast throws if no fragment exists with this id or if that fragment is not a
            // NavHostFragment.
            val host =
                supportFragmentManager.findFragmentById(R.id.navHostDetail) as NavHostFragment
            val navController = host.navController
            // Setting the graph together with the bundle hands the built arguments to the graph's
            // start destination.
            navController.setGraph(
                R.navigation.nav_graph_search_recipe_filter,
                SearchRecipesFiltersV2FragmentArgs.Builder(
                    bodyType,
                    origin
                ).build().toBundle()
            )
        }
    }
}
