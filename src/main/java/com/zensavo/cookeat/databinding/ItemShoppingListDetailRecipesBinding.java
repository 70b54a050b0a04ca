/*
 * Binds the item_shopping_list_detail_recipes layout: a root ConstraintLayout with a RecyclerView
 * of recipes, title and chip text views, header and background image views, a delete image button
 * and a go-to-recipe button. Control runs from inflate to bind, which searches for seven children
 * in a fixed order. It either returns a binding holding all of them or throws, naming the first
 * one not found. Listeners, adapters and content are left to the code that receives the binding.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_shopping_list_detail_recipes.
 */
public final class ItemShoppingListDetailRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final AppCompatTextView tvRecipeTitle;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvShoppingListDetailRecipesProductChip;

  @NonNull
  public final AppCompatImageButton ibDeleteRecipe;

  @NonNull
  public final AppCompatImageView ivDeleteRecipeBackground;

  @NonNull
  public final AppCompatButton btGoToRecipe;

  /**
   * The parameter order must match the argument order in bind. The two text views and the two
   * image views share types, so a swap would compile but mix them up.
   */
  private ItemShoppingListDetailRecipesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecipes, @NonNull AppCompatTextView tvRecipeTitle, @NonNull AppCompatImageView ivHeader, @NonNull AppCompatTextView tvShoppingListDetailRecipesProductChip, @NonNull AppCompatImageButton ibDeleteRecipe, @NonNull AppCompatImageView ivDeleteRecipeBackground, @NonNull AppCompatButton btGoToRecipe) {
    this.rootView = rootView;
    this.rvRecipes = rvRecipes;
    this.tvRecipeTitle = tvRecipeTitle;
    this.ivHeader = ivHeader;
    this.tvShoppingListDetailRecipesProductChip = tvShoppingListDetailRecipesProductChip;
    this.ibDeleteRecipe = ibDeleteRecipe;
    this.ivDeleteRecipeBackground = ivDeleteRecipeBackground;
    this.btGoToRecipe = btGoToRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListDetailRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListDetailRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_list_detail_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListDetailRecipesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Checks run in the order rvRecipes, tvRecipeTitle, ivHeader, the chip, ibDeleteRecipe,
    // ivDeleteRecipeBackground, btGoToRecipe. A layout lacking ivHeader and btGoToRecipe fails on
    // R.id.ivHeader.
    missingId: {
      id = R.id.rvRecipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      AppCompatTextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvShoppingListDetailRecipesProductChip;
      AppCompatTextView tvShoppingListDetailRecipesProductChip = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingListDetailRecipesProductChip == null) {
        break missingId;
      }

      id = R.id.ibDeleteRecipe;
      // The variable's type sets the expected class; a view with this ID that is not an
      // AppCompatImageButton makes the assignment throw ClassCastException.
      AppCompatImageButton ibDeleteRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteRecipe == null) {
        break missingId;
      }

      id = R.id.ivDeleteRecipeBackground;
      AppCompatImageView ivDeleteRecipeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecipeBackground == null) {
        break missingId;
      }

      id = R.id.btGoToRecipe;
      AppCompatButton btGoToRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btGoToRecipe == null) {
        break missingId;
      }

      // Only reached after all seven lookups return a view, so the binding never holds a null
      // field.
      return new ItemShoppingListDetailRecipesBinding((ConstraintLayout) rootView, rvRecipes, tvRecipeTitle, ivHeader, tvShoppingListDetailRecipesProductChip, ibDeleteRecipe, ivDeleteRecipeBackground, btGoToRecipe);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
