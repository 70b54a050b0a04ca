/*
 * Binds the fragment_meal_planning_calendar layout, whose root is a NestedScrollView, to a
 * calendar view, a progress bar, a list and an empty-state text. inflate produces the tree and
 * bind looks up each view by ID in order. A binding is returned only when all four exist, and
 * otherwise bind throws naming the first one missing.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_meal_planning_calendar.
 */
public final class FragmentMealPlanningCalendarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCalendarView cvMealPlanningCalendar;

  @NonNull
  public final ProgressBar pbMealPlanningCalendar;

  @NonNull
  public final RecyclerView rvMealPlanningCalendar;

  @NonNull
  public final AppCompatTextView tvMealPlanningCalendarEmpty;

  private FragmentMealPlanningCalendarBinding(@NonNull NestedScrollView rootView, @NonNull MaterialCalendarView cvMealPlanningCalendar, @NonNull ProgressBar pbMealPlanningCalendar, @NonNull RecyclerView rvMealPlanningCalendar, @NonNull AppCompatTextView tvMealPlanningCalendarEmpty) {
    this.rootView = rootView;
    this.cvMealPlanningCalendar = cvMealPlanningCalendar;
    this.pbMealPlanningCalendar = pbMealPlanningCalendar;
    this.rvMealPlanningCalendar = rvMealPlanningCalendar;
    this.tvMealPlanningCalendarEmpty = tvMealPlanningCalendarEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanningCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanningCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. parent is passed only for layout parameters,
    // and attaching happens next.
    View root = inflater.inflate(R.layout.fragment_meal_planning_calendar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanningCalendarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the first missing view and
      // later views go unchecked.
      id = R.id.cvMealPlanningCalendar;
      // The result is cast to MaterialCalendarView on assignment. A view with this ID of another
      // type throws ClassCastException instead of the missing-view error.
      MaterialCalendarView cvMealPlanningCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvMealPlanningCalendar == null) {
        break missingId;
      }

      id = R.id.pbMealPlanningCalendar;
      ProgressBar pbMealPlanningCalendar = ViewBindings.findChildViewById(rootView, id);
      if (pbMealPlanningCalendar == null) {
        break missingId;
      }

      id = R.id.rvMealPlanningCalendar;
      RecyclerView rvMealPlanningCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvMealPlanningCalendar == null) {
        break missingId;
      }

      id = R.id.tvMealPlanningCalendarEmpty;
      AppCompatTextView tvMealPlanningCalendarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPlanningCalendarEmpty == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every reference is non-null.
      return new FragmentMealPlanningCalendarBinding((NestedScrollView) rootView, cvMealPlanningCalendar, pbMealPlanningCalendar, rvMealPlanningCalendar, tvMealPlanningCalendarEmpty);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
