/*
 * Wraps a layout whose root is a BrandedAutoScrollingImagesView, exposing nothing but that root.
 * inflate creates it from R.layout.view_auto_scrolling_images and passes it to bind. bind
 * null-checks the root and casts it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.widget.autoscrollingimages.BrandedAutoScrollingImagesView;

public final class ViewAutoScrollingImagesBinding implements ViewBinding {
  @NonNull
  private final BrandedAutoScrollingImagesView rootView;

  private ViewAutoScrollingImagesBinding(@NonNull BrandedAutoScrollingImagesView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BrandedAutoScrollingImagesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoScrollingImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoScrollingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the new view and not the parent.
    View root = inflater.inflate(R.layout.view_auto_scrolling_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoScrollingImagesBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a BrandedAutoScrollingImagesView or this throws ClassCastException.
    return new ViewAutoScrollingImagesBinding((BrandedAutoScrollingImagesView) rootView);
  }
}
