/*
 * Hosts the after-sales contact screen as an MVI activity. It themes the window by brand and
 * device, draws a Compose screen from the view model's state, and turns the screen's clicks into
 * user intents. The view model is built with the URL read from the launching intent. It answers
 * with events that either open the after-sales web view or finish the activity.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.ApplianceSelectionV3ContactContract.ApplianceSelectionV3ContactUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.composable.ApplianceSelectionV3ContactClickListener
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.composable.ApplianceSelectionV3ContactScreen
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.OpenSavWebViewUseCase
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ApplianceSelectionV3ContactActivity :
    AbsMviActivity<ApplianceSelectionV3ContactUserIntent, ApplianceSelectionV3ContactState, ApplianceSelectionV3ContactEvent>(),
    ApplianceSelectionV3ContactClickListener {

    private val brandService: GSBrandService by inject()
    private val getComposeTheme: GetComposeThemeUseCase by inject()

    // Falls back to the default implementation when none is registered
    private val openSavWebView: OpenSavWebViewUseCase =
        getKoin().getOrNull<OpenSavWebViewUseCase>() ?: OpenSavWebViewUseCase.DefaultImpl

    /**
     * Lazy, so the intent is read when the view model is first created rather than during
     * construction; with no data URI or no EXTRA_URL parameter it becomes an empty string.
     */
    private val url by lazy {
        intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_URL", null) }.orEmpty()
    }

    /**
     * Koin hands the URL over as a creation parameter, so the view model keeps the value read on
     * first access.
     */
    override val viewModel: ApplianceSelectionV3ContactViewModel
        by viewModel<ApplianceSelectionV3ContactViewModel>(
            parameters = { parametersOf(url) }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a configured brand the activity keeps its current theme; tablets get the brand's
        // dialog theme instead of the regular one.
        if (brandService.isConfigured) {
            if (isTablet) {
                setTheme(brandService.themeForDialog)
            } else {
                setTheme(brandService.theme)
            }
        }
        // The status bar takes the main background colour, and its text colour is chosen from that
        // same colour.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = CharteUtils.getColor(this@ApplianceSelectionV3ContactActivity, R.attr.gs_background_color_main)
            setStatusBarTextColor(CharteUtils.getColor(this@ApplianceSelectionV3ContactActivity, R.attr.gs_background_color_main))
        }
        setContent {
            // Collection pauses when the lifecycle drops below started, and each new state
            // recomposes the screen with its contact resource id.
            val uiState: ApplianceSelectionV3ContactState by viewModel.uiState.collectAsStateWithLifecycle()
            AppTheme(theme = getComposeTheme()) {
                ApplianceSelectionV3ContactScreen(
                    clickListener = this,
                    contactSavResId = uiState.contactSavResId,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    /**
     * GoToAfterSalesService opens the URL the event carries through the injected use case; GoBack
     * closes the activity.
     */
    override fun handleEvent(event: ApplianceSelectionV3ContactEvent) {
        when (event) {
            is ApplianceSelectionV3ContactEvent.GoToAfterSalesService -> {
                openSavWebView(event.url, this)
            }

            ApplianceSelectionV3ContactEvent.GoBack -> finish()
        }
    }

    /**
     * The UI is driven by the state collected inside setContent, so this callback has nothing to
     * do.
     */
    override fun render(state: ApplianceSelectionV3ContactState) {
    }

    /**
     * Clicks don't navigate directly; they dispatch intents, and the resulting navigation arrives
     * as an event in handleEvent.
     */
    override fun goToAfterSalesWebView() {
        viewModel.dispatchUserIntent(ApplianceSelectionV3ContactUserIntent.AfterSalesContactClick)
    }

    override fun goBack() {
        viewModel.dispatchUserIntent(ApplianceSelectionV3ContactUserIntent.BackClick)
    }
}
