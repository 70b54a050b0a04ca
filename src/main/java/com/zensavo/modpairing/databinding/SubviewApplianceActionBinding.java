/*
 * Binds a layout made of a single ImageView, exposed as subviewAppliancePairingAnimated. The
 * inflate overloads create the view, and bind turns any View into this binding after a null check
 * and a cast.
 */
package com.zensavo.modpairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modpairing.R;

public final class SubviewApplianceActionBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView subviewAppliancePairingAnimated;

    private SubviewApplianceActionBinding(@NonNull final ImageView rootView, @NonNull final ImageView subviewAppliancePairingAnimated) {
        this.rootView = rootView;
        this.subviewAppliancePairingAnimated = subviewAppliancePairingAnimated;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubviewApplianceActionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout parameters and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewApplianceActionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent may be null only when attachToParent is false; otherwise addView below throws a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.subview_appliance_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewApplianceActionBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be an ImageView or the cast fails; getRoot and the public field then
        // return the same view.
        final ImageView subviewAppliancePairingAnimated = (ImageView)rootView;
        return new SubviewApplianceActionBinding(subviewAppliancePairingAnimated, subviewAppliancePairingAnimated);
    }
}
