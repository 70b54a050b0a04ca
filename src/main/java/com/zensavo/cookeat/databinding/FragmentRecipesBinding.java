/*
 * Creates and checks a typed set of views for the fragment_recipes layout, whose root must be a
 * CoordinatorLayout. inflate hands the new root to bind, which finds four required children by ID
 * in a fixed order and builds the instance only when all exist. The empty-state child is not
 * stored as a view: bind wraps it in a ViewRecipesNoRecipesGridHeaderBinding, so that binding is
 * created as part of this bind.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.cookeat.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout;

public final class FragmentRecipesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included layout's binding, so its inner views are reached through this object rather
   * than by further lookups here.
   */
  @NonNull
  public final ViewRecipesNoRecipesGridHeaderBinding layoutRecipesEmpty;

  @NonNull
  public final LoadingWidget lwRecipes;

  @NonNull
  public final RecipesFilterSortHeaderLayout rlRecipesHeader;

  @NonNull
  public final RecyclerView rvHome;

  private FragmentRecipesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewRecipesNoRecipesGridHeaderBinding layoutRecipesEmpty,
      @NonNull LoadingWidget lwRecipes, @NonNull RecipesFilterSortHeaderLayout rlRecipesHeader,
      @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.layoutRecipesEmpty = layoutRecipesEmpty;
    this.lwRecipes = lwRecipes;
    this.rlRecipesHeader = rlRecipesHeader;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // through addView instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_recipes_empty;
      View layoutRecipesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipesEmpty == null) {
        break missingId;
      }
      // The nested bind runs before lw_recipes is looked up, so any failure raised by it surfaces
      // before lw_recipes and the other views here are checked.
      ViewRecipesNoRecipesGridHeaderBinding binding_layoutRecipesEmpty = ViewRecipesNoRecipesGridHeaderBinding.bind(layoutRecipesEmpty);

      id = R.id.lw_recipes;
      LoadingWidget lwRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lwRecipes == null) {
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

      return new FragmentRecipesBinding((CoordinatorLayout) rootView, binding_layoutRecipesEmpty,
          lwRecipes, rlRecipesHeader, rvHome);
    }
    // id still holds the ID of the lookup that broke out. getResourceName turns it into a readable
    // name such as "<package>:id/rv_home" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
