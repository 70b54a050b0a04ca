/*
 * Binds a layout that consists of one Button and exposes it as pairingOk. Each inflate path ends
 * in bind, which rejects a null view and casts the root.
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

public final class CloseButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;
    @NonNull
    public final Button pairingOk;

    private CloseButtonBinding(@NonNull final Button rootView, @NonNull final Button pairingOk) {
        this.rootView = rootView;
        this.pairingOk = pairingOk;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Button getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CloseButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent, so the inflater applies no parent layout parameters and attaching
        // is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloseButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the view is added below,
        // which needs a non-null parent.
        final View root = inflater.inflate(R.layout.close_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloseButtonBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Root and pairingOk are the same Button; a root view of any other type fails this cast.
        final Button pairingOk = (Button)rootView;
        return new CloseButtonBinding(pairingOk, pairingOk);
    }
}
