/*
 * Hosts the appliance selection flow in a full-screen activity that themes itself from the brand
 * service, draws behind transparent system bars and shows one orchestrator fragment built from the
 * launching URI's query parameters. The presenter is resolved lazily with this activity as its
 * view and the navigation-packet view model. It is started at the end of onCreate with the
 * database-save flag and stopped in onDestroy. Results leave through the two View methods, each of
 * which packs one list into an intent under a companion key, sets RESULT_OK and finishes.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.isPointInsideView
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modapplianceselection.ui.screens.selectionv3.model.ApplianceSelectionV3Appliance
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ApplianceSelectionV3Activity : AppCompatActivity(), ApplianceSelectionV3Contract.View {

    /**
     * Created on first access, which here is presenter.start in onCreate; it receives this
     * activity as its View and the view model below, so both share the same navigation packet.
     */
    private val presenter: ApplianceSelectionV3Contract.Presenter by inject {
        parametersOf(
            this,
            applianceSelectionV3NavigationPacketViewModel
        )
    }

    private val applianceSelectionV3NavigationPacketViewModel by viewModel<ApplianceSelectionV3NavigationPacketViewModel>()

    /**
     * Read in attachBaseContext, which runs before onCreate, to pick the language and region of
     * the base context.
     */
    private val localeService: GSLocaleService by inject()
    private val brandService: GSBrandService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before setContentView so the inflated layout and action bar take the
        // brand's styles; tablets get the dialog variant, and an unconfigured brand service leaves
        // the manifest theme in place.
        if (brandService.isConfigured()) {
            if (isTablet) {
                setTheme(brandService.getThemeForDialog())
            } else {
                setTheme(brandService.getTheme())
            }
        }

        // Draw edge to edge with transparent system bars, hiding them where supported
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // On API 30 and above the bars are hidden and reappear only transiently on swipe;
            // older releases only lay content out behind the bars without hiding them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Modern approach for Android 11+
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }

            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }

        setContentView(R.layout.activity_selection_v3)

        val mToolbar = requireViewById<Toolbar>(R.id.toolbar)
        // If the theme gives no action bar, the layout toolbar becomes it; otherwise the theme's
        // bar gets the main background and no shadow, and the layout toolbar is hidden so only one
        // bar shows.
        if (supportActionBar == null) {
            setSupportActionBar(mToolbar)
        } else {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)))
            supportActionBar?.elevation = 0f
            mToolbar.visibility = View.GONE
        }

        // Applies to whichever bar was chosen above: an up arrow, handled by onSupportNavigateUp,
        // and no title.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = null
        }

        // Apply padding to flToolbar to respect system bars
        val flToolbar = requireViewById<FrameLayout>(R.id.flToolbar)
        // Content draws behind the system bars, so this padding keeps the toolbar clear of them.
        flToolbar.applyVerticalWindowInsetsAsPadding()

        setStatusBarTextColor(
            CharteUtils.getColor(
                this,
                com.zensavo.modchartev2.R.attr.gs_background_color_main
            )
        )

        startOrchestratorFragment()

        // False when the intent has no URI or the parameter is missing.
        val shouldSaveWithDatabase = intent
            .data?.let { UriQueryParameterHelper.getBoolQueryParameter(it, "EXTRA_WITH_DATABASE_SAVE", false) } ?: false

        presenter.start(shouldSaveWithDatabase)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the chosen language and region so resources loaded by this
        // activity use that locale.
        super.attachBaseContext(
            newBase.wrap(localeService.getLang(), localeService.getRegion())
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // On each ACTION_DOWN outside the focused EditText, focus is cleared and the soft keyboard
        // hidden; a null focus fails the EditText check, so nothing happens.
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus.let {
                if (it is EditText) {
                    if (!it.isPointInsideView(event.rawX, event.rawY)) {
                        it.clearFocus()
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                            ?.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(event)
    }

    // region ApplianceSelectionV3Contract.View

    override fun finishWithNewUserAppliances(userAppliancesIds: List<String>) {
        finishForResultWithNewUserAppliances(userAppliancesIds)
    }

    override fun finishWithAppliancesSelection(appliances: List<ApplianceSelectionV3Appliance>) {
        finishForResultWithApplianceSelection(appliances)
    }

    // endregion

    // region Private methods

    private fun startOrchestratorFragment() {
        // Missing string parameters become null and missing booleans false; all five are passed
        // unchanged to the orchestrator fragment.
        val extraUserNickname = intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_USER_NICKNAME", null) }
        val domainKey = intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_DOMAIN_KEY", null) }
        val shouldShowDetailInformationDuringEdition =
            intent.data?.let { UriQueryParameterHelper.getBoolQueryParameter(it, "EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION", false) } ?: false
        val lastApplianceId = intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_LAST_APPLIANCE_ID", null) }
        val isList = intent.data?.let { UriQueryParameterHelper.getBoolQueryParameter(it, "EXTRA_IS_LIST", false) } ?: false

        val fragment = ApplianceSelectionV3OrchestratorFragment.newInstance(
            extraUserNickname,
            shouldShowDetailInformationDuringEdition,
            domainKey,
            lastApplianceId,
            isList
        )
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    private fun finishForResultWithNewUserAppliances(
        arrayListAppliances: List<String>
    ) = Intent().apply {
        // Copied into an ArrayList because the intent extra method accepts only that type.
        putStringArrayListExtra(
            EXTRA_USER_APPLIANCE_IDS,
            ArrayList(arrayListAppliances)
        )
    }.also {
        setResult(RESULT_OK, it)
        finish()
    }

    private fun finishForResultWithApplianceSelection(
        arrayListAppliances: List<ApplianceSelectionV3Appliance>
    ) = Intent().apply {
        // The parcelable list extra requires ApplianceSelectionV3Appliance to be Parcelable; the
        // caller reads it back under the same key.
        putParcelableArrayListExtra(
            EXTRA_APPLIANCES,
            ArrayList(arrayListAppliances)
        )
    }.also {
        setResult(RESULT_OK, it)
        finish()
    }

    /**
     * Result extra keys, read back by ApplianceSelectionV3ActivityForResultHelper.
     */
    companion object {
        const val EXTRA_USER_APPLIANCE_IDS = "EXTRA_USER_APPLIANCE_IDS"
        const val EXTRA_APPLIANCES = "EXTRA_APPLIANCES"
    }

}
