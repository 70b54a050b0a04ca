/*
 * Binds the activity_shopping_list_add_ingredient layout, whose root is a RelativeLayout, and
 * exposes its one container. inflate creates the tree and passes it to bind, which requires the
 * container and fails fast if it is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ActivityShoppingListAddIngredientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShoppingListAddIngredientContainer;

  /**
   * Takes views already found by bind; the root is typed as RelativeLayout so getRoot can return
   * it without a cast.
   */
  private ActivityShoppingListAddIngredientBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShoppingListAddIngredientContainer) {
    this.rootView = rootView;
    this.flShoppingListAddIngredientContainer = flShoppingListAddIngredientContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListAddIngredientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListAddIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shopping_list_add_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListAddIngredientBinding bind(@NonNull View rootView) {
    int id = R.id.fl_shopping_list_add_ingredient_container;
    FrameLayout flShoppingListAddIngredientContainer = ViewBindings.findChildViewById(rootView, id);
    if (flShoppingListAddIngredientContainer == null) {
      // Turns the numeric ID into its resource name so the exception says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
    return new ActivityShoppingListAddIngredientBinding((RelativeLayout) rootView,
        flShoppingListAddIngredientContainer);
  }
}
