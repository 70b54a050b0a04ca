/*
 * Wraps an inflated item_perfect_mix_mix_result_generous layout, exposing four image views and one
 * text view under a ConstraintLayout root. inflate loads the layout and hands its root to bind,
 * which looks up the five children by ID in field order and breaks out on the first one missing.
 * Only after all five resolve is the root cast and the binding built, so a returned instance has
 * every field set.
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
 * Binding for item_perfect_mix_mix_result_generous.
 */
public final class ItemPerfectMixMixResultGenerousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four image fields share the type AppCompatImageView, so only their IDs keep them apart.
   */
  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientMain;

  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientFriend;

  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientAce;

  @NonNull
  public final AppCompatImageView ivMixResultGenerousIngredientGenerous;

  @NonNull
  public final AppCompatTextView tvMixResultGenerousIngredients;

  /**
   * Parameters follow bind's lookup order. Four share a type, so a reordering would compile yet
   * bind fields to the wrong views.
   */
  private ItemPerfectMixMixResultGenerousBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMixResultGenerousIngredientMain, @NonNull AppCompatImageView ivMixResultGenerousIngredientFriend, @NonNull AppCompatImageView ivMixResultGenerousIngredientAce, @NonNull AppCompatImageView ivMixResultGenerousIngredientGenerous, @NonNull AppCompatTextView tvMixResultGenerousIngredients) {
    this.rootView = rootView;
    this.ivMixResultGenerousIngredientMain = ivMixResultGenerousIngredientMain;
    this.ivMixResultGenerousIngredientFriend = ivMixResultGenerousIngredientFriend;
    this.ivMixResultGenerousIngredientAce = ivMixResultGenerousIngredientAce;
    this.ivMixResultGenerousIngredientGenerous = ivMixResultGenerousIngredientGenerous;
    this.tvMixResultGenerousIngredients = tvMixResultGenerousIngredients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectMixMixResultGenerousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectMixMixResultGenerousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to produce matching layout params. The attach below runs
    // only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_perfect_mix_mix_result_generous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectMixMixResultGenerousBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivMixResultGenerousIngredientMain;
      AppCompatImageView ivMixResultGenerousIngredientMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientMain == null) {
        break missingId;
      }

      id = R.id.ivMixResultGenerousIngredientFriend;
      // Every lookup assigns through an implicit cast, so an ID on a view of another class throws
      // ClassCastException rather than breaking out.
      AppCompatImageView ivMixResultGenerousIngredientFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientFriend == null) {
        break missingId;
      }

      id = R.id.ivMixResultGenerousIngredientAce;
      AppCompatImageView ivMixResultGenerousIngredientAce = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientAce == null) {
        break missingId;
      }

      id = R.id.ivMixResultGenerousIngredientGenerous;
      AppCompatImageView ivMixResultGenerousIngredientGenerous = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultGenerousIngredientGenerous == null) {
        break missingId;
      }

      // The text view is checked last, so it is reported only when all four image views were
      // found.
      id = R.id.tvMixResultGenerousIngredients;
      AppCompatTextView tvMixResultGenerousIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvMixResultGenerousIngredients == null) {
        break missingId;
      }

      // Reached only when all five views exist. The ConstraintLayout cast here throws
      // ClassCastException for any other root type.
      return new ItemPerfectMixMixResultGenerousBinding((ConstraintLayout) rootView, ivMixResultGenerousIngredientMain, ivMixResultGenerousIngredientFriend, ivMixResultGenerousIngredientAce, ivMixResultGenerousIngredientGenerous, tvMixResultGenerousIngredients);
    }
    // id keeps the ID of the failing lookup. With Ace and Generous both absent, only
    // ivMixResultGenerousIngredientAce appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
