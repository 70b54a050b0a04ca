/*
 * Shows a no-network alert as a DialogFragment: newInstance creates it with an empty arguments
 * bundle, and onCreateDialog builds an AlertDialog in the GSDialogTheme style, with its title,
 * message and OK button taken from this module's strings.
 */
package com.zensavo.modlanguageselector.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zensavo.modlanguageselector.ui.R;

public class LanguageDialogNoConnectivity extends DialogFragment {

    public static final String TRANSACTION_TAG = "LANGUAGE_DIALOG_NO_CONNECTIVITY";

    public static LanguageDialogNoConnectivity newInstance() {

        LanguageDialogNoConnectivity languageDialogNoConnectivity = new LanguageDialogNoConnectivity();

        Bundle args = new Bundle();
        languageDialogNoConnectivity.setArguments(args);

        return languageDialogNoConnectivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The OK button only dismisses the fragment and reports nothing back, so callers get no
        // result from it.
        return new AlertDialog.Builder(getActivity(), com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setTitle(R.string.languageselector_alert_no_network_title)
                .setMessage(R.string.languageselector_alert_no_network_text)
                .setPositiveButton(
                        R.string.languageselector_alert_no_network_ok,
                        (dialog, which) -> dismiss())
                .create();

    }
}
