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
 * Binding for view_packdetail_recipe_tile.
 */
public final class ViewPackdetailRecipeTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecipeTile vRecipeTile;

  private ViewPackdetailRecipeTileBinding(@NonNull ConstraintLayout rootView, @NonNull RecipeTile vRecipeTile) {
    this.rootView = rootView;
    this.vRecipeTile = vRecipeTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackdetailRecipeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackdetailRecipeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_packdetail_recipe_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackdetailRecipeTileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.vRecipeTile;
      RecipeTile vRecipeTile = ViewBindings.findChildViewById(rootView, id);
      if (vRecipeTile == null) {
        break missingId;
      }

      return new ViewPackdetailRecipeTileBinding((ConstraintLayout) rootView, vRecipeTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
