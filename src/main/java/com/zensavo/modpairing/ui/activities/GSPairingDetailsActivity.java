/*
 * Shows the pairing details screen. It inflates its layout and installs its toolbar as the action
 * bar, with an up arrow and the location-information title. It then applies the shared orientation
 * and left-to-right settings from GSPairingUtils.
 */
package com.zensavo.modpairing.ui.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.zensavo.modpairing.R;
import com.zensavo.modpairing.tools.GSPairingUtils;

public class GSPairingDetailsActivity extends GSBasePairingActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pairing_details);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.pairing_toolbar);
        setSupportActionBar(toolbar);
        // Elevation is set in pixels, so 5 dp is first converted using the screen density; at a
        // density of 2.0 this gives 10 px.
        toolbar.setElevation(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.pairing_prerequisites_location_information_title_android));

        if (GSPairingUtils.shouldForceDisplayOrientation(getBaseContext())) {
            GSPairingUtils.initRequestedOrientation(this);
        }

        GSPairingUtils.setLeftToRightModeIfNecessary(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow behaves like the back key, and the call still continues to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
