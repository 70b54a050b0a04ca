/*
 * Maps the fragment_meal_planning_global layout to two buttons, a toolbar, a ViewPager2 and a
 * TabLayout under a ConstraintLayout root. Inflating passes the root to bind, which finds each
 * view by ID in declaration order. It builds the binding only when all five are present, and
 * otherwise throws naming the first one missing.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_meal_planning_global.
 */
public final class FragmentMealPlanningGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btMealPlanningShoppingList;

  @NonNull
  public final Toolbar tbMealPlanning;

  /**
   * Only a reference is held. No adapter is set and the pager is not linked to tabMealPlanning by
   * any code in this class.
   */
  @NonNull
  public final ViewPager2 viewPagerMealPlanning;

  @NonNull
  public final TabLayout tabMealPlanning;

  @NonNull
  public final AppCompatButton btMealPlanningAddRecipe;

  private FragmentMealPlanningGlobalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btMealPlanningShoppingList, @NonNull Toolbar tbMealPlanning, @NonNull ViewPager2 viewPagerMealPlanning, @NonNull TabLayout tabMealPlanning, @NonNull AppCompatButton btMealPlanningAddRecipe) {
    this.rootView = rootView;
    this.btMealPlanningShoppingList = btMealPlanningShoppingList;
    this.tbMealPlanning = tbMealPlanning;
    this.viewPagerMealPlanning = viewPagerMealPlanning;
    this.tabMealPlanning = tabMealPlanning;
    this.btMealPlanningAddRecipe = btMealPlanningAddRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanningGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root remains detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanningGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is supplied so the root gets layout parameters
    // that match it.
    View root = inflater.inflate(R.layout.fragment_meal_planning_global, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanningGlobalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup. If both tabMealPlanning and btMealPlanningAddRecipe
      // were absent, only tabMealPlanning's ID would be reported, since the search stops at the
      // first failure.
      id = R.id.btMealPlanningShoppingList;
      AppCompatButton btMealPlanningShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (btMealPlanningShoppingList == null) {
        break missingId;
      }

      id = R.id.tbMealPlanning;
      Toolbar tbMealPlanning = ViewBindings.findChildViewById(rootView, id);
      if (tbMealPlanning == null) {
        break missingId;
      }

      id = R.id.viewPagerMealPlanning;
      ViewPager2 viewPagerMealPlanning = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMealPlanning == null) {
        break missingId;
      }

      id = R.id.tabMealPlanning;
      TabLayout tabMealPlanning = ViewBindings.findChildViewById(rootView, id);
      if (tabMealPlanning == null) {
        break missingId;
      }

      id = R.id.btMealPlanningAddRecipe;
      AppCompatButton btMealPlanningAddRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btMealPlanningAddRecipe == null) {
        break missingId;
      }

      // Runs only once all five lookups have returned views, so none of the fields can be null.
      return new FragmentMealPlanningGlobalBinding((ConstraintLayout) rootView, btMealPlanningShoppingList, tbMealPlanning, viewPagerMealPlanning, tabMealPlanning, btMealPlanningAddRecipe);
    }
    // Looks up the resource name of the failed id so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
