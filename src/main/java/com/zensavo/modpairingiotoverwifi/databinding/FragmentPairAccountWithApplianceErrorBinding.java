/*
 * Plain view binding for fragment_pair_account_with_appliance_error that holds the root
 * ConstraintLayout, an appliance image and a description text view. inflate always inflates
 * without attaching, adds the root to parent itself when asked, and then calls bind. bind looks up
 * each required child by id and throws as soon as one is absent. The one-argument inflate inflates
 * with no parent at all.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modpairingiotoverwifi.R;

public final class FragmentPairAccountWithApplianceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPairAccountErrorAppliance;

  @NonNull
  public final TextView tvPairAccountErrorDescription;

  private FragmentPairAccountWithApplianceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPairAccountErrorAppliance,
      @NonNull TextView tvPairAccountErrorDescription) {
    this.rootView = rootView;
    this.ivPairAccountErrorAppliance = ivPairAccountErrorAppliance;
    this.tvPairAccountErrorDescription = tvPairAccountErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairAccountWithApplianceErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairAccountWithApplianceErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root equal to the layout
    // root, which bind casts to ConstraintLayout. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pair_account_with_appliance_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairAccountWithApplianceErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.ivPairAccountErrorAppliance;
      AppCompatImageView ivPairAccountErrorAppliance = ViewBindings.findChildViewById(rootView, id);
      if (ivPairAccountErrorAppliance == null) {
        break missingId;
      }

      id = R.id.tvPairAccountErrorDescription;
      TextView tvPairAccountErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPairAccountErrorDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPairAccountWithApplianceErrorBinding((ConstraintLayout) rootView,
          ivPairAccountErrorAppliance, tvPairAccountErrorDescription);
    }
    // Turns the failing id into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
