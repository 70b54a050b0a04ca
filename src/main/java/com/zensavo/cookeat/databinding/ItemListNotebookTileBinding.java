/*
 * Wraps an inflated item_list_notebook_tile layout whose three children are themselves separate
 * layouts, each exposed as its own nested binding rather than as a plain view. bind finds each
 * child view by ID under the ConstraintLayout root and passes it at once to the matching nested
 * binding's bind, so callers reach inner views through two levels of fields. All three child
 * lookups must succeed before the outer binding is constructed.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_list_notebook_tile.
 */
public final class ItemListNotebookTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewItemListNotebookTileTitleBinding clItemListNotebookTileTitle;

  @NonNull
  public final ClItemListNotebookTileOverlayBinding clItemListNotebookTileOverlay;

  @NonNull
  public final ClItemListNotebookTileImagesBinding clItemListNotebookTileImages;

  private ItemListNotebookTileBinding(@NonNull ConstraintLayout rootView, @NonNull ViewItemListNotebookTileTitleBinding clItemListNotebookTileTitle, @NonNull ClItemListNotebookTileOverlayBinding clItemListNotebookTileOverlay, @NonNull ClItemListNotebookTileImagesBinding clItemListNotebookTileImages) {
    this.rootView = rootView;
    this.clItemListNotebookTileTitle = clItemListNotebookTileTitle;
    this.clItemListNotebookTileOverlay = clItemListNotebookTileOverlay;
    this.clItemListNotebookTileImages = clItemListNotebookTileImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotebookTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotebookTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params. Attaching happens in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_notebook_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotebookTileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.clItemListNotebookTileTitle;
      // Held as a plain View because it is only handed on to the nested binding's bind.
      View clItemListNotebookTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (clItemListNotebookTileTitle == null) {
        break missingId;
      }
      // Nested binding happens right after each lookup, so the title and overlay bindings are
      // already built when a later lookup fails. They are then discarded along with the exception.
      ViewItemListNotebookTileTitleBinding binding_clItemListNotebookTileTitle = ViewItemListNotebookTileTitleBinding.bind(clItemListNotebookTileTitle);

      id = R.id.clItemListNotebookTileOverlay;
      View clItemListNotebookTileOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clItemListNotebookTileOverlay == null) {
        break missingId;
      }
      ClItemListNotebookTileOverlayBinding binding_clItemListNotebookTileOverlay = ClItemListNotebookTileOverlayBinding.bind(clItemListNotebookTileOverlay);

      id = R.id.clItemListNotebookTileImages;
      View clItemListNotebookTileImages = ViewBindings.findChildViewById(rootView, id);
      if (clItemListNotebookTileImages == null) {
        break missingId;
      }
      ClItemListNotebookTileImagesBinding binding_clItemListNotebookTileImages = ClItemListNotebookTileImagesBinding.bind(clItemListNotebookTileImages);

      return new ItemListNotebookTileBinding((ConstraintLayout) rootView, binding_clItemListNotebookTileTitle, binding_clItemListNotebookTileOverlay, binding_clItemListNotebookTileImages);
    }
    // id holds whichever of the three IDs failed first. A missing clItemListNotebookTileImages,
    // for example, is reported only after the other two were found and bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
