/*
 * Binds the item_profile_appliance_block_appliance layout, a root ConstraintLayout holding the
 * ComposeView composeViewContainerAppliance. The binding only locates the ComposeView; what it
 * shows is set by whoever receives the binding. Construction goes inflate then bind, and bind
 * fails fast if the ComposeView is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_profile_appliance_block_appliance.
 */
public final class ItemProfileApplianceBlockApplianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a ComposeView so callers can place composable content inside this view-based item.
   */
  @NonNull
  public final ComposeView composeViewContainerAppliance;

  private ItemProfileApplianceBlockApplianceBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeViewContainerAppliance) {
    this.rootView = rootView;
    this.composeViewContainerAppliance = composeViewContainerAppliance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileApplianceBlockApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileApplianceBlockApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_profile_appliance_block_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileApplianceBlockApplianceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Only one ID is checked, so a failed bind always names composeViewContainerAppliance.
    missingId: {
      id = R.id.composeViewContainerAppliance;
      ComposeView composeViewContainerAppliance = ViewBindings.findChildViewById(rootView, id);
      if (composeViewContainerAppliance == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemProfileApplianceBlockApplianceBinding((ConstraintLayout) rootView, composeViewContainerAppliance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
