/*
 * Creates and checks a typed set of views for the fragment_search_recipes_v2 layout, rooted in a
 * LinearLayout. bind finds four required children by ID and builds the instance only once all are
 * found; otherwise it throws with the first missing ID. It shares the layout_recipes_empty,
 * lw_recipes and rl_recipes_header IDs with FragmentRecipesBinding. Here, though, the empty state
 * is a plain NestedScrollView, the header is a RecipesFilterSortHeaderLayoutV2, and the list is
 * bound under rv_recipes.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.cookeat.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayoutV2;

public final class FragmentSearchRecipesV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain view, not a nested binding, so bind does not check the views inside the empty state.
   */
  @NonNull
  public final NestedScrollView layoutRecipesEmpty;

  @NonNull
  public final LoadingWidget lwRecipes;

  @NonNull
  public final RecipesFilterSortHeaderLayoutV2 rlRecipesHeader;

  @NonNull
  public final RecyclerView rvRecipes;

  private FragmentSearchRecipesV2Binding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView layoutRecipesEmpty, @NonNull LoadingWidget lwRecipes,
      @NonNull RecipesFilterSortHeaderLayoutV2 rlRecipesHeader, @NonNull RecyclerView rvRecipes) {
    this.rootView = rootView;
    this.layoutRecipesEmpty = layoutRecipesEmpty;
    this.lwRecipes = lwRecipes;
    this.rlRecipesHeader = rlRecipesHeader;
    this.rvRecipes = rvRecipes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecipesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the root
    // rather than the parent, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_search_recipes_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipesV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_recipes_empty;
      NestedScrollView layoutRecipesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipesEmpty == null) {
        break missingId;
      }

      id = R.id.lw_recipes;
      LoadingWidget lwRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lwRecipes == null) {
        break missingId;
      }

      id = R.id.rl_recipes_header;
      RecipesFilterSortHeaderLayoutV2 rlRecipesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipesHeader == null) {
        break missingId;
      }

      id = R.id.rv_recipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast then requires the root to be
      // a LinearLayout.
      return new FragmentSearchRecipesV2Binding((LinearLayout) rootView, layoutRecipesEmpty,
          lwRecipes, rlRecipesHeader, rvRecipes);
    }
    // For example, if only rv_recipes is missing, the three earlier lookups pass and the message
    // ends in id/rv_recipes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
