/*
 * Gives a CoordinatorLayout-rooted layout a typed handle on eleven children: an app bar, a
 * collapsing toolbar, a toolbar, a tab layout, a ViewPager2, a title text, an image view, two
 * image buttons and two included layouts exposed through their own bindings. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves every child by id in a
 * fixed order and builds the instance only when all of them are present. Otherwise it throws with
 * the resource name of the first absent id. The final fields then stay fixed for the life of the
 * instance.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zensavo.cookeat.R;

public final class FragmentPerfectMixHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablPerfectMixHomeAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlPerfectMixHomeCollapsingToolbar;

  @NonNull
  public final AppCompatImageButton ivPerfectMixHomPreparationEdit;

  @NonNull
  public final AppCompatImageView ivPerfectMixHomeBandeau;

  @NonNull
  public final AppCompatImageButton ivPerfectMixHomeIngredientEdit;

  /**
   * Typed as the included layout's binding, so the views inside it are reached through this field;
   * the preparation field below works the same way.
   */
  @NonNull
  public final ItemPerfectMixIngredientBinding llPerfectMixHomeIngredientBackground;

  @NonNull
  public final ItemPerfectMixPreparationBinding llPerfectMixHomePreparationBackground;

  @NonNull
  public final TabLayout tabPerfectMixHomeTabLayout;

  @NonNull
  public final Toolbar tbPerfectMixHomeToolbar;

  @NonNull
  public final AppCompatTextView tvPerfectMixHomeTabTitle;

  @NonNull
  public final ViewPager2 viewPagerPerfectMixHomeViewPager;

  private FragmentPerfectMixHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablPerfectMixHomeAppBarLayout,
      @NonNull CollapsingToolbarLayout ctlPerfectMixHomeCollapsingToolbar,
      @NonNull AppCompatImageButton ivPerfectMixHomPreparationEdit,
      @NonNull AppCompatImageView ivPerfectMixHomeBandeau,
      @NonNull AppCompatImageButton ivPerfectMixHomeIngredientEdit,
      @NonNull ItemPerfectMixIngredientBinding llPerfectMixHomeIngredientBackground,
      @NonNull ItemPerfectMixPreparationBinding llPerfectMixHomePreparationBackground,
      @NonNull TabLayout tabPerfectMixHomeTabLayout, @NonNull Toolbar tbPerfectMixHomeToolbar,
      @NonNull AppCompatTextView tvPerfectMixHomeTabTitle,
      @NonNull ViewPager2 viewPagerPerfectMixHomeViewPager) {
    this.rootView = rootView;
    this.ablPerfectMixHomeAppBarLayout = ablPerfectMixHomeAppBarLayout;
    this.ctlPerfectMixHomeCollapsingToolbar = ctlPerfectMixHomeCollapsingToolbar;
    this.ivPerfectMixHomPreparationEdit = ivPerfectMixHomPreparationEdit;
    this.ivPerfectMixHomeBandeau = ivPerfectMixHomeBandeau;
    this.ivPerfectMixHomeIngredientEdit = ivPerfectMixHomeIngredientEdit;
    this.llPerfectMixHomeIngredientBackground = llPerfectMixHomeIngredientBackground;
    this.llPerfectMixHomePreparationBackground = llPerfectMixHomePreparationBackground;
    this.tabPerfectMixHomeTabLayout = tabPerfectMixHomeTabLayout;
    this.tbPerfectMixHomeToolbar = tbPerfectMixHomeToolbar;
    this.tvPerfectMixHomeTabTitle = tvPerfectMixHomeTabTitle;
    this.viewPagerPerfectMixHomeViewPager = viewPagerPerfectMixHomeViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout itself, narrowing the ViewBinding return type so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPerfectMixHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectMixHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens just below under attachToParent, so
    // parent only lends layout params during inflation. With attachToParent true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_perfect_mix_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a lookup fails in bind, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectMixHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the throw after it. Because id is assigned
    // right before each lookup, it still names the missing view. Views are checked in a fixed
    // order, so when several are absent only the first in that order is reported.
    missingId: {
      id = R.id.ablPerfectMixHomeAppBarLayout;
      AppBarLayout ablPerfectMixHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ablPerfectMixHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.ctlPerfectMixHomeCollapsingToolbar;
      CollapsingToolbarLayout ctlPerfectMixHomeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlPerfectMixHomeCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixHomPreparationEdit;
      AppCompatImageButton ivPerfectMixHomPreparationEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixHomPreparationEdit == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixHomeBandeau;
      AppCompatImageView ivPerfectMixHomeBandeau = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixHomeBandeau == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixHomeIngredientEdit;
      AppCompatImageButton ivPerfectMixHomeIngredientEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixHomeIngredientEdit == null) {
        break missingId;
      }

      id = R.id.llPerfectMixHomeIngredientBackground;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped in
      // its binding only after the null check.
      View llPerfectMixHomeIngredientBackground = ViewBindings.findChildViewById(rootView, id);
      if (llPerfectMixHomeIngredientBackground == null) {
        break missingId;
      }
      ItemPerfectMixIngredientBinding binding_llPerfectMixHomeIngredientBackground = ItemPerfectMixIngredientBinding.bind(llPerfectMixHomeIngredientBackground);

      id = R.id.llPerfectMixHomePreparationBackground;
      View llPerfectMixHomePreparationBackground = ViewBindings.findChildViewById(rootView, id);
      if (llPerfectMixHomePreparationBackground == null) {
        break missingId;
      }
      // Same pattern as the ingredient layout: the preparation layout is wrapped only after its
      // view was found.
      ItemPerfectMixPreparationBinding binding_llPerfectMixHomePreparationBackground = ItemPerfectMixPreparationBinding.bind(llPerfectMixHomePreparationBackground);

      id = R.id.tabPerfectMixHomeTabLayout;
      TabLayout tabPerfectMixHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPerfectMixHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.tbPerfectMixHomeToolbar;
      Toolbar tbPerfectMixHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbPerfectMixHomeToolbar == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixHomeTabTitle;
      AppCompatTextView tvPerfectMixHomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixHomeTabTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerPerfectMixHomeViewPager;
      ViewPager2 viewPagerPerfectMixHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPerfectMixHomeViewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; a different root type makes
      // this line throw ClassCastException rather than the missing-view exception.
      return new FragmentPerfectMixHomeBinding((CoordinatorLayout) rootView,
          ablPerfectMixHomeAppBarLayout, ctlPerfectMixHomeCollapsingToolbar,
          ivPerfectMixHomPreparationEdit, ivPerfectMixHomeBandeau, ivPerfectMixHomeIngredientEdit,
          binding_llPerfectMixHomeIngredientBackground,
          binding_llPerfectMixHomePreparationBackground, tabPerfectMixHomeTabLayout,
          tbPerfectMixHomeToolbar, tvPerfectMixHomeTabTitle, viewPagerPerfectMixHomeViewPager);
    }
    // Reachable only through a break. Example: if ctlPerfectMixHomeCollapsingToolbar is absent, id
    // equals R.id.ctlPerfectMixHomeCollapsingToolbar and the message ends with its name in
    // package:id/ctlPerfectMixHomeCollapsingToolbar form. None of the views after it are looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
