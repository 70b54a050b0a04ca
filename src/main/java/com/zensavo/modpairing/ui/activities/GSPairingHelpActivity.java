/*
 * Hosts the pairing help screen by placing a GSPairingHelpFragment in its main container. It then
 * applies the orientation and left-to-right settings from GSPairingUtils, and the toolbar's up
 * arrow behaves like back.
 */
package com.zensavo.modpairing.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.zensavo.modpairing.R;
import com.zensavo.modpairing.tools.GSPairingUtils;
import com.zensavo.modpairing.ui.fragments.GSPairingHelpFragment;

/**
 * Activity to display the pairing HELP screen.
 */
public class GSPairingHelpActivity extends GSBasePairingActivity {

    private static final String TAG = "GSPairingHelpActivity";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pairing_help);

        // Using replace leaves only this help fragment in the container, even when a fragment was
        // restored from the activity's saved state.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container,
                        GSPairingHelpFragment.newInstance(),
                        GSPairingHelpFragment.FRAGMENT_TAG)
                .commit();

        if (GSPairingUtils.shouldForceDisplayOrientation(getBaseContext())) {
            GSPairingUtils.initRequestedOrientation(this);
        }

        GSPairingUtils.setLeftToRightModeIfNecessary(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
