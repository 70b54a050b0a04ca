/*
 * Holds typed references to the activity_basic_preparation_recipes layout: a CoordinatorLayout
 * root plus an AppBarLayout, a FrameLayout and a Toolbar found by ID. inflate creates the tree and
 * passes it to bind. bind resolves the three children in a fixed order and either returns a
 * complete binding or throws for the first missing one.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.cookeat.R;

public final class ActivityBasicPreparationRecipesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablRecipes;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBasicPreparationRecipesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablRecipes, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablRecipes = ablRecipes;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicPreparationRecipesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicPreparationRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after bind's input is fixed, so bind always receives the inflated
    // root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_basic_preparation_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicPreparationRecipesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in the order abl_recipes, fragmentContainer, toolbar. If several views are
    // missing, only the first of these is named, because each failure breaks out at once.
    missingId: {
      id = R.id.abl_recipes;
      AppBarLayout ablRecipes = ViewBindings.findChildViewById(rootView, id);
      if (ablRecipes == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so every field of the binding is non-null.
      // The cast requires a CoordinatorLayout root.
      return new ActivityBasicPreparationRecipesBinding((CoordinatorLayout) rootView, ablRecipes,
          fragmentContainer, toolbar);
    }
    // id holds whichever lookup failed last before the break; that value is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
