/*
 * Holds typed references to the two text views of header_fragment_recipes_count_v2 under a
 * LinearLayout root. Construction runs from inflate into bind, or from bind directly on an
 * existing view. bind checks tvResultsCount first and tvSearchContext second and returns only when
 * both exist; otherwise it raises a NullPointerException naming the first missing id.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class HeaderFragmentRecipesCountV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvResultsCount;

  @NonNull
  public final AppCompatTextView tvSearchContext;

  private HeaderFragmentRecipesCountV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvResultsCount, @NonNull AppCompatTextView tvSearchContext) {
    this.rootView = rootView;
    this.tvResultsCount = tvResultsCount;
    this.tvSearchContext = tvSearchContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFragmentRecipesCountV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFragmentRecipesCountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.header_fragment_recipes_count_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentRecipesCountV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: with both views
      // missing, the message names tvResultsCount.
      id = R.id.tvResultsCount;
      AppCompatTextView tvResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsCount == null) {
        break missingId;
      }

      id = R.id.tvSearchContext;
      AppCompatTextView tvSearchContext = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContext == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails here with ClassCastException.
      return new HeaderFragmentRecipesCountV2Binding((LinearLayout) rootView, tvResultsCount,
          tvSearchContext);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
