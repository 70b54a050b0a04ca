/*
 * Hosts a screen that shows web content for the appliance named by the appliance_id query
 * parameter of the launching intent's data URI. It applies the brand theme and places a single
 * IotPairingFindCodeFragment in the container. It wires that fragment to a presenter built from
 * the injected services. The activity owns only the toolbar, where both the home tap and
 * navigate-up act as a system back press.
 */
package com.zensavo.cookeat.iot.pairingfindcode

import android.os.Bundle
import android.view.MenuItem
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityPairingFindCodeBinding
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

class IotPairingFindCodeActivity : BaseActivity() {
    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val contentApi: ContentApi by inject()
    private val brandService: GSBrandService by inject()
    private val getSelectedAppliance: GetSelectedApplianceUseCase by inject()
    private lateinit var binding: ActivityPairingFindCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme changes only when the brand service is configured, and tablets get the dialog
        // variant. It is set before setContentView so the inflated views use it.
        if (brandService.isConfigured) {
            if (applicationContext.isTablet())
                setTheme(brandService.themeForDialog)
            else
                setTheme(brandService.theme)
        }

        binding = ActivityPairingFindCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reuses the fragment the fragment manager already holds under TAG, for example after a
        // configuration change, so a recreated activity does not add a second instance. A new
        // fragment is made only when none is found.
        val iotPairingFindCodeFragment: IotPairingFindCodeFragment =
                supportFragmentManager.findFragmentByTag(IotPairingFindCodeFragment.TAG) as IotPairingFindCodeFragment?
                        ?: IotPairingFindCodeFragment.newInstance()

        // The activity does not store the presenter. It is built before the transaction is
        // committed because the fragment's onStart calls start() on its lateinit presenter field,
        // which must be set by then. An empty string is passed as the fallback for appliance_id.
        IotPairingFindCodePresenter(
                view = iotPairingFindCodeFragment,
                applianceId = UriQueryParameterHelper.getStringQueryParameter(intent.data, "appliance_id", ""),
                getSelectedAppliance = getSelectedAppliance,
                applianceSelectionApi = applianceSelectionApi,
                contentApi = contentApi
        )

        //This fragment will load the FAQ contents
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment_container, iotPairingFindCodeFragment, IotPairingFindCodeFragment.TAG)
                .commit()

        configureToolbar()
    }

    private fun configureToolbar() {
        with(binding.tbIotPairingFindCode) {
            navigationIcon = CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.ic_close,
                    com.zensavo.modchartev2.R.attr.gs_content_color_reverse
            )
            setNavigationContentDescription(R.string.common_generic_back_button_accessibility)
        }

        setSupportActionBar(binding.tbIotPairingFindCode)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the toolbar home tap to the back dispatcher and returns true to consume it, so the
        // screen closes the same way as with system back.
        if (item.itemId == android.R.id.home) {
            // Handle the Back button
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
