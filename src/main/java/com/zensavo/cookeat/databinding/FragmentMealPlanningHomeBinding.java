/*
 * Binds the fragment_meal_planning_home layout: a header image, a collapsing toolbar and four
 * included layouts, each held as its own nested binding. bind finds the header views directly. For
 * each included layout it finds that layout's root by ID and passes it to the matching nested
 * bind, in a fixed order. Every included layout is bound up front, so all four nested bindings
 * exist at the same time. A missing view at either level stops binding with a
 * NullPointerException.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_meal_planning_home.
 */
public final class FragmentMealPlanningHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final CollapsingToolbarLayout ctlShoppingListMaster;

  /**
   * A nested binding for an included layout. Its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ViewMealPlanningEmptyContentBinding viewMealPlanningEmptyContent;

  @NonNull
  public final ViewMealPlanningHomeContentBinding viewMealPlanningHomeContent;

  @NonNull
  public final ViewShoppingListEmptyContentBinding viewShoppingListEmptyContent;

  @NonNull
  public final ViewShoppingListMasterContentBinding viewShoppingListMasterContent;

  private FragmentMealPlanningHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivHeader, @NonNull CollapsingToolbarLayout ctlShoppingListMaster, @NonNull ViewMealPlanningEmptyContentBinding viewMealPlanningEmptyContent, @NonNull ViewMealPlanningHomeContentBinding viewMealPlanningHomeContent, @NonNull ViewShoppingListEmptyContentBinding viewShoppingListEmptyContent, @NonNull ViewShoppingListMasterContentBinding viewShoppingListMasterContent) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ctlShoppingListMaster = ctlShoppingListMaster;
    this.viewMealPlanningEmptyContent = viewMealPlanningEmptyContent;
    this.viewMealPlanningHomeContent = viewMealPlanningHomeContent;
    this.viewShoppingListEmptyContent = viewShoppingListEmptyContent;
    this.viewShoppingListMasterContent = viewShoppingListMasterContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. parent only shapes the root's layout parameters, and
    // attaching follows.
    View root = inflater.inflate(R.layout.fragment_meal_planning_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanningHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing ID and later
      // lookups are skipped.
      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ctlShoppingListMaster;
      CollapsingToolbarLayout ctlShoppingListMaster = ViewBindings.findChildViewById(rootView, id);
      if (ctlShoppingListMaster == null) {
        break missingId;
      }

      id = R.id.viewMealPlanningEmptyContent;
      // Fetched as a plain View because it is the root of an included layout. Its own child views
      // are bound in the next step.
      View viewMealPlanningEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMealPlanningEmptyContent == null) {
        break missingId;
      }
      // The nested bind throws for any view missing inside the included layout. In that case the
      // error names the inner view, and this method's missing-view report is not reached.
      ViewMealPlanningEmptyContentBinding binding_viewMealPlanningEmptyContent = ViewMealPlanningEmptyContentBinding.bind(viewMealPlanningEmptyContent);

      id = R.id.viewMealPlanningHomeContent;
      View viewMealPlanningHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMealPlanningHomeContent == null) {
        break missingId;
      }
      ViewMealPlanningHomeContentBinding binding_viewMealPlanningHomeContent = ViewMealPlanningHomeContentBinding.bind(viewMealPlanningHomeContent);

      id = R.id.viewShoppingListEmptyContent;
      View viewShoppingListEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingListEmptyContent == null) {
        break missingId;
      }
      ViewShoppingListEmptyContentBinding binding_viewShoppingListEmptyContent = ViewShoppingListEmptyContentBinding.bind(viewShoppingListEmptyContent);

      id = R.id.viewShoppingListMasterContent;
      View viewShoppingListMasterContent = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingListMasterContent == null) {
        break missingId;
      }
      ViewShoppingListMasterContentBinding binding_viewShoppingListMasterContent = ViewShoppingListMasterContentBinding.bind(viewShoppingListMasterContent);

      // Reached only when both direct lookups and all four nested binds succeed, so every
      // reference passed in is non-null.
      return new FragmentMealPlanningHomeBinding((ConstraintLayout) rootView, ivHeader, ctlShoppingListMaster, binding_viewMealPlanningEmptyContent, binding_viewMealPlanningHomeContent, binding_viewShoppingListEmptyContent, binding_viewShoppingListMasterContent);
    }
    // Only direct lookups in this method reach here. For a missing viewShoppingListMasterContent,
    // the text ends with a name of the form package:id/viewShoppingListMasterContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
