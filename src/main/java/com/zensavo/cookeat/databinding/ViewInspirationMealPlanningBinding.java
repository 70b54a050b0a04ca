/*
 * Binds the view_inspiration_meal_planning layout: a ConstraintLayout root with a RecyclerView and
 * an image view. inflate builds the root, optionally attaches it to parent, and then calls bind,
 * which looks up rvInspirationMealPlanning and then ivInspirationMealPlanningArrow by ID. A holder
 * is created only when both are found, so its fields can be used without null checks.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_inspiration_meal_planning.
 */
public final class ViewInspirationMealPlanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInspirationMealPlanning;

  @NonNull
  public final AppCompatImageView ivInspirationMealPlanningArrow;

  private ViewInspirationMealPlanningBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvInspirationMealPlanning, @NonNull AppCompatImageView ivInspirationMealPlanningArrow) {
    this.rootView = rootView;
    this.rvInspirationMealPlanning = rvInspirationMealPlanning;
    this.ivInspirationMealPlanningArrow = ivInspirationMealPlanningArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspirationMealPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspirationMealPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only shapes the root's layout params. The explicit
    // addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inspiration_meal_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspirationMealPlanningBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // If both views are missing, only rvInspirationMealPlanning is reported, since it is looked up
    // first.
    missingId: {
      id = R.id.rvInspirationMealPlanning;
      RecyclerView rvInspirationMealPlanning = ViewBindings.findChildViewById(rootView, id);
      if (rvInspirationMealPlanning == null) {
        break missingId;
      }

      id = R.id.ivInspirationMealPlanningArrow;
      AppCompatImageView ivInspirationMealPlanningArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInspirationMealPlanningArrow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new ViewInspirationMealPlanningBinding((ConstraintLayout) rootView, rvInspirationMealPlanning, ivInspirationMealPlanningArrow);
    }
    // Resolves the failing id through rootView's resources, so the exception text shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
