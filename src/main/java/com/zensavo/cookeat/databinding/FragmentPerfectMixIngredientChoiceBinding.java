/*
 * Binds a CoordinatorLayout-rooted layout to twelve children: an app bar with a collapsing toolbar
 * and toolbar, title, description and search-title texts, an image view, a FloatingSearchView, a
 * RecyclerView, a ContentLoadingProgressBar, and two included layouts wrapped in their own
 * bindings. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * children by id one after another. It returns a fully populated instance, or throws naming the
 * first id it did not find. Each field is final and set once in the private constructor.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.cookeat.R;

public final class FragmentPerfectMixIngredientChoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablPerfectMixAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlPerfectMixCollapsingToolbar;

  /**
   * Nested binding over the included layout, so its child views are reached through this object
   * rather than being looked up here; the error field below works the same way.
   */
  @NonNull
  public final ViewPerfectmixIngredientEmptyBinding includePerfectMixIngredientEmpty;

  @NonNull
  public final ViewPerfectmixIngredientErrorBinding includePerfectMixIngredientError;

  @NonNull
  public final AppCompatImageView ivPerfectMixMof;

  @NonNull
  public final RecyclerView rvPerfectMixIngredientList;

  /**
   * A FloatingSearchView from the com.arlib library; bind looks it up by id like any other child,
   * with no extra set-up.
   */
  @NonNull
  public final FloatingSearchView svPerfectMixSearch;

  @NonNull
  public final Toolbar tbPerfectMixToolbar;

  @NonNull
  public final AppCompatTextView tvPerfectMixDescription;

  @NonNull
  public final AppCompatTextView tvPerfectMixSearchTitle;

  @NonNull
  public final AppCompatTextView tvPerfectMixTitle;

  /**
   * Declared as ContentLoadingProgressBar, so the view under this id must be that type or a
   * subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar vPerfectMixIngredientLoader;

  /**
   * Private, so bind is the only way in, and it passes only views it has already found.
   */
  private FragmentPerfectMixIngredientChoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablPerfectMixAppBarLayout,
      @NonNull CollapsingToolbarLayout ctlPerfectMixCollapsingToolbar,
      @NonNull ViewPerfectmixIngredientEmptyBinding includePerfectMixIngredientEmpty,
      @NonNull ViewPerfectmixIngredientErrorBinding includePerfectMixIngredientError,
      @NonNull AppCompatImageView ivPerfectMixMof,
      @NonNull RecyclerView rvPerfectMixIngredientList,
      @NonNull FloatingSearchView svPerfectMixSearch, @NonNull Toolbar tbPerfectMixToolbar,
      @NonNull AppCompatTextView tvPerfectMixDescription,
      @NonNull AppCompatTextView tvPerfectMixSearchTitle,
      @NonNull AppCompatTextView tvPerfectMixTitle,
      @NonNull ContentLoadingProgressBar vPerfectMixIngredientLoader) {
    this.rootView = rootView;
    this.ablPerfectMixAppBarLayout = ablPerfectMixAppBarLayout;
    this.ctlPerfectMixCollapsingToolbar = ctlPerfectMixCollapsingToolbar;
    this.includePerfectMixIngredientEmpty = includePerfectMixIngredientEmpty;
    this.includePerfectMixIngredientError = includePerfectMixIngredientError;
    this.ivPerfectMixMof = ivPerfectMixMof;
    this.rvPerfectMixIngredientList = rvPerfectMixIngredientList;
    this.svPerfectMixSearch = svPerfectMixSearch;
    this.tbPerfectMixToolbar = tbPerfectMixToolbar;
    this.tvPerfectMixDescription = tvPerfectMixDescription;
    this.tvPerfectMixSearchTitle = tvPerfectMixSearchTitle;
    this.tvPerfectMixTitle = tvPerfectMixTitle;
    this.vPerfectMixIngredientLoader = vPerfectMixIngredientLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfectMixIngredientChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: the root gets no parent layout params and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectMixIngredientChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so attaching is governed by attachToParent alone. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_perfect_mix_ingredient_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectMixIngredientChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. id is set just before each lookup, so when a null result breaks out, id
    // identifies the missing view for the message after the block.
    missingId: {
      id = R.id.ablPerfectMixAppBarLayout;
      AppBarLayout ablPerfectMixAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ablPerfectMixAppBarLayout == null) {
        break missingId;
      }

      id = R.id.ctlPerfectMixCollapsingToolbar;
      CollapsingToolbarLayout ctlPerfectMixCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlPerfectMixCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.includePerfectMixIngredientEmpty;
      View includePerfectMixIngredientEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includePerfectMixIngredientEmpty == null) {
        break missingId;
      }
      // The included empty-state root is wrapped in its binding only after its null check, so that
      // bind never receives null.
      ViewPerfectmixIngredientEmptyBinding binding_includePerfectMixIngredientEmpty = ViewPerfectmixIngredientEmptyBinding.bind(includePerfectMixIngredientEmpty);

      id = R.id.includePerfectMixIngredientError;
      View includePerfectMixIngredientError = ViewBindings.findChildViewById(rootView, id);
      if (includePerfectMixIngredientError == null) {
        break missingId;
      }
      // The error layout is wrapped the same way, right after its own null check.
      ViewPerfectmixIngredientErrorBinding binding_includePerfectMixIngredientError = ViewPerfectmixIngredientErrorBinding.bind(includePerfectMixIngredientError);

      id = R.id.ivPerfectMixMof;
      AppCompatImageView ivPerfectMixMof = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixMof == null) {
        break missingId;
      }

      id = R.id.rvPerfectMixIngredientList;
      RecyclerView rvPerfectMixIngredientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPerfectMixIngredientList == null) {
        break missingId;
      }

      id = R.id.svPerfectMixSearch;
      FloatingSearchView svPerfectMixSearch = ViewBindings.findChildViewById(rootView, id);
      if (svPerfectMixSearch == null) {
        break missingId;
      }

      id = R.id.tbPerfectMixToolbar;
      Toolbar tbPerfectMixToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbPerfectMixToolbar == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDescription;
      AppCompatTextView tvPerfectMixDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDescription == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixSearchTitle;
      AppCompatTextView tvPerfectMixSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixTitle;
      AppCompatTextView tvPerfectMixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixTitle == null) {
        break missingId;
      }

      id = R.id.vPerfectMixIngredientLoader;
      ContentLoadingProgressBar vPerfectMixIngredientLoader = ViewBindings.findChildViewById(rootView, id);
      if (vPerfectMixIngredientLoader == null) {
        break missingId;
      }

      // Needs the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPerfectMixIngredientChoiceBinding((CoordinatorLayout) rootView,
          ablPerfectMixAppBarLayout, ctlPerfectMixCollapsingToolbar,
          binding_includePerfectMixIngredientEmpty, binding_includePerfectMixIngredientError,
          ivPerfectMixMof, rvPerfectMixIngredientList, svPerfectMixSearch, tbPerfectMixToolbar,
          tvPerfectMixDescription, tvPerfectMixSearchTitle, tvPerfectMixTitle,
          vPerfectMixIngredientLoader);
    }
    // Reached only on a break. Example: if both tvPerfectMixTitle and vPerfectMixIngredientLoader
    // are missing, tvPerfectMixTitle is checked first. id then holds R.id.tvPerfectMixTitle, and
    // only that name, in package:id/tvPerfectMixTitle form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
