/*
 * Binds the branded products layout: a ConstraintLayout root holding an inner container, a
 * background image and three product images. inflate creates the tree from
 * R.layout.view_branded_products and passes the root to bind. bind finds each view by ID and
 * throws a NullPointerException naming the first one missing. Every field is final and set once in
 * the private constructor.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewBrandedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandedProductContainer;

  @NonNull
  public final AppCompatImageView ivBrandedProductBackground;

  @NonNull
  public final AppCompatImageView ivBrandedProductOne;

  @NonNull
  public final AppCompatImageView ivBrandedProductThree;

  @NonNull
  public final AppCompatImageView ivBrandedProductTwo;

  private ViewBrandedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrandedProductContainer,
      @NonNull AppCompatImageView ivBrandedProductBackground,
      @NonNull AppCompatImageView ivBrandedProductOne,
      @NonNull AppCompatImageView ivBrandedProductThree,
      @NonNull AppCompatImageView ivBrandedProductTwo) {
    this.rootView = rootView;
    this.clBrandedProductContainer = clBrandedProductContainer;
    this.ivBrandedProductBackground = ivBrandedProductBackground;
    this.ivBrandedProductOne = ivBrandedProductOne;
    this.ivBrandedProductThree = ivBrandedProductThree;
    this.ivBrandedProductTwo = ivBrandedProductTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, and not the parent, because attachToRoot is false; a non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_branded_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandedProductsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup for the error message. ivBrandedProductThree is searched before
    // ivBrandedProductTwo. For example, if both are absent, only R.id.ivBrandedProductThree is
    // reported.
    missingId: {
      id = R.id.clBrandedProductContainer;
      ConstraintLayout clBrandedProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBrandedProductContainer == null) {
        break missingId;
      }

      id = R.id.ivBrandedProductBackground;
      AppCompatImageView ivBrandedProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandedProductBackground == null) {
        break missingId;
      }

      id = R.id.ivBrandedProductOne;
      AppCompatImageView ivBrandedProductOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandedProductOne == null) {
        break missingId;
      }

      id = R.id.ivBrandedProductThree;
      AppCompatImageView ivBrandedProductThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandedProductThree == null) {
        break missingId;
      }

      id = R.id.ivBrandedProductTwo;
      AppCompatImageView ivBrandedProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandedProductTwo == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ViewBrandedProductsBinding((ConstraintLayout) rootView, clBrandedProductContainer,
          ivBrandedProductBackground, ivBrandedProductOne, ivBrandedProductThree,
          ivBrandedProductTwo);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
