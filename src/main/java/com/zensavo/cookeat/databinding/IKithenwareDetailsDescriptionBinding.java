/*
 * Gives typed access to the i_kithenware_details_description layout's ConstraintLayout root,
 * description text view and button. bind checks both children under the root, text first, and
 * builds the binding only when both exist. IKitchenwareDetailsScrollingContentBinding.bind also
 * calls it for the included description.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for i_kithenware_details_description.
 */
public final class IKithenwareDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvKitchenwareDetailsDescription;

  @NonNull
  public final AppCompatButton btKitchenwareDetailsDeclare;

  private IKithenwareDetailsDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvKitchenwareDetailsDescription, @NonNull AppCompatButton btKitchenwareDetailsDeclare) {
    this.rootView = rootView;
    this.tvKitchenwareDetailsDescription = tvKitchenwareDetailsDescription;
    this.btKitchenwareDetailsDeclare = btKitchenwareDetailsDeclare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IKithenwareDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IKithenwareDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when requested, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.i_kithenware_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IKithenwareDetailsDescriptionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // If both views are missing, id still holds tvKitchenwareDetailsDescription at the break, so
    // only that ID is reported.
    missingId: {
      id = R.id.tvKitchenwareDetailsDescription;
      AppCompatTextView tvKitchenwareDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenwareDetailsDescription == null) {
        break missingId;
      }

      id = R.id.btKitchenwareDetailsDeclare;
      AppCompatButton btKitchenwareDetailsDeclare = ViewBindings.findChildViewById(rootView, id);
      if (btKitchenwareDetailsDeclare == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new IKithenwareDetailsDescriptionBinding((ConstraintLayout) rootView, tvKitchenwareDetailsDescription, btKitchenwareDetailsDeclare);
    }
    // Converts the int ID into a resource name so the thrown message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
