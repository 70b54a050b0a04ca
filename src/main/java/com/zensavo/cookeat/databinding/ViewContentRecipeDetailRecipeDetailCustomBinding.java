/*
 * Wraps the custom recipe detail layout, whose root is a TipsWidget with no child views held by
 * the binding. inflate builds it from R.layout.view_content_recipe_detail_recipe_detail_custom and
 * hands it to bind. bind checks the root for null and casts it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.recipe.detail.block.custom.TipsWidget;

public final class ViewContentRecipeDetailRecipeDetailCustomBinding implements ViewBinding {
  @NonNull
  private final TipsWidget rootView;

  private ViewContentRecipeDetailRecipeDetailCustomBinding(@NonNull TipsWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TipsWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentRecipeDetailRecipeDetailCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentRecipeDetailRecipeDetailCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TipsWidget root, not the parent, reaches bind; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.view_content_recipe_detail_recipe_detail_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentRecipeDetailRecipeDetailCustomBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TipsWidget, or this cast throws ClassCastException.
    return new ViewContentRecipeDetailRecipeDetailCustomBinding((TipsWidget) rootView);
  }
}
