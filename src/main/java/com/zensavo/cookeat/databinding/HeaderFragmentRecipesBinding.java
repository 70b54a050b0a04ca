/*
 * Binds the header_fragment_recipes layout, a RelativeLayout holding four text views, to typed
 * fields so callers reach those views without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which end in bind, or pass an already inflated root
 * straight to bind. bind resolves every child before constructing the object, so an instance
 * exists only when all four views were found; otherwise it throws with the name of the first
 * absent id.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class HeaderFragmentRecipesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvFilterCount;

  @NonNull
  public final AppCompatTextView tvResultsCount;

  @NonNull
  public final AppCompatTextView tvSeparator;

  @NonNull
  public final AppCompatTextView tvSort;

  private HeaderFragmentRecipesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvFilterCount, @NonNull AppCompatTextView tvResultsCount,
      @NonNull AppCompatTextView tvSeparator, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.tvFilterCount = tvFilterCount;
    this.tvResultsCount = tvResultsCount;
    this.tvSeparator = tvSeparator;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while attachment is left to the flag below; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.header_fragment_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentRecipesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.tvFilterCount;
      AppCompatTextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvResultsCount;
      AppCompatTextView tvResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsCount == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      AppCompatTextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, which is a
      // separate failure from the missing-id error below.
      return new HeaderFragmentRecipesBinding((RelativeLayout) rootView, tvFilterCount,
          tvResultsCount, tvSeparator, tvSort);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvSort
    // produces a message ending in id/tvSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
