/*
 * Binds the view_packdetail_recipe_tile layout, whose root is a RecipeTile, and exposes that one
 * view both through getRoot and as vRecipeTile, with no child lookups.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile;

/**
 * Binding for view_packdetail_recipe_tile.
 */
public final class ViewPackdetailRecipeTileBinding implements ViewBinding {
  @NonNull
  private final RecipeTile rootView;

  /**
   * The same object as rootView; both fields are set from the single cast in bind.
   */
  @NonNull
  public final RecipeTile vRecipeTile;

  private ViewPackdetailRecipeTileBinding(@NonNull RecipeTile rootView, @NonNull RecipeTile vRecipeTile) {
    this.rootView = rootView;
    this.vRecipeTile = vRecipeTile;
  }

  @Override
  @NonNull
  public RecipeTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackdetailRecipeTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tile gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackdetailRecipeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the tile itself; addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_packdetail_recipe_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tile is the layout's root: the recycler view's holder is the tile itself.
   */
  @NonNull
  public static ViewPackdetailRecipeTileBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the view is not a RecipeTile, for example when bind is called
    // on a container that holds the tile instead of on the tile.
    RecipeTile vRecipeTile = (RecipeTile) rootView;
    return new ViewPackdetailRecipeTileBinding(vRecipeTile, vRecipeTile);
  }
}
