/*
 * Shows kitchenware details inside a navigation host. On create, it applies the brand theme when
 * one is configured, using the dialog theme on tablets. It also makes the status bar transparent
 * with a matching text color and inflates the layout. Each intent's URI query parameters become
 * fragment arguments: the first delivery sets the navigation graph with them, and later intents
 * from onNewIntent navigate to the start destination again.
 */
package com.zensavo.cookeat.kitchenware

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityKitchenwareDetailsBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

import org.koin.android.ext.android.getKoinScope

class KitchenwareDetailsActivity : CookeatThemeActivity() {

    private val brandService: GSBrandService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GSBrandService>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Themes are applied after super.onCreate but before inflation, so the inflated views use
        // the brand theme.
        if (brandService.isConfigured) {
            if (isTablet) {
                setTheme(brandService.themeForDialog)
            } else {
                setTheme(brandService.theme)
            }
        }

        window.apply {
            // Clearing the translucent flag lets the window use the transparent status bar color
            // set next.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@KitchenwareDetailsActivity, android.R.color.transparent)
            val statusColor = CharteUtils.getColor(
                this@KitchenwareDetailsActivity,
                com.zensavo.modchartev2.R.attr.gs_background_color_main
            )
            // The main background color is resolved from the current theme, which the brand theme
            // may have just replaced, and drives the status bar text color.
            this@KitchenwareDetailsActivity.setStatusBarTextColor(statusColor)
        }

        val binding = ActivityKitchenwareDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launch intent takes the same path as intents later delivered to onNewIntent.
        onNewKitchenware(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewKitchenware(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is routed through the back dispatcher, so it follows the same handling as
        // a system back press.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun onNewKitchenware(intent: Intent?) {
        // Intents without data are ignored, and absent parameters use the given defaults. For
        // example, a URI carrying only EXTRA_APPLIANCE_ID=42 yields applianceId "42" with both
        // flags false.
        intent?.data?.let { uri ->
            val kitchenwareKey = UriQueryParameterHelper.getStringQueryParameter(uri, "EXTRA_KITCHENWARE_KEY", "")
            val applianceId = UriQueryParameterHelper.getStringQueryParameter(uri, "EXTRA_APPLIANCE_ID", "")
            val applianceDesc = UriQueryParameterHelper.getStringQueryParameter(uri, "EXTRA_APPLIANCE_GROUP", "")
            val isFromSelectedAccessory = UriQueryParameterHelper.getBoolQueryParameter(uri, "EXTRA_IS_SELECTED_ACCESSORY", false)
            val isFromRecipeContext = UriQueryParameterHelper.getBoolQueryParameter(uri, "EXTRA_IS_FROM_RECIPE_CONTEXT", false)
            passArgsToNavigationGraph(kitchenwareKey, applianceId, applianceDesc, isFromSelectedAccessory, isFromRecipeContext)
        }
    }

    private fun passArgsToNavigationGraph(
        kitchenwareKey: String,
        applianceId: String,
        applianceDesc: String,
        isFromSelectedAccessory: Boolean,
        isFromRecipeContext: Boolean,
    ) {
        // The same argument bundle serves both the initial graph setup and later navigation.
        val args =
            KitchenwareDetailsFragmentArgs.Builder().setAccessoryKey(kitchenwareKey).setApplianceId(applianceId)
                .setApplianceGroup(applianceDesc).setIsSelectedAccessory(isFromSelectedAccessory)
                .setIsFromRecipeContext(isFromRecipeContext).build().toBundle()
        with(supportFragmentManager.findFragmentById(R.id.navHostKitchenwareDetails)) {
            (this as NavHostFragment).navController.run {
                // graph not initialized yet
                if (!hasGraph(this)) {
                    this.setGraph(R.navigation.nav_graph_kitchenware_details, args)
                } else {
                    // Navigating to the start destination adds a new entry carrying the latest
                    // arguments.
                    this.navigate(this.graph.startDestinationId, args)
                }
            }
        }
    }
}

// check to know if nav graph is already initialized or not
// reading the graph throws IllegalStateException when none has been set
private fun hasGraph(navController: NavController) = try {
    // A graph id of 0 counts as no graph, just like the exception case.
    navController.graph.id != 0
} catch (e: IllegalStateException) {
    false
}
