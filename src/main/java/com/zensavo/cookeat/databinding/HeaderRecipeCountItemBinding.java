/*
 * Wraps header_recipe_count_item, whose root is a lone AppCompatTextView, so binding is a null
 * check and a cast with no child lookups. The recipeHeaderCount field and getRoot refer to the
 * same view.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class HeaderRecipeCountItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView recipeHeaderCount;

  private HeaderRecipeCountItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView recipeHeaderCount) {
    this.rootView = rootView;
    this.recipeHeaderCount = recipeHeaderCount;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecipeCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecipeCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_recipe_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecipeCountItemBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException labelled rootView before the cast, since the annotation
    // alone does not enforce non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are the same object; a root that is not an AppCompatTextView fails here with
    // ClassCastException.
    AppCompatTextView recipeHeaderCount = (AppCompatTextView) rootView;

    return new HeaderRecipeCountItemBinding((AppCompatTextView) rootView, recipeHeaderCount);
  }
}
