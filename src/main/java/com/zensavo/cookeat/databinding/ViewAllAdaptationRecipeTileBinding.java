/*
 * Wraps a layout whose root is itself a RecipeTile, with no child views to look up. inflate builds
 * it from R.layout.view_all_adaptation_recipe_tile, and bind only checks and casts the root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile;

public final class ViewAllAdaptationRecipeTileBinding implements ViewBinding {
  @NonNull
  private final RecipeTile rootView;

  private ViewAllAdaptationRecipeTileBinding(@NonNull RecipeTile rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecipeTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllAdaptationRecipeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllAdaptationRecipeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_all_adaptation_recipe_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllAdaptationRecipeTileBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecipeTile makes this cast throw ClassCastException.
    return new ViewAllAdaptationRecipeTileBinding((RecipeTile) rootView);
  }
}
