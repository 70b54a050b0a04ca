/*
 * Binds a layout whose ConstraintLayout root holds one ComposeView child. inflate optionally adds
 * the root to a parent and then calls bind, which casts the root and requires the composableWidget
 * id under it.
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

public final class ViewRecipesGridNotSubscribedDislikedFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

 @NonNull public final ComposeView composableWidget;

  private ViewRecipesGridNotSubscribedDislikedFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composableWidget) {
    this.rootView = rootView;
    this.composableWidget = composableWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipesGridNotSubscribedDislikedFoodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root is returned without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipesGridNotSubscribedDislikedFoodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params.
    // attachToParent then decides whether addView is called.
    View root = inflater.inflate(R.layout.view_recipes_grid_not_subscribed_disliked_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipesGridNotSubscribedDislikedFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.composableWidget;
      // The missing-id exception is raised only when this lookup returns null.
      ComposeView composableWidget = ViewBindings.findChildViewById(rootView, id);
      if (composableWidget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here,
      // after the child lookup has already succeeded.
      return new ViewRecipesGridNotSubscribedDislikedFoodBinding((ConstraintLayout) rootView,
          composableWidget);
    }
    // Reached only when composableWidget was not found. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
