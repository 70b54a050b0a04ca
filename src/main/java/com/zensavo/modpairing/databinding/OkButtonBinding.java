/*
 * Exposes the Button that forms the whole of its layout, as pairingOk. Each inflate path creates
 * the view and passes it to bind for the null check and cast.
 */
package com.zensavo.modpairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modpairing.R;

public final class OkButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;
    @NonNull
    public final Button pairingOk;

    private OkButtonBinding(@NonNull final Button rootView, @NonNull final Button pairingOk) {
        this.rootView = rootView;
        this.pairingOk = pairingOk;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Button getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OkButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OkButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach false lets the parent provide layout parameters without adding the
        // view. The view is then attached once, through addView, and only when requested.
        final View root = inflater.inflate(R.layout.ok_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OkButtonBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a Button; otherwise the one object
        // fills both fields.
        final Button pairingOk = (Button)rootView;
        return new OkButtonBinding(pairingOk, pairingOk);
    }
}
