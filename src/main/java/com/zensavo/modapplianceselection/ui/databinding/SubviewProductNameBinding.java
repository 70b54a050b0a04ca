/*
 * Binds the subview_product_name layout to a holder with an edit field and a text view next to its
 * ConstraintLayout root. inflate creates the views and passes them to bind, which finds both
 * children by ID and only then builds the holder; otherwise it throws NullPointerException with
 * the absent ID's name.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for subview_product_name.
 */
public final class SubviewProductNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText productNameEdition;

  @NonNull
  public final AppCompatTextView productNameEditionLoader;

  private SubviewProductNameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText productNameEdition, @NonNull AppCompatTextView productNameEditionLoader) {
    this.rootView = rootView;
    this.productNameEdition = productNameEdition;
    this.productNameEditionLoader = productNameEditionLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below is the only place
    // attaching happens.
    View root = inflater.inflate(R.layout.subview_product_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewProductNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The edit field is checked first, so when both views are absent the message names this ID.
      id = R.id.productNameEdition;
      AppCompatEditText productNameEdition = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdition == null) {
        break missingId;
      }

      id = R.id.productNameEditionLoader;
      AppCompatTextView productNameEditionLoader = ViewBindings.findChildViewById(rootView, id);
      if (productNameEditionLoader == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast fails with ClassCastException for a root that
      // is not a ConstraintLayout.
      return new SubviewProductNameBinding((ConstraintLayout) rootView, productNameEdition, productNameEditionLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
