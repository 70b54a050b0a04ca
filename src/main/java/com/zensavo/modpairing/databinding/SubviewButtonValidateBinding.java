/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root, with no named child
 * views. inflate builds the view, and bind checks it for null and casts it.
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

public final class SubviewButtonValidateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SubviewButtonValidateBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubviewButtonValidateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewButtonValidateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater does not attach; addView below does so only when asked, and then parent
        // must be non-null.
        final View root = inflater.inflate(R.layout.subview_button_validate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewButtonValidateBinding bind(@NonNull final View rootView) {
        // A non-null root that is not a LinearLayout fails this cast; a null root falls through to
        // the throw below.
        if (rootView != null) {
            return new SubviewButtonValidateBinding((LinearLayout)rootView);
        }
        throw new NullPointerException("rootView");
    }
}
