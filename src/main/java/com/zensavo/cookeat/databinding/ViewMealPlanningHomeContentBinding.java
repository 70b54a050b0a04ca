/*
 * Holds typed references to the views of the view_meal_planning_home_content layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up the seven required
 * children by ID in a fixed order and passes them, with the root, to the private constructor. The
 * first child that cannot be found stops the lookups and raises a NullPointerException naming that
 * child's resource, so a binding object never exists with a null field.
 */
package com.zensavo.cookeat.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_meal_planning_home_content.
 */
public final class ViewMealPlanningHomeContentBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot hands it out so the caller can attach or display
   * the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView viewMealPlanningSubscribe;

  @NonNull
  public final AppCompatImageView ivMealPlanningAccess;

  @NonNull
  public final AppCompatTextView tvMealPlanningCalendarToday;

  @NonNull
  public final AppCompatTextView tvDateToday;

  @NonNull
  public final AppCompatTextView tvMealPlanningCount;

  @NonNull
  public final RecyclerView rvMealPlanningList;

  @NonNull
  public final CardView cvMealPlanningAccess;

  private ViewMealPlanningHomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView viewMealPlanningSubscribe, @NonNull AppCompatImageView ivMealPlanningAccess, @NonNull AppCompatTextView tvMealPlanningCalendarToday, @NonNull AppCompatTextView tvDateToday, @NonNull AppCompatTextView tvMealPlanningCount, @NonNull RecyclerView rvMealPlanningList, @NonNull CardView cvMealPlanningAccess) {
    this.rootView = rootView;
    this.viewMealPlanningSubscribe = viewMealPlanningSubscribe;
    this.ivMealPlanningAccess = ivMealPlanningAccess;
    this.tvMealPlanningCalendarToday = tvMealPlanningCalendarToday;
    this.tvDateToday = tvDateToday;
    this.tvMealPlanningCount = tvMealPlanningCount;
    this.rvMealPlanningList = rvMealPlanningList;
    this.cvMealPlanningAccess = cvMealPlanningAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealPlanningHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealPlanningHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root here. Attaching is left to the
    // addView below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_meal_planning_home_content, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealPlanningHomeContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.viewMealPlanningSubscribe;
      // Lookups run in this order and id always holds the last ID tried. If both tvDateToday and
      // rvMealPlanningList are absent, the message names tvDateToday, because it is checked first.
      ComposeView viewMealPlanningSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewMealPlanningSubscribe == null) {
        break missingId;
      }

      id = R.id.ivMealPlanningAccess;
      AppCompatImageView ivMealPlanningAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPlanningAccess == null) {
        break missingId;
      }

      id = R.id.tvMealPlanningCalendarToday;
      AppCompatTextView tvMealPlanningCalendarToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPlanningCalendarToday == null) {
        break missingId;
      }

      id = R.id.tvDateToday;
      AppCompatTextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDateToday == null) {
        break missingId;
      }

      id = R.id.tvMealPlanningCount;
      AppCompatTextView tvMealPlanningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPlanningCount == null) {
        break missingId;
      }

      id = R.id.rvMealPlanningList;
      RecyclerView rvMealPlanningList = ViewBindings.findChildViewById(rootView, id);
      if (rvMealPlanningList == null) {
        break missingId;
      }

      id = R.id.cvMealPlanningAccess;
      CardView cvMealPlanningAccess = ViewBindings.findChildViewById(rootView, id);
      if (cvMealPlanningAccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout, for example a container that holds this layout instead of its root.
      return new ViewMealPlanningHomeContentBinding((ConstraintLayout) rootView, viewMealPlanningSubscribe, ivMealPlanningAccess, tvMealPlanningCalendarToday, tvDateToday, tvMealPlanningCount, rvMealPlanningList, cvMealPlanningAccess);
    }
    // This line is reached only through a break, so id names the missing child; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
