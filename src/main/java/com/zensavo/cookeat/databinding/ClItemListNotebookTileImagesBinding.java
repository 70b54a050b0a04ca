/*
 * Binds the cl_item_list_notebook_tile_images layout: a ConstraintLayout root holding a
 * FloatingActionButton and three AppCompatImageViews. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and call bind. bind finds the four children by
 * ID in field order, and either builds the binding or throws at the first missing ID. Fields are
 * final and set only in the private constructor.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensavo.cookeat.R;

/**
 * Binding for cl_item_list_notebook_tile_images.
 */
public final class ClItemListNotebookTileImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.fab_card_view_recipe_premium_lock; the field name is the
   * camel-case form of that underscored ID.
   */
  @NonNull
  public final FloatingActionButton fabCardViewRecipePremiumLock;

  @NonNull
  public final AppCompatImageView ivNotebookBig;

  @NonNull
  public final AppCompatImageView ivNotebookSmallFirst;

  @NonNull
  public final AppCompatImageView ivNotebookSmallSecond;

  /**
   * Only bind calls this, after confirming that none of the four views is null.
   */
  private ClItemListNotebookTileImagesBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fabCardViewRecipePremiumLock, @NonNull AppCompatImageView ivNotebookBig, @NonNull AppCompatImageView ivNotebookSmallFirst, @NonNull AppCompatImageView ivNotebookSmallSecond) {
    this.rootView = rootView;
    this.fabCardViewRecipePremiumLock = fabCardViewRecipePremiumLock;
    this.ivNotebookBig = ivNotebookBig;
    this.ivNotebookSmallFirst = ivNotebookSmallFirst;
    this.ivNotebookSmallSecond = ivNotebookSmallSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClItemListNotebookTileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClItemListNotebookTileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root itself; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.cl_item_list_notebook_tile_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClItemListNotebookTileImagesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The FloatingActionButton is searched first, so if it and an image view are both missing,
      // the error names only the button ID.
      id = R.id.fab_card_view_recipe_premium_lock;
      FloatingActionButton fabCardViewRecipePremiumLock = ViewBindings.findChildViewById(rootView, id);
      if (fabCardViewRecipePremiumLock == null) {
        break missingId;
      }

      id = R.id.iv_notebook_big;
      AppCompatImageView ivNotebookBig = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebookBig == null) {
        break missingId;
      }

      id = R.id.iv_notebook_small_first;
      AppCompatImageView ivNotebookSmallFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebookSmallFirst == null) {
        break missingId;
      }

      // Last lookup: reaching its success path means all four IDs were found under rootView.
      id = R.id.iv_notebook_small_second;
      AppCompatImageView ivNotebookSmallSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebookSmallSecond == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is another view type.
      return new ClItemListNotebookTileImagesBinding((ConstraintLayout) rootView, fabCardViewRecipePremiumLock, ivNotebookBig, ivNotebookSmallFirst, ivNotebookSmallSecond);
    }
    // After a break, id still holds the first missing ID, and that ID is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
