/*
 * Wraps a layout whose root is itself a ComposeView, so the binding exposes no child fields and
 * simply hands out that root. inflate can leave the view detached or add it to a parent, and bind
 * only checks for null and casts.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class ViewRecipesGridDislikedFoodBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ViewRecipesGridDislikedFoodBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipesGridDislikedFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipesGridDislikedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while leaving the
    // actual attach to the step below.
    View root = inflater.inflate(R.layout.view_recipes_grid_disliked_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipesGridDislikedFoodBinding bind(@NonNull View rootView) {
    // With no lookups to do, null is the only input this method rejects by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ComposeView fails here with ClassCastException.
    return new ViewRecipesGridDislikedFoodBinding((ComposeView) rootView);
  }
}
