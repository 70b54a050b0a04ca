/*
 * Binds the small recipe-detail warning layout, one image and one text view, to typed fields.
 * inflate attaches the layout's views to the caller's parent and binds that parent. bind requires
 * both ids and throws, naming the first one missing.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewRecipeDetailWarningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

 @NonNull public final AppCompatImageView ivTipsWarningDescription;

  @NonNull public final AppCompatTextView tvTipsWarningDescription;

  private ViewRecipeDetailWarningBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivTipsWarningDescription,
      @NonNull AppCompatTextView tvTipsWarningDescription) {
    this.rootView = rootView;
    this.ivTipsWarningDescription = ivTipsWarningDescription;
    this.tvTipsWarningDescription = tvTipsWarningDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument inflate, which attaches to parent immediately. The parent is then the
   * root passed to bind.
   */
  @NonNull
  public static ViewRecipeDetailWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recipe_detail_warning, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image id is checked first, so when both views are absent the error names
    // ivTipsWarningDescription.
    missingId: {
      id = R.id.ivTipsWarningDescription;
      AppCompatImageView ivTipsWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsWarningDescription == null) {
        break missingId;
      }

      id = R.id.tvTipsWarningDescription;
      AppCompatTextView tvTipsWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsWarningDescription == null) {
        break missingId;
      }

      return new ViewRecipeDetailWarningBinding(rootView, ivTipsWarningDescription,
          tvTipsWarningDescription);
    }
    // Reached only after a break. getResourceName gives the package:type/entry form of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
