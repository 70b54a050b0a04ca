package com.zensavo.modappfeedback.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that covers the whole screen; added into a container, it shows as a plain fragment.
 */
public class FullScreenDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }
}
