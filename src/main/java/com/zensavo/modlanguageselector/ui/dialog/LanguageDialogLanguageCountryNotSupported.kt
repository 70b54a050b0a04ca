/*
 * Shows a dialog that cannot be dismissed, saying a language and country are not supported. The
 * user can either switch language or continue with the given default. newInstance stores the
 * Localization in the arguments, and onCreateDialog reads it back. Button clicks go to the
 * callback from setCallback and do nothing if none is set.
 */
package com.zensavo.modlanguageselector.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization
import com.zensavo.modlanguageselector.ui.R
import com.zensavo.modlanguageselector.ui.interfaces.OnLanguageDialogNotSupportedNavigation
import java.util.Locale

class LanguageDialogLanguageCountryNotSupported : DialogFragment() {
    
    /**
     * Held in a plain field rather than in the arguments, so after the fragment is recreated it
     * stays null until setCallback is called again.
     */
    private var callback: OnLanguageDialogNotSupportedNavigation? = null

    companion object {
        const val EXTRA_DEFAULT_LOCALIZATION = "EXTRA_DEFAULT_LOCALIZATION"

        const val TAG = "LanguageCountryNotSupportedDialog"

        @JvmStatic
        fun newInstance(localization: Localization): LanguageDialogLanguageCountryNotSupported {
            val instance = LanguageDialogLanguageCountryNotSupported()
            val params = Bundle()
            params.putSerializable(EXTRA_DEFAULT_LOCALIZATION, localization)
            instance.arguments = params

            return instance
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Throws if the fragment was made without newInstance, because the arguments or the value
        // are then missing.
        val defaultLanguage = requireArguments().getSerializable(EXTRA_DEFAULT_LOCALIZATION) as Localization

        isCancelable = false

        // Names are given in the device's default locale; for example, for lang "fr" and country
        // "CA" on an English device, the message gets "French (Canada)".
        val currentLocale = Locale(defaultLanguage.lang, defaultLanguage.country)
        val language = currentLocale.displayLanguage.capitalize()
        val country = currentLocale.displayCountry.capitalize()

        return AlertDialog.Builder(requireActivity(), com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setTitle(R.string.languageselector_alert_language_not_supported_title)
                .setMessage(getString(R.string.languageselector_alert_language_not_supported_msg,
                        "$language ($country)"))
                .setPositiveButton(R.string.languageselector_alert_language_not_supported_switch_language,
                                { _, _ -> callback?.onDialogNotSupportedNavigationUserChoiceClicked() })
                .setNegativeButton(R.string.languageselector_alert_language_not_supported_continue,
                                { _, _ -> callback?.onDialogNotSupportedNavigationDefaultChoiceClicked(defaultLanguage) })
                .setCancelable(false)
                .create()
    }

    fun setCallback(callback: OnLanguageDialogNotSupportedNavigation) {
        this.callback = callback
    }

}
