/*
 * Wraps an inflated item_perfect_mix_ingredient layout, exposing one text view and one image view
 * under a ConstraintLayout root. inflate loads the layout and defers to bind, which finds both
 * children by ID in a fixed order and constructs the binding only when both exist.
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
 * Binding for item_perfect_mix_ingredient.
 */
public final class ItemPerfectMixIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivPerfectMixIngredientTileText;

  @NonNull
  public final AppCompatImageView ivPerfectMixIngredientTileIngredient;

  /**
   * Private, and bind supplies both views only after both lookups succeed.
   */
  private ItemPerfectMixIngredientBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView ivPerfectMixIngredientTileText, @NonNull AppCompatImageView ivPerfectMixIngredientTileIngredient) {
    this.rootView = rootView;
    this.ivPerfectMixIngredientTileText = ivPerfectMixIngredientTileText;
    this.ivPerfectMixIngredientTileIngredient = ivPerfectMixIngredientTileIngredient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectMixIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectMixIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params but is not attached here. The branch below does that
    // once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_perfect_mix_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectMixIngredientBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivPerfectMixIngredientTileText;
      // The text view is looked up first, so when both children are absent the error names
      // ivPerfectMixIngredientTileText.
      AppCompatTextView ivPerfectMixIngredientTileText = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixIngredientTileText == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixIngredientTileIngredient;
      // The generic lookup casts on assignment, so a view with this ID of another class throws
      // ClassCastException.
      AppCompatImageView ivPerfectMixIngredientTileIngredient = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixIngredientTileIngredient == null) {
        break missingId;
      }

      return new ItemPerfectMixIngredientBinding((ConstraintLayout) rootView, ivPerfectMixIngredientTileText, ivPerfectMixIngredientTileIngredient);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
