/*
 * Holds typed references to the views of one kitchenware catalogue cell, built from the
 * viewholder_kitchenware layout. Either inflate overload creates the layout and hands its root to
 * bind. Bind looks up each of the five child views by ID in a fixed order and throws on the first
 * one that is absent. The resulting object keeps the root and the child views as final fields, so
 * callers read views from it instead of searching the hierarchy again.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for viewholder_kitchenware.
 */
public final class ViewholderKitchenwareBinding implements ViewBinding {
  /**
   * Bind casts the root to ConstraintLayout, so the layout's top element must be one. getRoot
   * returns this view for placing the cell in its container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivKitchenwareCatalogueKitchenwareImage;

  @NonNull
  public final AppCompatTextView tvKitchenwareCatalogueKitchenwareName;

  @NonNull
  public final View vKitchenwareCatalogueCardviewForeground;

  @NonNull
  public final CardView cvKitchenwareCatalogue;

  @NonNull
  public final AppCompatImageButton ibKitchenwareCatalogueLink;

  /**
   * Instances come only from bind, and bind calls this only after every view was found, so no
   * field is null.
   */
  private ViewholderKitchenwareBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivKitchenwareCatalogueKitchenwareImage, @NonNull AppCompatTextView tvKitchenwareCatalogueKitchenwareName, @NonNull View vKitchenwareCatalogueCardviewForeground, @NonNull CardView cvKitchenwareCatalogue, @NonNull AppCompatImageButton ibKitchenwareCatalogueLink) {
    this.rootView = rootView;
    this.ivKitchenwareCatalogueKitchenwareImage = ivKitchenwareCatalogueKitchenwareImage;
    this.tvKitchenwareCatalogueKitchenwareName = tvKitchenwareCatalogueKitchenwareName;
    this.vKitchenwareCatalogueCardviewForeground = vKitchenwareCatalogueCardviewForeground;
    this.cvKitchenwareCatalogue = cvKitchenwareCatalogue;
    this.ibKitchenwareCatalogueLink = ibKitchenwareCatalogueLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderKitchenwareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderKitchenwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout rather than the parent, so bind
    // always receives the layout root. A given parent still supplies layout parameters, and the
    // view is added by hand only when asked.
    View root = inflater.inflate(R.layout.viewholder_kitchenware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderKitchenwareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the reported ID is the first
      // one checked.
      id = R.id.ivKitchenwareCatalogueKitchenwareImage;
      AppCompatImageView ivKitchenwareCatalogueKitchenwareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivKitchenwareCatalogueKitchenwareImage == null) {
        break missingId;
      }

      id = R.id.tvKitchenwareCatalogueKitchenwareName;
      AppCompatTextView tvKitchenwareCatalogueKitchenwareName = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenwareCatalogueKitchenwareName == null) {
        break missingId;
      }

      id = R.id.vKitchenwareCatalogueCardviewForeground;
      View vKitchenwareCatalogueCardviewForeground = ViewBindings.findChildViewById(rootView, id);
      if (vKitchenwareCatalogueCardviewForeground == null) {
        break missingId;
      }

      id = R.id.cvKitchenwareCatalogue;
      CardView cvKitchenwareCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (cvKitchenwareCatalogue == null) {
        break missingId;
      }

      id = R.id.ibKitchenwareCatalogueLink;
      AppCompatImageButton ibKitchenwareCatalogueLink = ViewBindings.findChildViewById(rootView, id);
      if (ibKitchenwareCatalogueLink == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the layout root is of another type.
      return new ViewholderKitchenwareBinding((ConstraintLayout) rootView, ivKitchenwareCatalogueKitchenwareImage, tvKitchenwareCatalogueKitchenwareName, vKitchenwareCatalogueCardviewForeground, cvKitchenwareCatalogue, ibKitchenwareCatalogueLink);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
