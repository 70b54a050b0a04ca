/*
 * Hosts the kitchenware catalogue navigation graph and returns the chosen kitchenware keys to the
 * caller. onCreate applies the brand theme, colours the status bar and sets up the toolbar. It
 * then reads arguments from the launching intent's data URI and starts the graph with them. Back
 * presses go to the first child fragment of the nav host. onKitchenwareSelect sets RESULT_OK with
 * the keys and closes the activity.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController

import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.listener.OnBackPressListener
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Activity to holds the KitchenwareCatalogue nav fragment.
 */
class KitchenwareCatalogueActivity : AppCompatActivity(),
    KitchenwareCatalogueFragment.OnKitchenwareCatalogueListener {

    private val localeService: GSLocaleService by inject()
    private val brandService: GSBrandService by inject()

    companion object {
        const val EXTRA_KITCHENWARE_KEYS = "EXTRA_KITCHENWARE_KEYS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is applied only when the brand service is configured: tablets get the dialog
        // theme and other devices the regular one. This runs before setContentView, so the layout
        // inflates with that theme.
        if (brandService.isConfigured) {
            if (isTablet) {
                setTheme(brandService.themeForDialog)
            } else {
                setTheme(brandService.theme)
            }
        }

        // To ensure colored status_bar
        @Suppress("DEPRECATION")
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // This reads the theme attribute, so it must come after setTheme to pick up the branded
        // colour, which also drives the status bar text colour.
        window.statusBarColor = CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)
        setStatusBarTextColor(CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main))

        setContentView(R.layout.activity_kitchenware_catalogue)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        passArgsToNavigationGraph()
    }

    /**
     * This runs before onCreate, so the base context is wrapped with the service's language and
     * region before any resources are loaded.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = localeService.lang
        val region = localeService.region
        val context = newBase.wrap(locale, region)
        super.attachBaseContext(context)
    }

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragmentKitchenware)
        // Only the first child fragment is consulted. If it does not implement
        // OnBackPressListener, the elvis falls through to the default back handling.
        val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
        (fragment as? OnBackPressListener)?.onBackPressed()
            ?: super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKitchenwareSelect(selectedKitchenwareKeys: List<String>): Boolean {
        // The keys are copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        setResult(Activity.RESULT_OK, Intent().apply {
            putStringArrayListExtra(EXTRA_KITCHENWARE_KEYS, ArrayList(selectedKitchenwareKeys))
        })
        finish()
        return true
    }

    private fun passArgsToNavigationGraph() {
        val applianceId: String? =
            intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_APPLIANCE_ID", null) }

        // Without an appliance id, the activity finishes before any graph is set, so no fragment
        // is shown.
        if (null == applianceId) {
            Timber.e(IllegalStateException("The applianceId is mandatory to display the Kitchenware Selection page"))
            finish()
            return
        }

        val userApplianceId: String? =
            intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_USER_APPLIANCE_ID", null) }

        // Either a missing data URI or a missing parameter gives an empty key list. The selection
        // flag defaults to false in the same way.
        val selectedKitchenwareKeys: List<String> =
            intent.data?.let { UriQueryParameterHelper.getStringQueryParameters(it, "EXTRA_SELECTED_KITCHENWARE_KEYS") } ?: emptyList()

        val isKitchenwareSelection: Boolean =
            intent.data?.let { UriQueryParameterHelper.getBoolQueryParameter(it, "EXTRA_IS_KITCHENWARE_SELECTION", false) } ?: false

        // The builder receives the nullable userApplianceId and the applianceId, then three fixed
        // boolean literals, the preselected keys as an array, and the selection flag.
        val args = KitchenwareCatalogueFragmentArgs.Builder(userApplianceId, applianceId, true, false, false, selectedKitchenwareKeys.toTypedArray(), isKitchenwareSelection)
            .build()

        val navController = findNavController(R.id.navHostFragmentKitchenware)
        navController.setGraph(R.navigation.nav_graph_kitchenware_catalogue, args.toBundle())
    }
}
