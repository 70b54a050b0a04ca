/*
 * Binds the item_perfect_mix_preparation layout: a root ConstraintLayout with a text view, an
 * image view and a nested ConstraintLayout, clItemBackground. inflate builds the tree and hands it
 * to bind. bind finds the three views in a fixed order and either returns a binding holding all of
 * them or throws, naming the first one it could not find.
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
 * Binding for item_perfect_mix_preparation.
 */
public final class ItemPerfectMixPreparationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivPerfectMixPreparationTileText;

  @NonNull
  public final AppCompatImageView ivPerfectMixPreparationTile;

  @NonNull
  public final ConstraintLayout clItemBackground;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemPerfectMixPreparationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView ivPerfectMixPreparationTileText, @NonNull AppCompatImageView ivPerfectMixPreparationTile, @NonNull ConstraintLayout clItemBackground) {
    this.rootView = rootView;
    this.ivPerfectMixPreparationTileText = ivPerfectMixPreparationTileText;
    this.ivPerfectMixPreparationTile = ivPerfectMixPreparationTile;
    this.clItemBackground = clItemBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectMixPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectMixPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the branch below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_perfect_mix_preparation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectMixPreparationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Lookups run text view, image view, background layout. If both the image view and
    // clItemBackground are missing, the first break fires at the image view, so only
    // R.id.ivPerfectMixPreparationTile is reported.
    missingId: {
      id = R.id.ivPerfectMixPreparationTileText;
      AppCompatTextView ivPerfectMixPreparationTileText = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixPreparationTileText == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixPreparationTile;
      AppCompatImageView ivPerfectMixPreparationTile = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixPreparationTile == null) {
        break missingId;
      }

      id = R.id.clItemBackground;
      ConstraintLayout clItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (clItemBackground == null) {
        break missingId;
      }

      return new ItemPerfectMixPreparationBinding((ConstraintLayout) rootView, ivPerfectMixPreparationTileText, ivPerfectMixPreparationTile, clItemBackground);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
