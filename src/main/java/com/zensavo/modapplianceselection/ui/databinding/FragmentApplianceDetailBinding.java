/*
 * Binds the fragment_appliance_detail layout into typed, non-null references to its five child
 * views and its root ConstraintLayout. Both inflate overloads funnel into bind. bind looks up each
 * child in a fixed order and either builds the instance or throws, naming the first ID it could
 * not find.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.ApplianceDetailInformationView;
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.KitchenwareView;
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.ProductNameView;

/**
 * Binding for fragment_appliance_detail.
 */
public final class FragmentApplianceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductNameView productName;

  @NonNull
  public final ApplianceDetailInformationView productInformation;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final KitchenwareView kitchenware;

  @NonNull
  public final AppCompatImageView applianceImage;

  /**
   * Private so that instances exist only after bind has found all five views; every field is final
   * and set once here.
   */
  private FragmentApplianceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ProductNameView productName, @NonNull ApplianceDetailInformationView productInformation, @NonNull AppCompatButton actionButton, @NonNull KitchenwareView kitchenware, @NonNull AppCompatImageView applianceImage) {
    this.rootView = rootView;
    this.productName = productName;
    this.productInformation = productInformation;
    this.actionButton = actionButton;
    this.kitchenware = kitchenware;
    this.applianceImage = applianceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplianceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplianceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters on root without adding it. The
    // addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appliance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the root's children and their
   * descendants but not the root itself. It returns null when nothing matches.
   */
  @NonNull
  public static FragmentApplianceDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.productName;
      // If a view with this ID exists but is not a ProductNameView, the assignment throws
      // ClassCastException instead of breaking out.
      ProductNameView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Checks run in field order, so if both productInformation and kitchenware are absent, only
      // productInformation is reported.
      id = R.id.productInformation;
      ApplianceDetailInformationView productInformation = ViewBindings.findChildViewById(rootView, id);
      if (productInformation == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.kitchenware;
      KitchenwareView kitchenware = ViewBindings.findChildViewById(rootView, id);
      if (kitchenware == null) {
        break missingId;
      }

      id = R.id.applianceImage;
      AppCompatImageView applianceImage = ViewBindings.findChildViewById(rootView, id);
      if (applianceImage == null) {
        break missingId;
      }

      // All five lookups passed; the cast assumes the layout's root is a ConstraintLayout.
      return new FragmentApplianceDetailBinding((ConstraintLayout) rootView, productName, productInformation, actionButton, kitchenware, applianceImage);
    }
    // Each step overwrites id before its lookup, so id holds the failing ID. getResourceName gives
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
