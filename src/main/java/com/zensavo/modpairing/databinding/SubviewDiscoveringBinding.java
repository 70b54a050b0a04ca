/*
 * Binds a layout consisting of one ImageView, published as subviewDiscoveringAnimated. Both
 * inflate overloads end in bind, which rejects a null view and casts it to ImageView.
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

public final class SubviewDiscoveringBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView subviewDiscoveringAnimated;

    private SubviewDiscoveringBinding(@NonNull final ImageView rootView, @NonNull final ImageView subviewDiscoveringAnimated) {
        this.rootView = rootView;
        this.subviewDiscoveringAnimated = subviewDiscoveringAnimated;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubviewDiscoveringBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent, so the inflater does not apply the
        // layout's root-level layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewDiscoveringBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is left to addView below, so it happens at most once; a true attachToParent
        // with a null parent throws there.
        final View root = inflater.inflate(R.layout.subview_discovering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewDiscoveringBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Fails with ClassCastException for a root that is not an ImageView; otherwise the root
        // and the field share one view.
        final ImageView subviewDiscoveringAnimated = (ImageView)rootView;
        return new SubviewDiscoveringBinding(subviewDiscoveringAnimated, subviewDiscoveringAnimated);
    }
}
