/*
 * Turns each settings entry into the matching show call on the view, one to one. onLanguageChanged
 * refreshes the app's data, then updates the analytics locale fields when tracking is initialized.
 * Finally it sends an active view back to its default content.
 */
package com.zensavo.cookeat.settings

import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.usecase.RefreshDataOnLanguageChangeUseCase
import com.zensavo.modcore.extension.toCountryFormat
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moddatatracking.api.DataTrackingApi

/**
 * Each entry of the settings list opens its content; a language change refreshes the data of the
 * app and the locale of the analytics.
 */
class SettingsPresenter(
    private val view: SettingsContract.View,
    private val refreshDataOnLanguageChange: RefreshDataOnLanguageChangeUseCase,
    private val localeService: GSLocaleService,
    private val dataTrackingApi: DataTrackingApi
) : SettingsContract.Presenter {

    override fun loadDefaultContent() = view.showDefaultContent()

    override fun openLegalMentions() = view.showLegalMentions()

    override fun openTermsAndConditions() = view.showTermsAndConditions()

    override fun openAfterSales() = view.showAfterSales()

    override fun openFAQ() = view.showFAQ()

    override fun openAuthorizations() = view.showAuthorizations()

    override fun openRepairService() = view.showRepairService()

    override fun openPersonalData() = view.showPersonalData()

    override fun openAppFeedback() = view.showAppFeedback()

    override fun openDebug() = view.showDebug()

    override fun openModerationCharter() = view.showModerationCharter()

    override fun openLanguageSelection() = view.showLanguageSelection()

    override fun onLanguageChanged() {
        refreshDataOnLanguageChange()
        if (dataTrackingApi.isInitialized) {
            // Market, language and device locale are read again from the locale service and
            // AnalyticsUtils, so they follow the new selection.
            with(dataTrackingApi.moduleConfig) {
                appMarket = localeService.market.toCountryFormat()
                appLanguage = localeService.lang
                deviceLocale = AnalyticsUtils.getFormattedLocale()
            }
        }
        // A fragment that is no longer added gets no call; when active, the detail pane returns to
        // its default content.
        if (view.isActive()) {
            view.showDefaultContent()
        }
    }
}
