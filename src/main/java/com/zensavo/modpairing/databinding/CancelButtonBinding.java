/*
 * Gives typed access to a layout whose root is a single Button. The inflate overloads build the
 * view and hand it to bind, which checks it for null and casts it.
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

public final class CancelButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;
    @NonNull
    public final Button pairingCancel;

    private CancelButtonBinding(@NonNull final Button rootView, @NonNull final Button pairingCancel) {
        this.rootView = rootView;
        this.pairingCancel = pairingCancel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Button getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CancelButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false here so the parent only supplies layout parameters; addView below does
        // the attaching instead, and throws if parent is null while attachToParent is true.
        final View root = inflater.inflate(R.layout.cancel_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelButtonBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a Button fails this cast; the one Button serves as both the root and
        // pairingCancel.
        final Button pairingCancel = (Button)rootView;
        return new CancelButtonBinding(pairingCancel, pairingCancel);
    }
}
