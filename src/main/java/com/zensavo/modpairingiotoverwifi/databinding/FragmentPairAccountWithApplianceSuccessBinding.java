/*
 * View binding for fragment_pair_account_with_appliance_success that holds its root
 * ConstraintLayout, a background image and two Lottie animation views. The factories inflate
 * without attaching, add the root to the given parent only when attachToParent is true, and then
 * delegate to bind. bind resolves the three children in the order ivBackgroundProduct, ivProduct,
 * lvAnimProductConnection. It stops at the first one that is missing and throws a
 * NullPointerException naming that id.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zensavo.modpairingiotoverwifi.R;

public final class FragmentPairAccountWithApplianceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackgroundProduct;

  @NonNull
  public final LottieAnimationView ivProduct;

  @NonNull
  public final LottieAnimationView lvAnimProductConnection;

  private FragmentPairAccountWithApplianceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackgroundProduct, @NonNull LottieAnimationView ivProduct,
      @NonNull LottieAnimationView lvAnimProductConnection) {
    this.rootView = rootView;
    this.ivBackgroundProduct = ivBackgroundProduct;
    this.ivProduct = ivProduct;
    this.lvAnimProductConnection = lvAnimProductConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairAccountWithApplianceSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairAccountWithApplianceSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root rather than the parent.
    // The root is attached separately below.
    View root = inflater.inflate(R.layout.fragment_pair_account_with_appliance_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairAccountWithApplianceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If ivProduct is missing, id still holds R.id.ivProduct when
    // the block is left, so the message names that view and not a later one.
    missingId: {
      id = R.id.ivBackgroundProduct;
      AppCompatImageView ivBackgroundProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      LottieAnimationView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lvAnimProductConnection;
      LottieAnimationView lvAnimProductConnection = ViewBindings.findChildViewById(rootView, id);
      if (lvAnimProductConnection == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentPairAccountWithApplianceSuccessBinding((ConstraintLayout) rootView,
          ivBackgroundProduct, ivProduct, lvAnimProductConnection);
    }
    // getResourceName turns the stored id into its readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
