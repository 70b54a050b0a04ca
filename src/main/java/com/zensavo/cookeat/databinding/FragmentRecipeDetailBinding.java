/*
 * Binds the recipe-detail layout, rooted at a CoordinatorLayout, to typed references for its app
 * bar, toolbar, header image and labels, comment and adaptation cards, and start button. The
 * inflate overloads inflate the layout and hand the tree to bind, which looks up sixteen ids in a
 * fixed order. Only appBarLayout and toolbar are required: if either is missing, bind throws with
 * that id's name. The other fourteen lookups are unchecked, so those fields are null whenever the
 * inflated tree lacks the id, and each must be null-checked before use. The holder's references do
 * not change after construction.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.PersonalizedAdaptationCardView;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.RateCommentsCardView;

public final class FragmentRecipeDetailBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that inflate produced or bind received, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Required by bind, so it is never null in a constructed holder.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A RateCommentsCardView from the recipe detail view package. It is optional, so it is null when
   * the layout has no btn_recipe_detail_comments.
   */
  @Nullable
  public final RateCommentsCardView btnRecipeDetailComments;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A PersonalizedAdaptationCardView from the same package as the comments card, and optional in
   * the same way.
   */
  @Nullable
  public final PersonalizedAdaptationCardView cvPersonalizedAdaptation;

  @Nullable
  public final FloatingActionButton fabStartRecipe;

  @Nullable
  public final AppCompatImageView ivRecipeDetailCertifiedRecipe;

  @Nullable
  public final AppCompatImageView ivRecipeDetailImage;

  @Nullable
  public final NestedScrollView nestedScrollView;

  /**
   * The second of the only two required views. It is checked after all the optional lookups before
   * it.
   */
  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final AppCompatTextView tvRecipeDetailCertifiedRecipe;

  @Nullable
  public final AppCompatTextView tvRecipeDetailChip;

  @Nullable
  public final AppCompatTextView tvRecipeDetailFoodCookingTitle;

  @Nullable
  public final AppCompatTextView tvRecipeDetailNewLabel;

  /**
   * Typed as a plain View, so it has only View methods unless cast.
   */
  @Nullable
  public final View vRecipeDetailHeaderOverlay;

  @Nullable
  public final View viewRecipeDetailCertifiedRecipe;

  private FragmentRecipeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @Nullable RateCommentsCardView btnRecipeDetailComments,
      @Nullable CollapsingToolbarLayout collapsingToolbar,
      @Nullable PersonalizedAdaptationCardView cvPersonalizedAdaptation,
      @Nullable FloatingActionButton fabStartRecipe,
      @Nullable AppCompatImageView ivRecipeDetailCertifiedRecipe,
      @Nullable AppCompatImageView ivRecipeDetailImage, @Nullable NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar, @Nullable AppCompatTextView tvRecipeDetailCertifiedRecipe,
      @Nullable AppCompatTextView tvRecipeDetailChip,
      @Nullable AppCompatTextView tvRecipeDetailFoodCookingTitle,
      @Nullable AppCompatTextView tvRecipeDetailNewLabel, @Nullable View vRecipeDetailHeaderOverlay,
      @Nullable View viewRecipeDetailCertifiedRecipe) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRecipeDetailComments = btnRecipeDetailComments;
    this.collapsingToolbar = collapsingToolbar;
    this.cvPersonalizedAdaptation = cvPersonalizedAdaptation;
    this.fabStartRecipe = fabStartRecipe;
    this.ivRecipeDetailCertifiedRecipe = ivRecipeDetailCertifiedRecipe;
    this.ivRecipeDetailImage = ivRecipeDetailImage;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvRecipeDetailCertifiedRecipe = tvRecipeDetailCertifiedRecipe;
    this.tvRecipeDetailChip = tvRecipeDetailChip;
    this.tvRecipeDetailFoodCookingTitle = tvRecipeDetailFoodCookingTitle;
    this.tvRecipeDetailNewLabel = tvRecipeDetailNewLabel;
    this.vRecipeDetailHeaderOverlay = vRecipeDetailHeaderOverlay;
    this.viewRecipeDetailCertifiedRecipe = viewRecipeDetailCertifiedRecipe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the CoordinatorLayout root and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done explicitly below. Passing
    // true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips construction and goes to the throw after it. Only the
    // appBarLayout and toolbar checks can break.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_recipe_detail_comments;
      // No null check from here until toolbar: each optional lookup just stores whatever it finds,
      // null included.
      RateCommentsCardView btnRecipeDetailComments = ViewBindings.findChildViewById(rootView, id);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_personalized_adaptation;
      // If a view with this id exists but is not a PersonalizedAdaptationCardView, the assignment
      // throws ClassCastException rather than yielding null.
      PersonalizedAdaptationCardView cvPersonalizedAdaptation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fab_start_recipe;
      FloatingActionButton fabStartRecipe = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivRecipeDetailCertifiedRecipe;
      AppCompatImageView ivRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_recipe_detail_image;
      AppCompatImageView ivRecipeDetailImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      // If the app bar exists but the toolbar does not, id equals R.id.toolbar when the break
      // runs, so the message names toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRecipeDetailCertifiedRecipe;
      AppCompatTextView tvRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_recipe_detail_chip;
      AppCompatTextView tvRecipeDetailChip = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_recipe_detail_food_cooking_title;
      AppCompatTextView tvRecipeDetailFoodCookingTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_recipe_detail_new_label;
      AppCompatTextView tvRecipeDetailNewLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_recipe_detail_header_overlay;
      View vRecipeDetailHeaderOverlay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewRecipeDetailCertifiedRecipe;
      View viewRecipeDetailCertifiedRecipe = ViewBindings.findChildViewById(rootView, id);

      // The root is cast to CoordinatorLayout only here, so a root of another type fails after
      // every lookup has run.
      return new FragmentRecipeDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          btnRecipeDetailComments, collapsingToolbar, cvPersonalizedAdaptation, fabStartRecipe,
          ivRecipeDetailCertifiedRecipe, ivRecipeDetailImage, nestedScrollView, toolbar,
          tvRecipeDetailCertifiedRecipe, tvRecipeDetailChip, tvRecipeDetailFoodCookingTitle,
          tvRecipeDetailNewLabel, vRecipeDetailHeaderOverlay, viewRecipeDetailCertifiedRecipe);
    }
    // id holds whichever of the two required ids was last set before the break, and
    // getResourceName turns it into the package:id/name form placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
