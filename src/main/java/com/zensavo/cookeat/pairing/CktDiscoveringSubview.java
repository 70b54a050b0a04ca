package com.zensavo.cookeat.pairing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zensavo.modpairing.R;
import com.zensavo.modpairing.ui.widgets.GSPairingSubview;

/**
 * Search step of the pairing tutorial: the animated drawing of the appliance being looked for.
 */
public class CktDiscoveringSubview extends GSPairingSubview {

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.subview_discovering, null, false);
    }
}
