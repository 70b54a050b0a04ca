/*
 * Wraps an inflated item_kitchenware_block_recipe layout whose only required child is a
 * RecipeTile, exposing it as a field beside the ConstraintLayout root. inflate loads the layout
 * and passes its root to bind, which finds the tile by ID and only then constructs the binding.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile;

/**
 * Binding for item_kitchenware_block_recipe.
 */
public final class ItemKitchenwareBlockRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecipeTile vRecipeTileKitchenwareDetails;

  /**
   * Private, and bind calls it only after the tile lookup succeeded, which keeps both fields
   * non-null.
   */
  private ItemKitchenwareBlockRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull RecipeTile vRecipeTileKitchenwareDetails) {
    this.rootView = rootView;
    this.vRecipeTileKitchenwareDetails = vRecipeTileKitchenwareDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitchenwareBlockRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenwareBlockRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, since attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.item_kitchenware_block_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenwareBlockRecipeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.vRecipeTileKitchenwareDetails;
      // If the view with this ID is not a RecipeTile, the implicit generic cast throws
      // ClassCastException rather than breaking out.
      RecipeTile vRecipeTileKitchenwareDetails = ViewBindings.findChildViewById(rootView, id);
      if (vRecipeTileKitchenwareDetails == null) {
        break missingId;
      }

      return new ItemKitchenwareBlockRecipeBinding((ConstraintLayout) rootView, vRecipeTileKitchenwareDetails);
    }
    // Reached only when the tile is absent, so the message always names
    // vRecipeTileKitchenwareDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
