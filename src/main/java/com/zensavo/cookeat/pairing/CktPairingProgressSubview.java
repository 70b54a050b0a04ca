package com.zensavo.cookeat.pairing;

import android.content.Context;
import android.view.View;

import com.zensavo.modpairing.ui.widgets.GSPairingSubview;

/**
 * Connection step of the pairing tutorial: the app's connection view with its spinner.
 */
public class CktPairingProgressSubview extends GSPairingSubview {

    @Override
    public View createView(Context context) {
        return new CktPairingConnectionView(context);
    }
}
