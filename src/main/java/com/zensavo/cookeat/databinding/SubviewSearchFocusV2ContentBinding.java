/*
 * Binds the search-focus content layout, whose ConstraintLayout root holds a card background, an
 * empty-state title, two history lists and their title and clear labels. inflate creates the tree
 * from R.layout.subview_search_focus_v2_content and passes the root to bind. bind resolves every
 * child by ID, or throws a NullPointerException naming the first missing one. The fields are final
 * and are filled once by the private constructor.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class SubviewSearchFocusV2ContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final ConstraintLayout clSearchFocusResults;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final AppCompatTextView lastRecipeSearchClear;

  @NonNull
  public final AppCompatTextView lastRecipeSearchTitle;

  @NonNull
  public final AppCompatTextView lastSearchClear;

  @NonNull
  public final AppCompatTextView lastSearchTitle;

  @NonNull
  public final RecyclerView rvHistoryItems;

  @NonNull
  public final RecyclerView rvRecipesHistory;

  private SubviewSearchFocusV2ContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView background, @NonNull ConstraintLayout clSearchFocusResults,
      @NonNull AppCompatTextView emptyTitle, @NonNull AppCompatTextView lastRecipeSearchClear,
      @NonNull AppCompatTextView lastRecipeSearchTitle, @NonNull AppCompatTextView lastSearchClear,
      @NonNull AppCompatTextView lastSearchTitle, @NonNull RecyclerView rvHistoryItems,
      @NonNull RecyclerView rvRecipesHistory) {
    this.rootView = rootView;
    this.background = background;
    this.clSearchFocusResults = clSearchFocusResults;
    this.emptyTitle = emptyTitle;
    this.lastRecipeSearchClear = lastRecipeSearchClear;
    this.lastRecipeSearchTitle = lastRecipeSearchTitle;
    this.lastSearchClear = lastSearchClear;
    this.lastSearchTitle = lastSearchTitle;
    this.rvHistoryItems = rvHistoryItems;
    this.rvRecipesHistory = rvRecipesHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewSearchFocusV2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewSearchFocusV2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not the parent, which bind
    // requires. Attaching happens just below when asked.
    View root = inflater.inflate(R.layout.subview_search_focus_v2_content, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewSearchFocusV2ContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. For
    // example, if the first seven views exist but rvRecipesHistory does not, the exception reports
    // R.id.rvRecipesHistory.
    missingId: {
      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root is the results container itself, so it is cast instead of searched for. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clSearchFocusResults = (ConstraintLayout) rootView;

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.last_recipe_search_clear;
      AppCompatTextView lastRecipeSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (lastRecipeSearchClear == null) {
        break missingId;
      }

      id = R.id.last_recipe_search_title;
      AppCompatTextView lastRecipeSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastRecipeSearchTitle == null) {
        break missingId;
      }

      id = R.id.last_search_clear;
      AppCompatTextView lastSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchClear == null) {
        break missingId;
      }

      id = R.id.last_search_title;
      AppCompatTextView lastSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchTitle == null) {
        break missingId;
      }

      id = R.id.rvHistoryItems;
      RecyclerView rvHistoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryItems == null) {
        break missingId;
      }

      id = R.id.rvRecipesHistory;
      RecyclerView rvRecipesHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipesHistory == null) {
        break missingId;
      }

      return new SubviewSearchFocusV2ContentBinding((ConstraintLayout) rootView, background,
          clSearchFocusResults, emptyTitle, lastRecipeSearchClear, lastRecipeSearchTitle,
          lastSearchClear, lastSearchTitle, rvHistoryItems, rvRecipesHistory);
    }
    // Reached only through a break, so id is the resource that was not found among the root's
    // descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
