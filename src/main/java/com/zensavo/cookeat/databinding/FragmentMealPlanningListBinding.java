/*
 * Binds the views of the fragment_meal_planning_list layout into one object, so callers reach them
 * through typed final fields instead of repeated lookups. Both inflate overloads create the layout
 * and hand its root to bind. bind finds each required child by ID, fails on the first one that is
 * absent, and passes all of them to the private constructor. getRoot returns the ConstraintLayout
 * root for use as the screen's view.
 */
package com.zensavo.cookeat.databinding;

import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_meal_planning_list.
 */
public final class FragmentMealPlanningListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvMealPlanningList;

  @NonNull
  public final AppCompatImageView ivMealPlanningListEmpty;

  @NonNull
  public final AppCompatTextView tvMealPlanningListEmpty;

  private FragmentMealPlanningListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader, @NonNull RecyclerView rvMealPlanningList, @NonNull AppCompatImageView ivMealPlanningListEmpty, @NonNull AppCompatTextView tvMealPlanningListEmpty) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvMealPlanningList = rvMealPlanningList;
    this.ivMealPlanningListEmpty = ivMealPlanningListEmpty;
    this.tvMealPlanningListEmpty = tvMealPlanningListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanningListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the LayoutParams suit it, but attachToRoot is false and addView does
    // the attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_meal_planning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanningListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.loader;
      // findChildViewById searches the root's children and their subtrees, never the root itself,
      // and returns the first match in child order.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvMealPlanningList;
      RecyclerView rvMealPlanningList = ViewBindings.findChildViewById(rootView, id);
      if (rvMealPlanningList == null) {
        break missingId;
      }

      id = R.id.ivMealPlanningListEmpty;
      AppCompatImageView ivMealPlanningListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPlanningListEmpty == null) {
        break missingId;
      }

      id = R.id.tvMealPlanningListEmpty;
      AppCompatTextView tvMealPlanningListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPlanningListEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentMealPlanningListBinding((ConstraintLayout) rootView, loader, rvMealPlanningList, ivMealPlanningListEmpty, tvMealPlanningListEmpty);
    }
    // Example: if loader is absent, id still holds R.id.loader, so the message ends with a name of
    // the form <package>:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
