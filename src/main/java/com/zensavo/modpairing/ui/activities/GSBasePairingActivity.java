package com.zensavo.modpairing.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavo.modpairing.api.GSPairingApi;
import com.zensavo.modpairing.api.beans.GSPairingConfig;

/**
 * Base of the pairing screens: they take the theme of the loaded pairing configuration.
 */
public abstract class GSBasePairingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GSPairingConfig configuration = GSPairingApi.getInstance().getConfiguration();
        if (configuration != null && configuration.getActivityTheme() != 0) {
            setTheme(configuration.getActivityTheme());
        }
        super.onCreate(savedInstanceState);
    }
}
