/*
 * Wraps an inflated item_perfect_mix_mix_result_intrepid layout, exposing three image views and
 * one text view under a ConstraintLayout root. inflate loads the layout and passes the root to
 * bind, which resolves the four children by ID in field order and breaks out at the first one it
 * cannot find. The private constructor is called only after all four resolve, so no field of a
 * returned binding is null.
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
 * Binding for item_perfect_mix_mix_result_intrepid.
 */
public final class ItemPerfectMixMixResultIntrepidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMixResultIntrepidIngredientMain;

  @NonNull
  public final AppCompatImageView ivMixResultIntrepidIngredientFriend;

  @NonNull
  public final AppCompatImageView ivMixResultIntrepidIngredientAce;

  @NonNull
  public final AppCompatTextView tvMixResultIntrepidIngredients;

  /**
   * Arguments match bind's lookup order. The three image views share a type, so a swap would
   * compile and quietly bind the wrong views.
   */
  private ItemPerfectMixMixResultIntrepidBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMixResultIntrepidIngredientMain, @NonNull AppCompatImageView ivMixResultIntrepidIngredientFriend, @NonNull AppCompatImageView ivMixResultIntrepidIngredientAce, @NonNull AppCompatTextView tvMixResultIntrepidIngredients) {
    this.rootView = rootView;
    this.ivMixResultIntrepidIngredientMain = ivMixResultIntrepidIngredientMain;
    this.ivMixResultIntrepidIngredientFriend = ivMixResultIntrepidIngredientFriend;
    this.ivMixResultIntrepidIngredientAce = ivMixResultIntrepidIngredientAce;
    this.tvMixResultIntrepidIngredients = tvMixResultIntrepidIngredients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectMixMixResultIntrepidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectMixMixResultIntrepidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_perfect_mix_mix_result_intrepid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectMixMixResultIntrepidBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivMixResultIntrepidIngredientMain;
      AppCompatImageView ivMixResultIntrepidIngredientMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultIntrepidIngredientMain == null) {
        break missingId;
      }

      id = R.id.ivMixResultIntrepidIngredientFriend;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException on
      // assignment instead of breaking out.
      AppCompatImageView ivMixResultIntrepidIngredientFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultIntrepidIngredientFriend == null) {
        break missingId;
      }

      id = R.id.ivMixResultIntrepidIngredientAce;
      AppCompatImageView ivMixResultIntrepidIngredientAce = ViewBindings.findChildViewById(rootView, id);
      if (ivMixResultIntrepidIngredientAce == null) {
        break missingId;
      }

      id = R.id.tvMixResultIntrepidIngredients;
      AppCompatTextView tvMixResultIntrepidIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvMixResultIntrepidIngredients == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type surfaces only once every
      // child is present.
      return new ItemPerfectMixMixResultIntrepidBinding((ConstraintLayout) rootView, ivMixResultIntrepidIngredientMain, ivMixResultIntrepidIngredientFriend, ivMixResultIntrepidIngredientAce, tvMixResultIntrepidIngredients);
    }
    // id is the first ID not found. If only tvMixResultIntrepidIngredients is absent, all three
    // images were already found and the message names the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
