/*
 * Wraps an inflated item_perfect_mix_mix_result_authentic layout, giving typed access to two image
 * views and a text view under a ConstraintLayout root. inflate loads the layout and passes the
 * root to bind, which resolves the three children in a fixed order and stops at the first ID it
 * cannot find. The binding is constructed only once all three exist, so its fields are never null.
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
 * Binding for item_perfect_mix_mix_result_authentic.
 */
public final class ItemPerfectMixMixResultAuthenticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMixResultAuthenticIngredientMain;

  @NonNull
  public final AppCompatImageView ivMixResultAuthenticIngredientFriend;

  @NonNull
  public final AppCompatTextView tvMixResultAuthenticIngredients;

  /**
   * Arguments follow the lookup order in bind. The two image views share a type, so swapping them
   * would compile yet bind each field to the other view.
   */
  private ItemPerfectMixMixResultAuthenticBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMixResultAuthenticIngredientMain, @NonNull AppCompatImageView ivMixResultAuthenticIngredientFriend, @NonNull AppCompatTextView tvMixResultAuthenticIngredients) {
    this.rootView = rootView;
    this.ivMixResultAuthenticIngredientMain = ivMixResultAuthenticIngredientMain;
    this.ivMixResultAuthenticIngredientFriend = ivMixResultAuthenticIngredientFriend;
    this.tvMixResultAuthenticIngredients = tvMixResultAuthenticIngredients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectMixMixResultAuthenticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectMixMixResultAuthenticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params. The root is attached in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_perfect_mix_mix_result_authentic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectMixMixResultAuthenticBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivMixResultAuthenticIngredientMain;
      AppCompatImageView ivMixResultAuthenticIngredientMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultAuthenticIngredientMain == null) {
        break missingId;
      }

      id = R.id.ivMixResultAuthenticIngredientFriend;
      // Both image lookups carry an implicit cast, so a view with this ID that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView ivMixResultAuthenticIngredientFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultAuthenticIngredientFriend == null) {
        break missingId;
      }

      id = R.id.tvMixResultAuthenticIngredients;
      AppCompatTextView tvMixResultAuthenticIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvMixResultAuthenticIngredients == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout is caught only after all
      // three lookups pass.
      return new ItemPerfectMixMixResultAuthenticBinding((ConstraintLayout) rootView, ivMixResultAuthenticIngredientMain, ivMixResultAuthenticIngredientFriend, tvMixResultAuthenticIngredients);
    }
    // id names the first absent view. With the Friend image and the text view both absent, only
    // ivMixResultAuthenticIngredientFriend is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
