/*
 * Defines the splash-screen contract between a View, which exposes UI actions such as dialogs,
 * navigation, theming, loading and permission requests, and a Presenter, which receives user
 * choices and activity results from the view. Presenter extends BasePresenter, so its members here
 * only add splash-specific events.
 */
package com.zensavo.cookeat.splashscreen

import android.content.Intent
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zensavo.cookeat.base.BasePresenter
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization

interface SplashScreenContract {

    interface View {
        fun isActive(): Boolean

        fun setBackgroundColorAttr(@AttrRes backgroundColorAttr: Int)
        fun displayBrandLogo(@DrawableRes brandLogoResId: Int)
        fun toggleLoading(show: Boolean)
        fun showError()
        fun showLocaleLanguageNotAvailableDialog(lang: Localization)
        fun displayLanguageSelection()
        /**
         * withTransition is a nullable Boolean, so callers may pass null as well as true or false.
         */
        fun displayOnBoarding(withTransition: Boolean?)
        fun displayApplianceSelection()
        fun requestBlePermission()
        fun dispatchPageLoadEvent()
        fun enableBatch()
        fun displayMandatoryAccount()
        fun showMustUpgradeDialog()
        fun showCookiesValidationDialog()
        fun updateLanguage(currentLang: String, currentMarket: String)
        fun goToNextActivity(withTransition: Boolean?)
        fun finish()
        fun displayVersion()
        /**
         * These parameters follow the Activity result callback, and data may be null.
         */
        fun handleActivityResults(requestCode: Int, resultCode: Int, data: Intent?)
        fun setTheme(theme: Int)
    }

    interface Presenter : BasePresenter {
        fun onChooseLanguageSelected()
        fun onDefaultLanguageSelected(localization: Localization)
        /**
         * The result Intent may be null.
         */
        fun onApplianceSelectionResultReceived(data: Intent?)
        fun onTransitionSchedule()
        fun onLegalCookiesOkReceived()
        fun onLegalCookiesCancelReceived()
        fun onLegalCookiesErrorReceived()
        fun onPause()
    }

}
