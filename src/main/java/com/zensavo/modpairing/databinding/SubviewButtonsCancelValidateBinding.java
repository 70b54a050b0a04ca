/*
 * Gives a typed handle on a layout rooted in a LinearLayout. Only the root is held, and no child
 * views are kept as fields. inflate creates the view, and bind checks it for null and casts it.
 */
package com.zensavo.modpairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modpairing.R;

public final class SubviewButtonsCancelValidateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SubviewButtonsCancelValidateBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubviewButtonsCancelValidateBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and no attaching, so the inflated root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewButtonsCancelValidateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies layout parameters only. If attachToParent is true, parent must be
        // non-null, since addView is called on it.
        final View root = inflater.inflate(R.layout.subview_buttons_cancel_validate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewButtonsCancelValidateBinding bind(@NonNull final View rootView) {
        // The cast requires a LinearLayout root; a null root skips to the exception.
        if (rootView != null) {
            return new SubviewButtonsCancelValidateBinding((LinearLayout)rootView);
        }
        throw new NullPointerException("rootView");
    }
}
