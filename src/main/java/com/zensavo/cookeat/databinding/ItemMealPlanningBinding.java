/*
 * Wraps an inflated item_meal_planning layout, giving typed access to seven children under a
 * ConstraintLayout root: three image views, three text views and one plain View. inflate loads the
 * layout and passes the root to bind, which checks the seven IDs one after another and stops at
 * the first one not found. Only when all seven resolve does it cast the root and call the private
 * constructor, so every public field of a returned binding is set.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_meal_planning.
 */
public final class ItemMealPlanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemMore;

  /**
   * Typed as a plain View, so any view class with this ID is accepted and no cast can fail for it.
   */
  @NonNull
  public final View vItemRecipeOverlay;

  @NonNull
  public final AppCompatTextView tvItemRecipeTitle;

  @NonNull
  public final AppCompatTextView tvRecipeDuration;

  @NonNull
  public final AppCompatTextView tvRecipeYield;

  @NonNull
  public final AppCompatImageView ivItemRecipeImage;

  @NonNull
  public final AppCompatImageView ivItemRecipeProduct;

  /**
   * Argument order matches the lookup order in bind. Several arguments share a type, so swapping
   * two would still compile and bind the wrong views.
   */
  private ItemMealPlanningBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivItemMore, @NonNull View vItemRecipeOverlay, @NonNull AppCompatTextView tvItemRecipeTitle, @NonNull AppCompatTextView tvRecipeDuration, @NonNull AppCompatTextView tvRecipeYield, @NonNull AppCompatImageView ivItemRecipeImage, @NonNull AppCompatImageView ivItemRecipeProduct) {
    this.rootView = rootView;
    this.ivItemMore = ivItemMore;
    this.vItemRecipeOverlay = vItemRecipeOverlay;
    this.tvItemRecipeTitle = tvItemRecipeTitle;
    this.tvRecipeDuration = tvRecipeDuration;
    this.tvRecipeYield = tvRecipeYield;
    this.ivItemRecipeImage = ivItemRecipeImage;
    this.ivItemRecipeProduct = ivItemRecipeProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_meal_planning, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanningBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivItemMore;
      // Each assignment carries an implicit cast from the generic lookup, so a matching ID on the
      // wrong view class throws ClassCastException instead of breaking out.
      AppCompatImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.vItemRecipeOverlay;
      View vItemRecipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vItemRecipeOverlay == null) {
        break missingId;
      }

      id = R.id.tvItemRecipeTitle;
      AppCompatTextView tvItemRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvRecipeDuration;
      AppCompatTextView tvRecipeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDuration == null) {
        break missingId;
      }

      id = R.id.tvRecipeYield;
      AppCompatTextView tvRecipeYield = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeYield == null) {
        break missingId;
      }

      id = R.id.ivItemRecipeImage;
      AppCompatImageView ivItemRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecipeImage == null) {
        break missingId;
      }

      id = R.id.ivItemRecipeProduct;
      AppCompatImageView ivItemRecipeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecipeProduct == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemMealPlanningBinding((ConstraintLayout) rootView, ivItemMore, vItemRecipeOverlay, tvItemRecipeTitle, tvRecipeDuration, tvRecipeYield, ivItemRecipeImage, ivItemRecipeProduct);
    }
    // Lookups run in field order, so with tvRecipeDuration and ivItemRecipeProduct both absent
    // only tvRecipeDuration is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
