/*
 * Binds the subview_kitchenware layout, whose only required child is an AppCompatTextView, to a
 * typed holder; inflate builds the tree and bind checks that the child exists before constructing
 * the holder.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for subview_kitchenware.
 */
public final class SubviewKitchenwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addKitchenware;

  private SubviewKitchenwareBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addKitchenware) {
    this.rootView = rootView;
    this.addKitchenware = addKitchenware;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewKitchenwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewKitchenwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subview_kitchenware, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewKitchenwareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.addKitchenware;
      // A null result means no descendant has this ID, and control leaves the block to throw.
      AppCompatTextView addKitchenware = ViewBindings.findChildViewById(rootView, id);
      if (addKitchenware == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new SubviewKitchenwareBinding((ConstraintLayout) rootView, addKitchenware);
    }
    // Reports the absent view by resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
