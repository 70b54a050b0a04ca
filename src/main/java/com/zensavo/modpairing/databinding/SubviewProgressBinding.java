/*
 * Binds a layout whose root is a GSConnectionView, exposed as connectionView. Inflating creates
 * the view, and bind checks it for null and casts it, so the root and the field are one object.
 */
package com.zensavo.modpairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modpairing.R;
import com.zensavo.modpairing.ui.widgets.GSConnectionView;

public final class SubviewProgressBinding implements ViewBinding {
    @NonNull
    private final GSConnectionView rootView;
    @NonNull
    public final GSConnectionView connectionView;

    private SubviewProgressBinding(@NonNull final GSConnectionView rootView, @NonNull final GSConnectionView connectionView) {
        this.rootView = rootView;
        this.connectionView = connectionView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GSConnectionView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubviewProgressBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewProgressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false, so the parent gives only layout parameters; addView below attaches when
        // requested and then needs a non-null parent.
        final View root = inflater.inflate(R.layout.subview_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewProgressBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a GSConnectionView makes this cast throw.
        final GSConnectionView connectionView = (GSConnectionView)rootView;
        return new SubviewProgressBinding(connectionView, connectionView);
    }
}
