/*
 * Hosts the appliance detail navigation graph, opened from its intent URI. onCreate applies the
 * brand theme, colors the status bar and sets up the toolbar. It then reads a user appliance id
 * and two flags from the URI and gives them to the graph as start arguments; without the id the
 * activity finishes. attachBaseContext applies the locale service's language and region. Touch
 * dispatch drops focus and the keyboard from an EditText when the user taps outside it.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.extension.isPointInsideView
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

internal class ApplianceSelectionV3DetailActivity : AppCompatActivity() {

    private val localeService: GSLocaleService by inject()
    private val brandService: GSBrandService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be set before setContentView inflates the layout; when the brand service
        // is not configured, the manifest theme stays. Tablets get the dialog variant.
        if (brandService.isConfigured) {
            if (isTablet) {
                setTheme(brandService.themeForDialog)
            } else {
                setTheme(brandService.theme)
            }
        }
        // statusBarColor has no effect while the translucent status flag is set, so the flag is
        // cleared first. The text color is then chosen against the same background color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor =
            CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)
        setStatusBarTextColor(
            CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)
        )

        setContentView(R.layout.activity_selection_v3_detail)

        val toolbar: Toolbar = requireViewById(R.id.toolbar)
        // AppCompat rejects setSupportActionBar when the theme already supplies an action bar. The
        // layout toolbar is therefore used only when none exists, and hidden otherwise.
        if (supportActionBar == null) {
            setSupportActionBar(toolbar)
        } else {
            toolbar.visibility = View.GONE
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Runs last, after the layout holding navHostFragment has been inflated.
        passArgsToNavigationGraph()
    }

    /**
     * Every resource this activity loads resolves with the service's language and region, since
     * the wrap happens before onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            newBase.wrap(
                localeService.lang,
                localeService.region
            )
        )
    }

    /**
     * The up arrow closes the whole activity instead of popping the navigation back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and raw screen coordinates are passed to the hit test.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is EditText) {
                if (!focusView.isPointInsideView(event.rawX, event.rawY)) {
                    // Focus is cleared and the keyboard hidden, but the event still reaches super
                    // below, so the tapped view receives it as usual.
                    focusView.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(focusView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun passArgsToNavigationGraph() {
        // The id is required. With no URI, or no such query parameter, the activity finishes and
        // returns before the graph is set.
        val userApplianceId =
            intent.data?.let {
                UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_USER_APPLIANCE_ID", null)
            } ?: run {
                finish()
                return
            }
        // A missing URI or parameter gives false. For example, a URI carrying only
        // EXTRA_USER_APPLIANCE_ID yields forceDelete=false and isList=false.
        val forceDelete = intent.data?.let {
            UriQueryParameterHelper.getBoolQueryParameter(it, "EXTRA_FORCE_DELETE", false)
        } ?: false
        val isList = intent.data?.let {
            UriQueryParameterHelper.getBoolQueryParameter(it, "EXTRA_IS_LIST", false)
        } ?: false

        // The builder takes the id as its required argument and the flags through setters.
        // toBundle produces the bundle the start destination reads.
        val startBundle = ApplianceSelectionV3ApplianceDetailFragmentArgs.Builder(
            userApplianceId
        )
            .setForceDelete(forceDelete)
            .setIsList(isList)
            .build()
            .toBundle()
        // Setting the graph in code with startBundle delivers these arguments to the start
        // destination.
        findNavController(R.id.navHostFragment).setGraph(
            R.navigation.nav_graph_appliance_selection_v3_detail,
            startBundle
        )
    }
}
