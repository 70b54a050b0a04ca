/*
 * Binds the view_disliked_food_declaration_excluded_foods layout, a ConstraintLayout root holding
 * two RecyclerViews and two ProgressBars. The inflate overloads build the root and send it to
 * bind. bind looks up all four children by ID and only then builds the holder, so every public
 * field is non-null once an instance exists.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_disliked_food_declaration_excluded_foods.
 */
public final class ViewDislikedFoodDeclarationExcludedFoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExcludedFoods;

  @NonNull
  public final RecyclerView rvExcludedFoodsWithChildren;

  @NonNull
  public final ProgressBar pbExcludedFoodsLoader;

  @NonNull
  public final ProgressBar pbExcludedFoodsWithChildrenLoader;

  private ViewDislikedFoodDeclarationExcludedFoodsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvExcludedFoods, @NonNull RecyclerView rvExcludedFoodsWithChildren, @NonNull ProgressBar pbExcludedFoodsLoader, @NonNull ProgressBar pbExcludedFoodsWithChildrenLoader) {
    this.rootView = rootView;
    this.rvExcludedFoods = rvExcludedFoods;
    this.rvExcludedFoodsWithChildren = rvExcludedFoodsWithChildren;
    this.pbExcludedFoodsLoader = pbExcludedFoodsLoader;
    this.pbExcludedFoodsWithChildrenLoader = pbExcludedFoodsWithChildrenLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDislikedFoodDeclarationExcludedFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDislikedFoodDeclarationExcludedFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_disliked_food_declaration_excluded_foods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDislikedFoodDeclarationExcludedFoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The lookup order is rvExcludedFoods, rvExcludedFoodsWithChildren, pbExcludedFoodsLoader,
    // pbExcludedFoodsWithChildrenLoader. For example, if both loaders are missing, only
    // pbExcludedFoodsLoader is reported, because the first null breaks out before the fourth
    // lookup.
    missingId: {
      id = R.id.rvExcludedFoods;
      // A null result means no view with this ID was found under rootView.
      RecyclerView rvExcludedFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvExcludedFoods == null) {
        break missingId;
      }

      id = R.id.rvExcludedFoodsWithChildren;
      RecyclerView rvExcludedFoodsWithChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvExcludedFoodsWithChildren == null) {
        break missingId;
      }

      id = R.id.pbExcludedFoodsLoader;
      ProgressBar pbExcludedFoodsLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbExcludedFoodsLoader == null) {
        break missingId;
      }

      id = R.id.pbExcludedFoodsWithChildrenLoader;
      ProgressBar pbExcludedFoodsWithChildrenLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbExcludedFoodsWithChildrenLoader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewDislikedFoodDeclarationExcludedFoodsBinding((ConstraintLayout) rootView, rvExcludedFoods, rvExcludedFoodsWithChildren, pbExcludedFoodsLoader, pbExcludedFoodsWithChildrenLoader);
    }
    // id holds whichever ID was set last before the break, which is the first one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
