/*
 * Binds the view_meal_planning_empty_content layout: a ConstraintLayout root with one required
 * button, btMealPlanningEmptyAction. The inflate overloads build the root and call bind. bind
 * looks the button up by ID and returns a holder only if it is found.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_meal_planning_empty_content.
 */
public final class ViewMealPlanningEmptyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btMealPlanningEmptyAction;

  private ViewMealPlanningEmptyContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btMealPlanningEmptyAction) {
    this.rootView = rootView;
    this.btMealPlanningEmptyAction = btMealPlanningEmptyAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealPlanningEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealPlanningEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only provides layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_meal_planning_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealPlanningEmptyContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // With a single lookup, a failure can only report R.id.btMealPlanningEmptyAction.
    missingId: {
      id = R.id.btMealPlanningEmptyAction;
      AppCompatButton btMealPlanningEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (btMealPlanningEmptyAction == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise a ClassCastException is thrown even
      // though the button was found.
      return new ViewMealPlanningEmptyContentBinding((ConstraintLayout) rootView, btMealPlanningEmptyAction);
    }
    // Turns the missing id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
