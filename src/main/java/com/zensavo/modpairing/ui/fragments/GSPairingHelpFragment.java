/*
 * Shows pairing help as HTML in a WebView. The text comes from the GSPairingApi UI params when
 * available, and otherwise from a bundled string. It is parsed and re-serialized through Html,
 * wrapped in a full page if it lacks a body, and then loaded. The fragment closes its activity
 * once the connection status becomes READY.
 */
package com.zensavo.modpairing.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavo.modpairing.R;
import com.zensavo.modpairing.api.GSPairingApi;
import com.zensavo.modpairing.api.GSPairingUiParams;
import com.zensavo.modpairing.api.beans.GSPairingConnectionStatus;

import timber.log.Timber;

public class GSPairingHelpFragment extends AbsGSPairingToolbarFragment {

    public static final String FRAGMENT_TAG = "GSPairingHelpFragment";

    public static GSPairingHelpFragment newInstance() {
        return new GSPairingHelpFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pairing_help;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final WebView webView = view.findViewById(R.id.help_web_view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Stays empty when the API is not initialized, the params are null, or the params give no
        // HTML; each of these falls back to the bundled string below.
        String helpContentHTML = "";
        try {
            final GSPairingUiParams uiParams = GSPairingApi.getInstance().getUiParams();
            if (uiParams != null) {
                helpContentHTML = uiParams.getHelpPairingHtml();
            }
        } catch (final IllegalStateException e) {
            Timber.w("GSPairingApi instance wasn't initialized");
        }

        if (TextUtils.isEmpty(helpContentHTML)) {
            helpContentHTML = getString(R.string.pairing_help_content_android);
        }

        // Round-tripping through Html keeps only the markup Android's converter understands and
        // serializes the result again, with each paragraph line written out individually.
        helpContentHTML = Html.toHtml(new SpannableString(Html.fromHtml(helpContentHTML, Html.FROM_HTML_MODE_LEGACY)), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);

        // Wrap the content in a full HTML document when it has no body
        if (!helpContentHTML.matches(".*<body>.*") || !helpContentHTML.matches(".*</body>.*")) {
            // The viewport meta tag and the img rule keep images within the screen width.
            final StringBuilder htmlBuilder = new StringBuilder();
            htmlBuilder.append("<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\"><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>")
                    .append(helpContentHTML)
                    .append("</body></html>");
            helpContentHTML = htmlBuilder.toString();
        }

        webView.loadData(helpContentHTML, "text/html; charset=UTF-8", "UTF-8");

        return view;
    }

    @Override
    public void onConnectionStatusChanged(final GSPairingConnectionStatus status) {
        super.onConnectionStatusChanged(status);

        // Statuses other than READY are left to the superclass handler; READY finishes the hosting
        // activity.
        if (GSPairingConnectionStatus.READY.equals(status)) {
            getActivity().finish();
        }
    }
}
