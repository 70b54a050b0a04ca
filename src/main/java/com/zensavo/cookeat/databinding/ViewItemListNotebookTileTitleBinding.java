/*
 * Binds the view_item_list_notebook_tile_title layout: a ConstraintLayout root with two text
 * views, tvNotebookTitle and tvNotebookRecipesCount. Both inflate overloads create the root and
 * hand it to bind. bind finds the two text views by ID and either returns a holder with both set
 * or throws a NullPointerException naming the missing ID.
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
 * Binding for view_item_list_notebook_tile_title.
 */
public final class ViewItemListNotebookTileTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNotebookTitle;

  @NonNull
  public final AppCompatTextView tvNotebookRecipesCount;

  private ViewItemListNotebookTileTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvNotebookTitle, @NonNull AppCompatTextView tvNotebookRecipesCount) {
    this.rootView = rootView;
    this.tvNotebookTitle = tvNotebookTitle;
    this.tvNotebookRecipesCount = tvNotebookRecipesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemListNotebookTileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemListNotebookTileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_list_notebook_tile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemListNotebookTileTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // tvNotebookTitle is searched first, so when both views are missing its ID is the one
    // reported.
    missingId: {
      id = R.id.tvNotebookTitle;
      AppCompatTextView tvNotebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotebookTitle == null) {
        break missingId;
      }

      id = R.id.tvNotebookRecipesCount;
      AppCompatTextView tvNotebookRecipesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotebookRecipesCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewItemListNotebookTileTitleBinding((ConstraintLayout) rootView, tvNotebookTitle, tvNotebookRecipesCount);
    }
    // getResourceName resolves the failing id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
