/*
 * Binds a recipe tile layout in which three of the four found views are wrapped in their own
 * nested bindings. The fourth, vLineGourmet, stays a plain View. inflate attaches the layout's
 * views to the caller's parent and binds that parent. bind walks the four ids in order, building
 * each nested binding as soon as its view is found, and throws naming the first id that returns
 * null.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewRecipeTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

 /**
  * Holds a nested binding object, not a view. The sub-layout's own children are reached through
  * it.
  */
 @NonNull public final SubviewRecipeTileRateBinding llItemHomeRecipeRate;

  @NonNull public final SubviewRecipeTileImageBinding rlItemRecipesTopImage;

  @NonNull public final SubviewRecipeTileInfoBinding subviewRecipeTileInfo;

  @NonNull public final View vLineGourmet;

  private ViewRecipeTileBinding(@NonNull View rootView,
      @NonNull SubviewRecipeTileRateBinding llItemHomeRecipeRate,
      @NonNull SubviewRecipeTileImageBinding rlItemRecipesTopImage,
      @NonNull SubviewRecipeTileInfoBinding subviewRecipeTileInfo, @NonNull View vLineGourmet) {
    this.rootView = rootView;
    this.llItemHomeRecipeRate = llItemHomeRecipeRate;
    this.rlItemRecipesTopImage = rlItemRecipesTopImage;
    this.subviewRecipeTileInfo = subviewRecipeTileInfo;
    this.vLineGourmet = vLineGourmet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent right away, and parent then serves as the root for
   * every lookup.
   */
  @NonNull
  public static ViewRecipeTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, with the message "parent", if no parent is supplied.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recipe_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Unlike the other ids, these lookups use the layout's snake_case ids, while the fields use
    // camelCase names.
    missingId: {
      id = R.id.ll_item_home_recipe_rate;
      View llItemHomeRecipeRate = ViewBindings.findChildViewById(rootView, id);
      if (llItemHomeRecipeRate == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. Any failure inside it therefore
      // surfaces before rl_item_recipes_top_image, subview_recipe_tile_info or v_line_gourmet are
      // looked up.
      SubviewRecipeTileRateBinding binding_llItemHomeRecipeRate = SubviewRecipeTileRateBinding.bind(llItemHomeRecipeRate);

      id = R.id.rl_item_recipes_top_image;
      View rlItemRecipesTopImage = ViewBindings.findChildViewById(rootView, id);
      if (rlItemRecipesTopImage == null) {
        break missingId;
      }
      SubviewRecipeTileImageBinding binding_rlItemRecipesTopImage = SubviewRecipeTileImageBinding.bind(rlItemRecipesTopImage);

      id = R.id.subview_recipe_tile_info;
      View subviewRecipeTileInfo = ViewBindings.findChildViewById(rootView, id);
      if (subviewRecipeTileInfo == null) {
        break missingId;
      }
      SubviewRecipeTileInfoBinding binding_subviewRecipeTileInfo = SubviewRecipeTileInfoBinding.bind(subviewRecipeTileInfo);

      // The only child kept as a raw View, with no nested binding and no narrower type required.
      id = R.id.v_line_gourmet;
      View vLineGourmet = ViewBindings.findChildViewById(rootView, id);
      if (vLineGourmet == null) {
        break missingId;
      }

      // Every nested binding was built successfully and all four ids resolved.
      return new ViewRecipeTileBinding(rootView, binding_llItemHomeRecipeRate,
          binding_rlItemRecipesTopImage, binding_subviewRecipeTileInfo, vLineGourmet);
    }
    // id still holds the id whose lookup returned null. For example, if v_line_gourmet is absent
    // after the three nested binds succeed, the message ends with id/v_line_gourmet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
