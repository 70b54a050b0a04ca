/*
 * Wraps the inflated activity_search_recipe_filter_v2 layout and exposes two of its views as
 * fields. The inflate overloads build the view tree and hand it to bind, which looks up both views
 * and stores them with the root. Neither lookup is checked, so bind never throws for an absent
 * view.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ActivitySearchRecipeFilterV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final View containerMedi;

  @Nullable
  public final Guideline filterSeparator;

  /**
   * Private, so instances come only from bind after its lookups have run; all three fields are
   * final and set once here.
   */
  private ActivitySearchRecipeFilterV2Binding(@NonNull View rootView, @Nullable View containerMedi,
      @Nullable Guideline filterSeparator) {
    this.rootView = rootView;
    this.containerMedi = containerMedi;
    this.filterSeparator = filterSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRecipeFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRecipeFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent and
    // still return this layout's own root. It is attached below only on request, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_recipe_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRecipeFilterV2Binding bind(@NonNull View rootView) {
    // Both views are optional in this layout, so they may be null.
    View containerMedi = ViewBindings.findChildViewById(rootView, R.id.containerMedi);
    Guideline filterSeparator = ViewBindings.findChildViewById(rootView, R.id.filterSeparator);
    return new ActivitySearchRecipeFilterV2Binding(rootView, containerMedi, filterSeparator);
  }
}
