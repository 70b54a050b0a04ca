/*
 * Wraps fragment_bottom_sheet_actions_meal_planning, whose root is a RecyclerView; actionList and
 * getRoot() are the same instance. bind looks up no ids, so it fails only on a null root or on a
 * root that is not a RecyclerView.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class FragmentBottomSheetActionsMealPlanningBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView actionList;

  private FragmentBottomSheetActionsMealPlanningBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView actionList) {
    this.rootView = rootView;
    this.actionList = actionList;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetActionsMealPlanningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetActionsMealPlanningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_actions_meal_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetActionsMealPlanningBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so without this check the binding could hold null in its @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView actionList = (RecyclerView) rootView;

    return new FragmentBottomSheetActionsMealPlanningBinding((RecyclerView) rootView, actionList);
  }
}
