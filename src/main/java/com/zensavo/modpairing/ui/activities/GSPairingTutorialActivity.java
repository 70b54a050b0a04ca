/*
 * Hosts the pairing tutorial fragment and turns the tutorial's exit events into an activity result
 * for the caller. While resumed, it is registered as an exit listener on the GSPairingApi
 * singleton. onExitSuccess, onExitCancel and onExitFail finish it with RESULT_OK, RESULT_CANCELED,
 * or RESULT_CANCELED plus an EXIT_CODE extra. Back presses are offered to the fragment first.
 */
package com.zensavo.modpairing.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.zensavo.modble.components.SLog;
import com.zensavo.modpairing.R;
import com.zensavo.modpairing.api.GSPairingApi;
import com.zensavo.modpairing.interfaces.GSPairingExitTutorialListener;
import com.zensavo.modpairing.tools.GSPairingUtils;
import com.zensavo.modpairing.ui.fragments.GSPairingTutorialFragment;

/**
 * Activity hosting the pairing tutorial
 */
public class GSPairingTutorialActivity extends GSBasePairingActivity implements GSPairingExitTutorialListener {

    /**
     * Extras key under which onExitFail stores RESULT_FAIL or RESULT_FAIL_CUSTOMER_SERVICE;
     * success and cancel results carry no intent.
     */
    public static final String KEY_EXIT_CODE = "EXIT_CODE";
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_FAIL_CUSTOMER_SERVICE = 2;

    private static final String TAG = "GSPairingTutorialActivity";
    private GSPairingTutorialFragment mPairingTutorialFragment;

    private static Intent createResultIntent(final int exitCode) {
        final Intent result = new Intent();
        result.putExtra(KEY_EXIT_CODE, exitCode);
        return result;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pairing_tutorial);

        mPairingTutorialFragment = new GSPairingTutorialFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, mPairingTutorialFragment, GSPairingTutorialFragment.PAIRING_TUTORIAL_FRAGMENT_TAG)
                .commit();

        if (GSPairingUtils.shouldForceDisplayOrientation(getBaseContext())) {
            GSPairingUtils.initRequestedOrientation(this);
        }

        GSPairingUtils.setLeftToRightModeIfNecessary(this);
    }

    @Override
    protected void onResume() {
        SLog.v(TAG + " - onResume()");
        super.onResume();
        // Adding the listener in onResume and removing it in onPause means exit events raised
        // while the activity is paused do not reach this listener.
        GSPairingApi.getInstance().addExitTutorialListener(this);
    }

    @Override
    protected void onPause() {
        SLog.v(TAG + " - onPause()");
        GSPairingApi.getInstance().removeExitTutorialListener(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The activity runs the default back behaviour only when the fragment reports that it did
        // not handle the press.
        if (!mPairingTutorialFragment.dispatchOnBackPressed()) {
          super.onBackPressed();
        }
    }

    public Class getPairingDetailsActivityClass() {
        return GSPairingDetailsActivity.class;
    }

    public Class getPairingHelpActivityClass() {
        return GSPairingHelpActivity.class;
    }

    @Override
    public void onExitSuccess() {
        SLog.v(TAG + " - onExitSuccess()");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onExitCancel() {
        SLog.v(TAG + " - onExitCancel()");
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onExitFail(final boolean customerServiceRequested) {
        SLog.d(TAG + " - onExitFail(): customerServiceRequested = [" + customerServiceRequested + "]");
        // For example, customerServiceRequested true gives code 2 and false gives 1. Both are
        // returned with RESULT_CANCELED, so callers read the extra to tell a failure from a plain
        // cancel.
        final int code = customerServiceRequested ? RESULT_FAIL_CUSTOMER_SERVICE : RESULT_FAIL;
        setResult(RESULT_CANCELED, createResultIntent(code));
        finish();
    }

}
