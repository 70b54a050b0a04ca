/*
 * Wraps an inflated item_meal_planning_free layout, exposing its single required title text view
 * beside the ConstraintLayout root. inflate loads the layout and hands the root to bind, which
 * builds the binding only once the title is found.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_meal_planning_free.
 */
public final class ItemMealPlanningFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemRecipeTitle;

  /**
   * Reached only from bind, after the title lookup, so neither field is ever null.
   */
  private ItemMealPlanningFreeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvItemRecipeTitle) {
    this.rootView = rootView;
    this.tvItemRecipeTitle = tvItemRecipeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanningFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanningFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root suitable layout params. The root is attached below only on request.
    View root = inflater.inflate(R.layout.item_meal_planning_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanningFreeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvItemRecipeTitle;
      // A view with this ID that is not an AppCompatTextView throws ClassCastException on
      // assignment.
      AppCompatTextView tvItemRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeTitle == null) {
        break missingId;
      }

      return new ItemMealPlanningFreeBinding((ConstraintLayout) rootView, tvItemRecipeTitle);
    }
    // With only one lookup, id here is always R.id.tvItemRecipeTitle, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
