/*
 * Exposes item_food_cooking_result as typed references: its ConstraintLayout root, five text views
 * (name, cooking time, summary, description, chip) and one image view. Both inflate overloads pass
 * the new tree to bind. bind finds all six children under the root and calls the private
 * constructor only when none is missing, so every public field of a returned binding is set.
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
 * Binding for item_food_cooking_result.
 */
public final class ItemFoodCookingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCookingName;

  @NonNull
  public final AppCompatTextView tvFoodCookingResultCookingTime;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatImageView ivFoodCookingResultPicto;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvCellChip;

  private ItemFoodCookingResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCookingName, @NonNull AppCompatTextView tvFoodCookingResultCookingTime, @NonNull AppCompatTextView tvSummary, @NonNull AppCompatImageView ivFoodCookingResultPicto, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvCellChip) {
    this.rootView = rootView;
    this.tvCookingName = tvCookingName;
    this.tvFoodCookingResultCookingTime = tvFoodCookingResultCookingTime;
    this.tvSummary = tvSummary;
    this.ivFoodCookingResultPicto = ivFoodCookingResultPicto;
    this.tvDescription = tvDescription;
    this.tvCellChip = tvCellChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodCookingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached, and its layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodCookingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView, not the inflater, so parent supplies layout params only and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_cooking_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodCookingResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Six lookups run in the order name, cooking time, summary, image, description, chip, and id
    // is reassigned before each, so the exception reports only the first one missing. For example,
    // with tvSummary and tvCellChip both absent, the break happens at tvSummary and later views
    // are never searched.
    missingId: {
      id = R.id.tvCookingName;
      AppCompatTextView tvCookingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingName == null) {
        break missingId;
      }

      id = R.id.tvFoodCookingResultCookingTime;
      AppCompatTextView tvFoodCookingResultCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCookingResultCookingTime == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.ivFoodCookingResultPicto;
      AppCompatImageView ivFoodCookingResultPicto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodCookingResultPicto == null) {
        break missingId;
      }

      // tvDescription and tvSummary are separate IDs, and each must exist on its own for bind to
      // succeed.
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvCellChip;
      AppCompatTextView tvCellChip = ViewBindings.findChildViewById(rootView, id);
      if (tvCellChip == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list: four arguments share the
      // AppCompatTextView type, so a swap would still compile.
      return new ItemFoodCookingResultBinding((ConstraintLayout) rootView, tvCookingName, tvFoodCookingResultCookingTime, tvSummary, ivFoodCookingResultPicto, tvDescription, tvCellChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
