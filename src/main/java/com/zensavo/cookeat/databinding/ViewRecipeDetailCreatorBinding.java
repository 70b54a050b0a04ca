/*
 * Holds typed references to the five children of the view_recipe_detail_creator layout under a
 * ConstraintLayout root: two text views, an image view, a CardView and an image button. The two
 * inflate methods both hand the inflated root to bind. bind looks up each child by ID in a fixed
 * order and throws, naming the first missing ID, before any binding is built. The binding is
 * therefore either complete or never returned.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_recipe_detail_creator.
 */
public final class ViewRecipeDetailCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCreatorTitle;

  @NonNull
  public final AppCompatImageView ivCreatorIcon;

  @NonNull
  public final AppCompatTextView tvCreatorDescription;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageButton ibCreatorArrow;

  private ViewRecipeDetailCreatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCreatorTitle, @NonNull AppCompatImageView ivCreatorIcon, @NonNull AppCompatTextView tvCreatorDescription, @NonNull CardView cvRoot, @NonNull AppCompatImageButton ibCreatorArrow) {
    this.rootView = rootView;
    this.tvCreatorTitle = tvCreatorTitle;
    this.ivCreatorIcon = ivCreatorIcon;
    this.tvCreatorDescription = tvCreatorDescription;
    this.cvRoot = cvRoot;
    this.ibCreatorArrow = ibCreatorArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeDetailCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Only when attachToParent is true is the root added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_recipe_detail_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeDetailCreatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The checks run from tvCreatorTitle down to ibCreatorArrow. If both ivCreatorIcon and cvRoot
    // are missing, the message reports only ivCreatorIcon.
    missingId: {
      id = R.id.tvCreatorTitle;
      AppCompatTextView tvCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorTitle == null) {
        break missingId;
      }

      id = R.id.ivCreatorIcon;
      AppCompatImageView ivCreatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorIcon == null) {
        break missingId;
      }

      id = R.id.tvCreatorDescription;
      AppCompatTextView tvCreatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorDescription == null) {
        break missingId;
      }

      // cvRoot is looked up like any other child, despite its name. The binding's root stays the
      // view that was passed in.
      id = R.id.cvRoot;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.ibCreatorArrow;
      AppCompatImageButton ibCreatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibCreatorArrow == null) {
        break missingId;
      }

      // The cast only succeeds if the layout's top view is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new ViewRecipeDetailCreatorBinding((ConstraintLayout) rootView, tvCreatorTitle, ivCreatorIcon, tvCreatorDescription, cvRoot, ibCreatorArrow);
    }
    // id is left at the failed lookup's ID by the break. getResourceName turns it into a name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
