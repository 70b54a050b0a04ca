/*
 * Binds the item_settings_profile_appliance_block layout: a root ConstraintLayout holding a
 * RecyclerView of appliances, an add button, a text view and the FrameLayout ctAddAppliance.
 * inflate builds the tree, and bind looks up the four children in declared order, returning a
 * binding only when all are present. The binding only finds views; the RecyclerView's items and
 * any click handling are set up by the code that holds it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_settings_profile_appliance_block.
 */
public final class ItemSettingsProfileApplianceBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so both must come from the
   * holder of the binding.
   */
  @NonNull
  public final RecyclerView rvProfileApplianceBlockAppliances;

  @NonNull
  public final AppCompatButton btProfileApplianceBlockAddAppliance;

  @NonNull
  public final AppCompatTextView tvProfileApplianceBlockAddAppliance;

  @NonNull
  public final FrameLayout ctAddAppliance;

  private ItemSettingsProfileApplianceBlockBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvProfileApplianceBlockAppliances, @NonNull AppCompatButton btProfileApplianceBlockAddAppliance, @NonNull AppCompatTextView tvProfileApplianceBlockAddAppliance, @NonNull FrameLayout ctAddAppliance) {
    this.rootView = rootView;
    this.rvProfileApplianceBlockAppliances = rvProfileApplianceBlockAppliances;
    this.btProfileApplianceBlockAddAppliance = btProfileApplianceBlockAddAppliance;
    this.tvProfileApplianceBlockAddAppliance = tvProfileApplianceBlockAddAppliance;
    this.ctAddAppliance = ctAddAppliance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsProfileApplianceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsProfileApplianceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so the inflater uses the parent only for layout params. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_settings_profile_appliance_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsProfileApplianceBlockBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Lookups run RecyclerView, button, text view, FrameLayout. With the button and ctAddAppliance
    // both absent, the error names R.id.btProfileApplianceBlockAddAppliance.
    missingId: {
      id = R.id.rvProfileApplianceBlockAppliances;
      RecyclerView rvProfileApplianceBlockAppliances = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileApplianceBlockAppliances == null) {
        break missingId;
      }

      id = R.id.btProfileApplianceBlockAddAppliance;
      AppCompatButton btProfileApplianceBlockAddAppliance = ViewBindings.findChildViewById(rootView, id);
      if (btProfileApplianceBlockAddAppliance == null) {
        break missingId;
      }

      id = R.id.tvProfileApplianceBlockAddAppliance;
      AppCompatTextView tvProfileApplianceBlockAddAppliance = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileApplianceBlockAddAppliance == null) {
        break missingId;
      }

      id = R.id.ctAddAppliance;
      // If the view with this ID is not a FrameLayout, the assignment throws ClassCastException.
      FrameLayout ctAddAppliance = ViewBindings.findChildViewById(rootView, id);
      if (ctAddAppliance == null) {
        break missingId;
      }

      // All four lookups succeeded, so each @NonNull field receives a found view.
      return new ItemSettingsProfileApplianceBlockBinding((ConstraintLayout) rootView, rvProfileApplianceBlockAppliances, btProfileApplianceBlockAddAppliance, tvProfileApplianceBlockAddAppliance, ctAddAppliance);
    }
    // The message names the resource, for example "Missing required view with ID:
    // com.zensavo.cookeat:id/ctAddAppliance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
