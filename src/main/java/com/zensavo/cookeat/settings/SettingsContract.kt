/*
 * Defines the settings screen's presenter and view contract. The Presenter takes user intents such
 * as opening legal text, the FAQ, debug tools or language selection. Each load or open method has
 * a matching show method on the View, which the presenter is expected to call.
 */
package com.zensavo.cookeat.settings

import com.zensavo.cookeat.base.BaseView

interface SettingsContract {

    interface Presenter {

        fun loadDefaultContent()

        fun openLegalMentions()

        fun openTermsAndConditions()

        fun openAfterSales()

        fun openFAQ()

        fun openAuthorizations()

        fun openRepairService()

        fun openPersonalData()

        fun openAppFeedback()

        fun openDebug()

        fun openModerationCharter()

        fun openLanguageSelection()

        /**
         * The only Presenter method with no View counterpart; SettingsController forwards host
         * language changes here.
         */
        fun onLanguageChanged()
    }

    interface View : BaseView<Presenter> {

        fun showDefaultContent()

        fun showLegalMentions()

        fun showTermsAndConditions()

        fun showAfterSales()

        fun showFAQ()

        fun showAuthorizations()

        fun showRepairService()

        fun showPersonalData()

        fun showAppFeedback()

        fun showDebug()

        fun showModerationCharter()

        fun showLanguageSelection()

    }
}
