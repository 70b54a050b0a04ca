/*
 * Wraps the ConstraintLayout root of the subview_recipe_tile_info layout, exposing no child views.
 * The inflate overloads create the root and pass it to bind, which checks for null and keeps it as
 * the binding's only view.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zensavo.cookeat.R;

/**
 * Binding for subview_recipe_tile_info.
 */
public final class SubviewRecipeTileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SubviewRecipeTileInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewRecipeTileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewRecipeTileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subview_recipe_tile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewRecipeTileInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type than ConstraintLayout makes this cast throw ClassCastException.
    return new SubviewRecipeTileInfoBinding((ConstraintLayout) rootView);
  }

}
