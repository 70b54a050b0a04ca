package com.zensavo.modpairing.ui.widgets;

import android.content.Context;
import android.view.View;

/**
 * A view the client application shows in a step of the pairing tutorial.
 */
public abstract class GSPairingSubview {

    public abstract View createView(Context context);
}
