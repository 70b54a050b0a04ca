/*
 * Wraps the shimmering recipes placeholder layout, whose root is a ShimmerFrameLayout, and exposes
 * its placeholder views as typed final fields. Either inflate overload builds the tree from
 * R.layout.subview_recipes_placeholder and hands the root to bind. bind looks up each required
 * child by ID and throws a NullPointerException naming the first one absent. The references are
 * set once in the private constructor and never change.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zensavo.cookeat.R;

public final class SubviewRecipesPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View cardimg1;

  @NonNull
  public final View cardimg2;

  @NonNull
  public final View cardimgtitle1;

  @NonNull
  public final View cardimgtitle2;

  @NonNull
  public final CardView cvProfilePartnerRecipesTilePlaceHolder1;

  @NonNull
  public final CardView cvProfilePartnerRecipesTilePlaceHolder2;

  @NonNull
  public final ShimmerFrameLayout sflProfilePartnerRecipesLoader;

  @NonNull
  public final View tvProfilePartnerRecipesTitlePlaceHolder;

  private SubviewRecipesPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cardimg1, @NonNull View cardimg2, @NonNull View cardimgtitle1,
      @NonNull View cardimgtitle2, @NonNull CardView cvProfilePartnerRecipesTilePlaceHolder1,
      @NonNull CardView cvProfilePartnerRecipesTilePlaceHolder2,
      @NonNull ShimmerFrameLayout sflProfilePartnerRecipesLoader,
      @NonNull View tvProfilePartnerRecipesTitlePlaceHolder) {
    this.rootView = rootView;
    this.cardimg1 = cardimg1;
    this.cardimg2 = cardimg2;
    this.cardimgtitle1 = cardimgtitle1;
    this.cardimgtitle2 = cardimgtitle2;
    this.cvProfilePartnerRecipesTilePlaceHolder1 = cvProfilePartnerRecipesTilePlaceHolder1;
    this.cvProfilePartnerRecipesTilePlaceHolder2 = cvProfilePartnerRecipesTilePlaceHolder2;
    this.sflProfilePartnerRecipesLoader = sflProfilePartnerRecipesLoader;
    this.tvProfilePartnerRecipesTitlePlaceHolder = tvProfilePartnerRecipesTitlePlaceHolder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewRecipesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewRecipesPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // instead of the inflated root, and bind needs the root. The parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.subview_recipes_placeholder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewRecipesPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and the first failure breaks out to the exception below. For
    // example, if cardimg1 exists but cardimg2 does not, the block exits with id equal to
    // R.id.cardimg2.
    missingId: {
      id = R.id.cardimg1;
      View cardimg1 = ViewBindings.findChildViewById(rootView, id);
      if (cardimg1 == null) {
        break missingId;
      }

      id = R.id.cardimg2;
      View cardimg2 = ViewBindings.findChildViewById(rootView, id);
      if (cardimg2 == null) {
        break missingId;
      }

      id = R.id.cardimgtitle1;
      View cardimgtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (cardimgtitle1 == null) {
        break missingId;
      }

      id = R.id.cardimgtitle2;
      View cardimgtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (cardimgtitle2 == null) {
        break missingId;
      }

      id = R.id.cvProfilePartnerRecipesTilePlaceHolder1;
      CardView cvProfilePartnerRecipesTilePlaceHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePartnerRecipesTilePlaceHolder1 == null) {
        break missingId;
      }

      id = R.id.cvProfilePartnerRecipesTilePlaceHolder2;
      CardView cvProfilePartnerRecipesTilePlaceHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePartnerRecipesTilePlaceHolder2 == null) {
        break missingId;
      }

      // No lookup is needed because the root is this loader, so it is cast directly. A root of
      // another type throws ClassCastException rather than the missing-ID error.
      ShimmerFrameLayout sflProfilePartnerRecipesLoader = (ShimmerFrameLayout) rootView;

      id = R.id.tvProfilePartnerRecipesTitlePlaceHolder;
      View tvProfilePartnerRecipesTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePartnerRecipesTitlePlaceHolder == null) {
        break missingId;
      }

      return new SubviewRecipesPlaceholderBinding((ShimmerFrameLayout) rootView, cardimg1, cardimg2,
          cardimgtitle1, cardimgtitle2, cvProfilePartnerRecipesTilePlaceHolder1,
          cvProfilePartnerRecipesTilePlaceHolder2, sflProfilePartnerRecipesLoader,
          tvProfilePartnerRecipesTitlePlaceHolder);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
