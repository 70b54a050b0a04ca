/*
 * View binding for the meal planning screen: it holds only the ConstraintLayout root, with no
 * child views to look up, and is made by inflating the layout or by binding an existing root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zensavo.cookeat.R;

/**
 * Binding for activity_meal_planning.
 */
public final class ActivityMealPlanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMealPlanningBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, when asked, happens next.
    View root = inflater.inflate(R.layout.activity_meal_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealPlanningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a ConstraintLayout.
    return new ActivityMealPlanningBinding((ConstraintLayout) rootView);
  }

}
