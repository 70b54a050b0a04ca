/*
 * Wraps the ConstraintLayout root of the subview_recipe_tile_image layout, with no child views
 * bound. Both inflate overloads build the root and hand it to bind, which rejects null and
 * otherwise stores it unchanged.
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
 * Binding for subview_recipe_tile_image.
 */
public final class SubviewRecipeTileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SubviewRecipeTileImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewRecipeTileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewRecipeTileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, and parent only shapes its layout params. With
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.subview_recipe_tile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewRecipeTileImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException when the given view is not a ConstraintLayout.
    return new SubviewRecipeTileImageBinding((ConstraintLayout) rootView);
  }

}
