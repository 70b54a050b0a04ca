/*
 * Binds the recipe-grid spellcheck layout, a ConstraintLayout root with one icon image and three
 * text labels, to typed fields. The one-argument inflate creates the view detached, and the
 * three-argument form can add it to a parent. Both forms then call bind. bind looks up the four
 * ids in order, casts the root, and throws naming the first id it cannot find.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewRecipesGridSpellcheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

 /**
  * Field names start with a capital letter, matching the layout ids they are looked up by.
  */
 @NonNull public final AppCompatImageView SearchResultQueryEmptyResultIconImage;

  @NonNull public final TextView SearchResultQueryEmptyResultTitleLabel;

  @NonNull public final TextView SearchResultSpellcheckResultTitleLabel;

  @NonNull public final TextView SearchResultSpellcheckSuggestionTitleLabel;

  /**
   * Private, so only bind, after all four lookups succeed, can create an instance.
   */
  private ViewRecipesGridSpellcheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView SearchResultQueryEmptyResultIconImage,
      @NonNull TextView SearchResultQueryEmptyResultTitleLabel,
      @NonNull TextView SearchResultSpellcheckResultTitleLabel,
      @NonNull TextView SearchResultSpellcheckSuggestionTitleLabel) {
    this.rootView = rootView;
    this.SearchResultQueryEmptyResultIconImage = SearchResultQueryEmptyResultIconImage;
    this.SearchResultQueryEmptyResultTitleLabel = SearchResultQueryEmptyResultTitleLabel;
    this.SearchResultSpellcheckResultTitleLabel = SearchResultSpellcheckResultTitleLabel;
    this.SearchResultSpellcheckSuggestionTitleLabel = SearchResultSpellcheckSuggestionTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipesGridSpellcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipesGridSpellcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params. Adding the root is left
    // to the attachToParent check.
    View root = inflater.inflate(R.layout.view_recipes_grid_spellcheck, parent, false);
    if (attachToParent) {
      // Runs only when asked, so a caller that adds the view itself must pass false to avoid
      // adding it twice.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipesGridSpellcheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icon is checked first, then the three labels in declaration order. Only the first
    // missing id is reported.
    missingId: {
      id = R.id.SearchResultQueryEmptyResultIconImage;
      AppCompatImageView SearchResultQueryEmptyResultIconImage = ViewBindings.findChildViewById(rootView, id);
      if (SearchResultQueryEmptyResultIconImage == null) {
        break missingId;
      }

      id = R.id.SearchResultQueryEmptyResultTitleLabel;
      TextView SearchResultQueryEmptyResultTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (SearchResultQueryEmptyResultTitleLabel == null) {
        break missingId;
      }

      id = R.id.SearchResultSpellcheckResultTitleLabel;
      TextView SearchResultSpellcheckResultTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (SearchResultSpellcheckResultTitleLabel == null) {
        break missingId;
      }

      id = R.id.SearchResultSpellcheckSuggestionTitleLabel;
      TextView SearchResultSpellcheckSuggestionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (SearchResultSpellcheckSuggestionTitleLabel == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root of another class then throws
      // ClassCastException rather than the missing-id error.
      return new ViewRecipesGridSpellcheckBinding((ConstraintLayout) rootView,
          SearchResultQueryEmptyResultIconImage, SearchResultQueryEmptyResultTitleLabel,
          SearchResultSpellcheckResultTitleLabel, SearchResultSpellcheckSuggestionTitleLabel);
    }
    // For example, if only SearchResultSpellcheckResultTitleLabel is absent, the first two lookups
    // pass, id holds that id, and the message ends with id/SearchResultSpellcheckResultTitleLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
