/*
 * Holds the views of the item_perfect_mix_mix_shake_tile layout: its root ConstraintLayout and the
 * image view imgMixShake. Both inflate overloads end in bind, so every instance comes from a tree
 * already checked to contain that image view.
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
 * Binding for item_perfect_mix_mix_shake_tile.
 */
public final class ItemPerfectMixMixShakeTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMixShake;

  private ItemPerfectMixMixShakeTileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgMixShake) {
    this.rootView = rootView;
    this.imgMixShake = imgMixShake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectMixMixShakeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectMixMixShakeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it only uses the parent to supply layout params. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_perfect_mix_mix_shake_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectMixMixShakeTileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imgMixShake;
      AppCompatImageView imgMixShake = ViewBindings.findChildViewById(rootView, id);
      if (imgMixShake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which the
      // rootView field requires.
      return new ItemPerfectMixMixShakeTileBinding((ConstraintLayout) rootView, imgMixShake);
    }
    // With the image view absent, id is still R.id.imgMixShake, so the message reads like "Missing
    // required view with ID: com.zensavo.cookeat:id/imgMixShake".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
