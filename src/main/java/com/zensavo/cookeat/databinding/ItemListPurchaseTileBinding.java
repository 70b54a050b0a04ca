/*
 * Wraps an inflated item_list_purchase_tile layout, exposing a title text view and an image view
 * under a ConstraintLayout root. inflate loads the layout and defers to bind, which resolves both
 * children by ID and builds the binding only when both exist.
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
 * Binding for item_list_purchase_tile.
 */
public final class ItemListPurchaseTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID tv_title, not tvTitle, so that is the name to search for in the layout.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivPackPurchased;

  private ItemListPurchaseTileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivPackPurchased) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivPackPurchased = ivPackPurchased;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPurchaseTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPurchaseTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout params only. The root joins parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_purchase_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPurchaseTileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Looked up first, so when both views are absent the error names tv_title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivPackPurchased;
      AppCompatImageView ivPackPurchased = ViewBindings.findChildViewById(rootView, id);
      if (ivPackPurchased == null) {
        break missingId;
      }

      return new ItemListPurchaseTileBinding((ConstraintLayout) rootView, tvTitle, ivPackPurchased);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
