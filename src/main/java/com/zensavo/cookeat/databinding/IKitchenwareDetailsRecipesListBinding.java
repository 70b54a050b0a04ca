/*
 * Binds the i_kitchenware_details_recipes_list layout's ConstraintLayout root, RecyclerView
 * carousel, carousel title and see-all image to typed fields. bind resolves the three children
 * below the root and constructs the binding only once all are present. Both inflate overloads feed
 * the new tree into bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for i_kitchenware_details_recipes_list.
 */
public final class IKitchenwareDetailsRecipesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvKitchenwareDetailsRecipeCarousel;

  @NonNull
  public final AppCompatTextView tvKitchenwareDetailsRecipeCarouselTitle;

  @NonNull
  public final AppCompatImageView ivKitchenwareDetailsSeeAllRecipe;

  private IKitchenwareDetailsRecipesListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvKitchenwareDetailsRecipeCarousel, @NonNull AppCompatTextView tvKitchenwareDetailsRecipeCarouselTitle, @NonNull AppCompatImageView ivKitchenwareDetailsSeeAllRecipe) {
    this.rootView = rootView;
    this.rvKitchenwareDetailsRecipeCarousel = rvKitchenwareDetailsRecipeCarousel;
    this.tvKitchenwareDetailsRecipeCarouselTitle = tvKitchenwareDetailsRecipeCarouselTitle;
    this.ivKitchenwareDetailsSeeAllRecipe = ivKitchenwareDetailsSeeAllRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IKitchenwareDetailsRecipesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IKitchenwareDetailsRecipesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the inflater only reads parent for layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.i_kitchenware_details_recipes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IKitchenwareDetailsRecipesListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The carousel is looked up first, then the title, then the image. id is set before each
    // search, so if only the carousel is missing the exception names
    // rvKitchenwareDetailsRecipeCarousel.
    missingId: {
      id = R.id.rvKitchenwareDetailsRecipeCarousel;
      RecyclerView rvKitchenwareDetailsRecipeCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvKitchenwareDetailsRecipeCarousel == null) {
        break missingId;
      }

      id = R.id.tvKitchenwareDetailsRecipeCarouselTitle;
      AppCompatTextView tvKitchenwareDetailsRecipeCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenwareDetailsRecipeCarouselTitle == null) {
        break missingId;
      }

      id = R.id.ivKitchenwareDetailsSeeAllRecipe;
      AppCompatImageView ivKitchenwareDetailsSeeAllRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivKitchenwareDetailsSeeAllRecipe == null) {
        break missingId;
      }

      return new IKitchenwareDetailsRecipesListBinding((ConstraintLayout) rootView, rvKitchenwareDetailsRecipeCarousel, tvKitchenwareDetailsRecipeCarouselTitle, ivKitchenwareDetailsSeeAllRecipe);
    }
    // Only reached through a break; the numeric ID is turned into a resource name so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
