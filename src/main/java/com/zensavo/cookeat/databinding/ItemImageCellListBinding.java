/*
 * Wraps an inflated item_image_cell_list layout so callers reach its two text views and two image
 * views through fields instead of repeated lookups. inflate loads the layout and hands the root to
 * bind. bind resolves each child by ID before building the instance, so a returned binding never
 * holds a null field.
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
 * Binding for item_image_cell_list.
 */
public final class ItemImageCellListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCellTitle;

  @NonNull
  public final AppCompatImageView ivCellBackground;

  @NonNull
  public final AppCompatImageView ivCellAction;

  @NonNull
  public final AppCompatTextView tvCellChip;

  private ItemImageCellListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCellTitle, @NonNull AppCompatImageView ivCellBackground, @NonNull AppCompatImageView ivCellAction, @NonNull AppCompatTextView tvCellChip) {
    this.rootView = rootView;
    this.tvCellTitle = tvCellTitle;
    this.ivCellBackground = ivCellBackground;
    this.ivCellAction = ivCellAction;
    this.tvCellChip = tvCellChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent
    // without attaching it. The attach is done by hand below.
    View root = inflater.inflate(R.layout.item_image_cell_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCellListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvCellTitle;
      // The lookup is generic, so a view with this ID of another class throws ClassCastException
      // on assignment.
      AppCompatTextView tvCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellTitle == null) {
        break missingId;
      }

      id = R.id.ivCellBackground;
      AppCompatImageView ivCellBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCellBackground == null) {
        break missingId;
      }

      id = R.id.ivCellAction;
      AppCompatImageView ivCellAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCellAction == null) {
        break missingId;
      }

      id = R.id.tvCellChip;
      AppCompatTextView tvCellChip = ViewBindings.findChildViewById(rootView, id);
      if (tvCellChip == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemImageCellListBinding((ConstraintLayout) rootView, tvCellTitle, ivCellBackground, ivCellAction, tvCellChip);
    }
    // id still holds the ID that failed. With only ivCellAction absent, the message names
    // ivCellAction, and tvCellChip is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
