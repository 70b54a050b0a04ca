/*
 * Wraps the view_recipes_no_recipes_grid_header layout. The layout exposes no child views, so the
 * binding holds only its ConstraintLayout root. Both inflate methods end in bind, which does no
 * lookups; it only checks and casts the root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zensavo.cookeat.R;

/**
 * Binding for view_recipes_no_recipes_grid_header.
 */
public final class ViewRecipesNoRecipesGridHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewRecipesNoRecipesGridHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipesNoRecipesGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipesNoRecipesGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_recipes_no_recipes_grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipesNoRecipesGridHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail on a null root, the null check has to be explicit. The
    // annotation alone does not stop a Java caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewRecipesNoRecipesGridHeaderBinding((ConstraintLayout) rootView);
  }

}
