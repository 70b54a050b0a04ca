/*
 * Binds the fragment_disliked_food_declaration layout to nine typed view references plus its
 * ConstraintLayout root. inflate builds the view tree and, if asked, attaches it to a parent; bind
 * then finds each required view by ID in a fixed order. The binding is only created once every
 * view is found, so no field is ever null. The first missing view aborts the search with a
 * NullPointerException naming its resource. The instance holds nothing but final references, so it
 * describes exactly one inflated tree.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsView;
import com.zensavo.cookeat.widget.LoadingButton;

/**
 * Binding for fragment_disliked_food_declaration.
 */
public final class FragmentDislikedFoodDeclarationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DislikedFoodDeclarationExcludedFoodsView vExcludedFoods;

  @NonNull
  public final RecyclerView rvMarketingFoods;

  @NonNull
  public final LoadingButton btUserIngredientsValidationButton;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final ProgressBar pbMarketingFoodsLoader;

  @NonNull
  public final AppCompatTextView tvHeaderRecipesCount;

  @NonNull
  public final AppCompatButton btMarketingFoodsSelectionButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  private FragmentDislikedFoodDeclarationBinding(@NonNull ConstraintLayout rootView, @NonNull DislikedFoodDeclarationExcludedFoodsView vExcludedFoods, @NonNull RecyclerView rvMarketingFoods, @NonNull LoadingButton btUserIngredientsValidationButton, @NonNull AppCompatImageView ivHeader, @NonNull ProgressBar pbMarketingFoodsLoader, @NonNull AppCompatTextView tvHeaderRecipesCount, @NonNull AppCompatButton btMarketingFoodsSelectionButton, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.vExcludedFoods = vExcludedFoods;
    this.rvMarketingFoods = rvMarketingFoods;
    this.btUserIngredientsValidationButton = btUserIngredientsValidationButton;
    this.ivHeader = ivHeader;
    this.pbMarketingFoodsLoader = pbMarketingFoodsLoader;
    this.tvHeaderRecipesCount = tvHeaderRecipesCount;
    this.btMarketingFoodsSelectionButton = btMarketingFoodsSelectionButton;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDislikedFoodDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDislikedFoodDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent only supplies layout
    // parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_disliked_food_declaration, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDislikedFoodDeclarationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in declaration order and id is updated before each one. If both toolbar and
      // tvHeaderTitle were missing, the reported ID would be toolbar's, because the search stops
      // at the first failure.
      id = R.id.vExcludedFoods;
      DislikedFoodDeclarationExcludedFoodsView vExcludedFoods = ViewBindings.findChildViewById(rootView, id);
      if (vExcludedFoods == null) {
        break missingId;
      }

      id = R.id.rvMarketingFoods;
      RecyclerView rvMarketingFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketingFoods == null) {
        break missingId;
      }

      id = R.id.btUserIngredientsValidationButton;
      // The lookup result is cast to the declared type on assignment. A view with this ID that is
      // not a LoadingButton makes bind throw ClassCastException instead of the missing-view error.
      LoadingButton btUserIngredientsValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (btUserIngredientsValidationButton == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pbMarketingFoodsLoader;
      ProgressBar pbMarketingFoodsLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbMarketingFoodsLoader == null) {
        break missingId;
      }

      id = R.id.tvHeaderRecipesCount;
      AppCompatTextView tvHeaderRecipesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRecipesCount == null) {
        break missingId;
      }

      id = R.id.btMarketingFoodsSelectionButton;
      AppCompatButton btMarketingFoodsSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (btMarketingFoodsSelectionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every reference handed to the
      // constructor is non-null.
      return new FragmentDislikedFoodDeclarationBinding((ConstraintLayout) rootView, vExcludedFoods, rvMarketingFoods, btUserIngredientsValidationButton, ivHeader, pbMarketingFoodsLoader, tvHeaderRecipesCount, btMarketingFoodsSelectionButton, toolbar, tvHeaderTitle);
    }
    // id is the ID of the lookup that failed. getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
