/*
 * Binds the recipe-detail times layout to typed references: three image views, five text views, a
 * constraint layout and a separator view. inflate adds the layout's views straight into the
 * caller's parent and then passes that same parent to bind, so the parent is the view getRoot
 * returns. bind looks up each required id under that root in a fixed order. It either builds the
 * object from all ten views or throws on the first id it cannot find. Every field is final and set
 * once, so an instance never changes after bind returns it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewRecipeDetailTimesBinding implements ViewBinding {
  /**
   * The view the ids were searched under. After inflate, this is the caller's parent rather than a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

 @NonNull public final AppCompatImageView ivTimeCooking;

  @NonNull public final AppCompatImageView ivTimePreparation;

  @NonNull public final AppCompatImageView ivTimeRest;

  @NonNull public final ConstraintLayout llTimeValues;

  @NonNull public final View recipeDetailSeparator;

  @NonNull public final AppCompatTextView tvTimeCooking;

  @NonNull public final AppCompatTextView tvTimePreparation;

  @NonNull public final AppCompatTextView tvTimeRest;

  @NonNull public final AppCompatTextView tvTimeTotal;

  @NonNull public final AppCompatTextView tvTimeTotalLabel;

  /**
   * Private, and only bind calls it, so every field here has already been checked to be non-null.
   */
  private ViewRecipeDetailTimesBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivTimeCooking, @NonNull AppCompatImageView ivTimePreparation,
      @NonNull AppCompatImageView ivTimeRest, @NonNull ConstraintLayout llTimeValues,
      @NonNull View recipeDetailSeparator, @NonNull AppCompatTextView tvTimeCooking,
      @NonNull AppCompatTextView tvTimePreparation, @NonNull AppCompatTextView tvTimeRest,
      @NonNull AppCompatTextView tvTimeTotal, @NonNull AppCompatTextView tvTimeTotalLabel) {
    this.rootView = rootView;
    this.ivTimeCooking = ivTimeCooking;
    this.ivTimePreparation = ivTimePreparation;
    this.ivTimeRest = ivTimeRest;
    this.llTimeValues = llTimeValues;
    this.recipeDetailSeparator = recipeDetailSeparator;
    this.tvTimeCooking = tvTimeCooking;
    this.tvTimePreparation = tvTimePreparation;
    this.tvTimeRest = tvTimeRest;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTimeTotalLabel = tvTimeTotalLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag. The two-argument LayoutInflater call attaches the new views
   * to parent at once, so each call adds another copy of the layout to parent.
   */
  @NonNull
  public static ViewRecipeDetailTimesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message "parent" before anything is
    // inflated; the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recipe_detail_times, parent);
    // Binding starts at parent because the inflated views became its children instead of being
    // returned as a separate root.
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming
    // exactly that view. Lookups stop at the first failure, so later ids are never checked.
    missingId: {
      id = R.id.ivTimeCooking;
      AppCompatImageView ivTimeCooking = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCooking == null) {
        break missingId;
      }

      id = R.id.ivTimePreparation;
      AppCompatImageView ivTimePreparation = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePreparation == null) {
        break missingId;
      }

      id = R.id.ivTimeRest;
      AppCompatImageView ivTimeRest = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRest == null) {
        break missingId;
      }

      id = R.id.llTimeValues;
      ConstraintLayout llTimeValues = ViewBindings.findChildViewById(rootView, id);
      if (llTimeValues == null) {
        break missingId;
      }

      id = R.id.recipeDetailSeparator;
      View recipeDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailSeparator == null) {
        break missingId;
      }

      id = R.id.tvTimeCooking;
      AppCompatTextView tvTimeCooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCooking == null) {
        break missingId;
      }

      id = R.id.tvTimePreparation;
      AppCompatTextView tvTimePreparation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePreparation == null) {
        break missingId;
      }

      id = R.id.tvTimeRest;
      AppCompatTextView tvTimeRest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRest == null) {
        break missingId;
      }

      id = R.id.tvTimeTotal;
      AppCompatTextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tvTimeTotalLabel;
      AppCompatTextView tvTimeTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotalLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ViewRecipeDetailTimesBinding(rootView, ivTimeCooking, ivTimePreparation,
          ivTimeRest, llTimeValues, recipeDetailSeparator, tvTimeCooking, tvTimePreparation,
          tvTimeRest, tvTimeTotal, tvTimeTotalLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tvTimeRest is absent, the first seven lookups succeed and id still holds R.id.tvTimeRest, so
    // the message ends with id/tvTimeRest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
