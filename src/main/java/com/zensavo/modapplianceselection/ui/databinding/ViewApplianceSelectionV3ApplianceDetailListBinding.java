/*
 * Binds the view_appliance_selection_v3_appliance_detail_list layout, exposing its root and its
 * single RecyclerView as typed fields; inflate builds the tree and bind checks that the list
 * exists before constructing the holder.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for view_appliance_selection_v3_appliance_detail_list.
 */
public final class ViewApplianceSelectionV3ApplianceDetailListBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInformation;

  private ViewApplianceSelectionV3ApplianceDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvInformation) {
    this.rootView = rootView;
    this.rvInformation = rvInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplianceSelectionV3ApplianceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root carries no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplianceSelectionV3ApplianceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_appliance_selection_v3_appliance_detail_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplianceSelectionV3ApplianceDetailListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rvInformation;
      // findChildViewById yields null when no view below the root has this ID, which leads to the
      // throw after the block.
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      return new ViewApplianceSelectionV3ApplianceDetailListBinding((ConstraintLayout) rootView, rvInformation);
    }
    // Only one ID is looked up here, so the message always names rvInformation's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
