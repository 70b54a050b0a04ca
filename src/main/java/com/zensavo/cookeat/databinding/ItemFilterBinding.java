/*
 * Gives typed access to item_filter, a ConstraintLayout root with a filter image and a filter
 * name. bind aliases the root as filterRoot, then finds iv_filter_image and tv_filter_name in that
 * order. The binding is returned only when both exist; otherwise a NullPointerException names the
 * first missing id.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(), kept as a separate public field.
   */
  @NonNull
  public final ConstraintLayout filterRoot;

  @NonNull
  public final AppCompatImageView ivFilterImage;

  @NonNull
  public final AppCompatTextView tvFilterName;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterRoot, @NonNull AppCompatImageView ivFilterImage,
      @NonNull AppCompatTextView tvFilterName) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
    this.ivFilterImage = ivFilterImage;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching depends on attachToParent and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any id is set, so a wrong root type throws ClassCastException instead of the
      // missing-id error.
      ConstraintLayout filterRoot = (ConstraintLayout) rootView;

      // With both children missing, this lookup fails first and iv_filter_image is the id
      // reported.
      id = R.id.iv_filter_image;
      AppCompatImageView ivFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImage == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      AppCompatTextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The root is passed as both rootView and filterRoot.
      return new ItemFilterBinding((ConstraintLayout) rootView, filterRoot, ivFilterImage,
          tvFilterName);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
