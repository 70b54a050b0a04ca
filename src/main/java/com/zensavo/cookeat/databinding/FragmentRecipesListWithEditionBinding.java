/*
 * Creates and checks a typed set of views for the fragment_recipes_list_with_edition layout,
 * rooted in a CoordinatorLayout. bind looks up six required children by ID and calls the private
 * constructor only after every one is found. It reuses the lw_recipes, rl_recipes_header and
 * rv_home IDs and view types that FragmentRecipesBinding binds. It adds an app bar, a toolbar and
 * a ContentLoadingProgressBar but has no empty-state layout.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.cookeat.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout;

public final class FragmentRecipesListWithEditionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablRecipes;

  @NonNull
  public final LoadingWidget lwRecipes;

  @NonNull
  public final ContentLoadingProgressBar pbWaitingLoading;

  @NonNull
  public final RecipesFilterSortHeaderLayout rlRecipesHeader;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private FragmentRecipesListWithEditionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablRecipes, @NonNull LoadingWidget lwRecipes,
      @NonNull ContentLoadingProgressBar pbWaitingLoading,
      @NonNull RecipesFilterSortHeaderLayout rlRecipesHeader, @NonNull RecyclerView rvHome,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablRecipes = ablRecipes;
    this.lwRecipes = lwRecipes;
    this.pbWaitingLoading = pbWaitingLoading;
    this.rlRecipesHeader = rlRecipesHeader;
    this.rvHome = rvHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesListWithEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesListWithEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false whatever the caller asks. The root still gets the parent's
    // layout parameters, and the inflater returns the root rather than the parent. Attaching, if
    // requested, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_recipes_list_with_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesListWithEditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order: abl_recipes, lw_recipes, pbWaitingLoading, rl_recipes_header,
    // rv_home, toolbar. If both the progress bar and the toolbar are missing, id breaks out
    // holding pbWaitingLoading, and only that one is named.
    missingId: {
      id = R.id.abl_recipes;
      AppBarLayout ablRecipes = ViewBindings.findChildViewById(rootView, id);
      if (ablRecipes == null) {
        break missingId;
      }

      id = R.id.lw_recipes;
      LoadingWidget lwRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lwRecipes == null) {
        break missingId;
      }

      id = R.id.pbWaitingLoading;
      ContentLoadingProgressBar pbWaitingLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbWaitingLoading == null) {
        break missingId;
      }

      id = R.id.rl_recipes_header;
      RecipesFilterSortHeaderLayout rlRecipesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipesHeader == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CoordinatorLayout, and it
      // runs only after all six lookups succeed.
      return new FragmentRecipesListWithEditionBinding((CoordinatorLayout) rootView, ablRecipes,
          lwRecipes, pbWaitingLoading, rlRecipesHeader, rvHome, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
