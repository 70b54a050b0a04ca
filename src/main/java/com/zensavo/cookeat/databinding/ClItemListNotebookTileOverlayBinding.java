/*
 * Binds the cl_item_list_notebook_tile_overlay layout: a ConstraintLayout root with two required
 * AppCompatImageViews. Inflating always routes through bind, which looks up both IDs, bookmark
 * first, and passes them to the private constructor. A missing ID becomes a NullPointerException
 * carrying its resource name.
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
import com.zensavo.cookeat.R;

/**
 * Binding for cl_item_list_notebook_tile_overlay.
 */
public final class ClItemListNotebookTileOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null, because bind refuses to build a binding without
   * it.
   */
  @NonNull
  public final AppCompatImageView ivRecipeInNotebookBookmark;

  @NonNull
  public final AppCompatImageView ivRecipeInNotebookOverlayOpacityBorder;

  /**
   * Private, so instances come only from bind.
   */
  private ClItemListNotebookTileOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivRecipeInNotebookBookmark, @NonNull AppCompatImageView ivRecipeInNotebookOverlayOpacityBorder) {
    this.rootView = rootView;
    this.ivRecipeInNotebookBookmark = ivRecipeInNotebookBookmark;
    this.ivRecipeInNotebookOverlayOpacityBorder = ivRecipeInNotebookOverlayOpacityBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClItemListNotebookTileOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClItemListNotebookTileOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's root, not the parent; the parent is
    // added to by addView below only when requested.
    View root = inflater.inflate(R.layout.cl_item_list_notebook_tile_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClItemListNotebookTileOverlayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is assigned before each search, so a break exits with the ID that failed; the bookmark
      // is checked before the border image.
      id = R.id.ivRecipeInNotebookBookmark;
      AppCompatImageView ivRecipeInNotebookBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeInNotebookBookmark == null) {
        break missingId;
      }

      id = R.id.ivRecipeInNotebookOverlayOpacityBorder;
      AppCompatImageView ivRecipeInNotebookOverlayOpacityBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeInNotebookOverlayOpacityBorder == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ClItemListNotebookTileOverlayBinding((ConstraintLayout) rootView, ivRecipeInNotebookBookmark, ivRecipeInNotebookOverlayOpacityBorder);
    }
    // Resolves the numeric ID from the failed step to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
