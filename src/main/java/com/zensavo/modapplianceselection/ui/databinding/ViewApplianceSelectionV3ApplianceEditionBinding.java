/*
 * Binds the view_appliance_selection_v3_appliance_edition layout to typed fields for an edit
 * field, a text view and an image view under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which resolves the three children by ID in order and throws on the first one
 * that is not found.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for view_appliance_selection_v3_appliance_edition.
 */
public final class ViewApplianceSelectionV3ApplianceEditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etApplianceNickname;

  @NonNull
  public final AppCompatTextView tvEditionInstruction;

  @NonNull
  public final AppCompatImageView ivAppliance;

  private ViewApplianceSelectionV3ApplianceEditionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etApplianceNickname, @NonNull AppCompatTextView tvEditionInstruction, @NonNull AppCompatImageView ivAppliance) {
    this.rootView = rootView;
    this.etApplianceNickname = etApplianceNickname;
    this.tvEditionInstruction = tvEditionInstruction;
    this.ivAppliance = ivAppliance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplianceSelectionV3ApplianceEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplianceSelectionV3ApplianceEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is always done by the addView branch
    // below.
    View root = inflater.inflate(R.layout.view_appliance_selection_v3_appliance_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplianceSelectionV3ApplianceEditionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.etApplianceNickname;
      // Each assignment to id precedes its lookup, so a break leaves id naming the view that was
      // not found.
      AppCompatEditText etApplianceNickname = ViewBindings.findChildViewById(rootView, id);
      if (etApplianceNickname == null) {
        break missingId;
      }

      id = R.id.tvEditionInstruction;
      AppCompatTextView tvEditionInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionInstruction == null) {
        break missingId;
      }

      // The resource is named iv_appliance while the field is ivAppliance, so search the layout
      // for the snake_case name.
      id = R.id.iv_appliance;
      AppCompatImageView ivAppliance = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliance == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ViewApplianceSelectionV3ApplianceEditionBinding((ConstraintLayout) rootView, etApplianceNickname, tvEditionInstruction, ivAppliance);
    }
    // getResourceName produces the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
