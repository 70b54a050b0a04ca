/*
 * Binds the two required children of the view_onboarding_v2_profile_edition_excluded_foods layout,
 * a done button and a DislikedFoodDeclarationExcludedFoodsView, under a ConstraintLayout root. The
 * inflate overloads inflate the layout, optionally attach it, and then call bind. bind looks up
 * btDone before vExcludedFoods and throws a NullPointerException naming the first one it cannot
 * find, so no binding is built with a missing child.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsView;

/**
 * Binding for view_onboarding_v2_profile_edition_excluded_foods.
 */
public final class ViewOnboardingV2ProfileEditionExcludedFoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btDone;

  @NonNull
  public final DislikedFoodDeclarationExcludedFoodsView vExcludedFoods;

  /**
   * Called only from bind, once both children have been found.
   */
  private ViewOnboardingV2ProfileEditionExcludedFoodsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btDone, @NonNull DislikedFoodDeclarationExcludedFoodsView vExcludedFoods) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.vExcludedFoods = vExcludedFoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingV2ProfileEditionExcludedFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingV2ProfileEditionExcludedFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view and uses parent only for layout params, so bind gets
    // the layout root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_onboarding_v2_profile_edition_excluded_foods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingV2ProfileEditionExcludedFoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // If both children are absent, the error names btDone, since it is looked up first.
      id = R.id.btDone;
      AppCompatButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.vExcludedFoods;
      DislikedFoodDeclarationExcludedFoodsView vExcludedFoods = ViewBindings.findChildViewById(rootView, id);
      if (vExcludedFoods == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ViewOnboardingV2ProfileEditionExcludedFoodsBinding((ConstraintLayout) rootView, btDone, vExcludedFoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
