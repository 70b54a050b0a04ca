/*
 * Binds item_creations_block_item, whose root is a RecipeTile and which exposes no child views, so
 * the binding carries only that root. bind checks for null, casts and wraps it.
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

public final class ItemCreationsBlockItemBinding implements ViewBinding {
  @NonNull
  private final RecipeTile rootView;

  private ItemCreationsBlockItemBinding(@NonNull RecipeTile rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecipeTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreationsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Optional attachment happens after inflation; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_creations_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationsBlockItemBinding bind(@NonNull View rootView) {
    // Rejects null with a message labelled rootView, since the annotation is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemCreationsBlockItemBinding((RecipeTile) rootView);
  }
}
