/*
 * Binds the views of the fragment_onboardingv2_features layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id and builds the instance through the private
 * constructor. bind can also be called directly on a root that was already inflated. Every field
 * is final and set once, so a binding keeps pointing at the views it found when it was created.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.widget.TileWidget;

public final class FragmentOnboardingv2FeaturesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatImageButton btSkip;

  /**
   * Not found by a child lookup: bind stores the root itself here, so this field and getRoot share
   * one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvWelcomeMessage;

  @NonNull
  public final TileWidget vFirstTile;

  @NonNull
  public final TileWidget vSecondTile;

  @NonNull
  public final TileWidget vThirdTile;

  private FragmentOnboardingv2FeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatImageButton btSkip,
      @NonNull ConstraintLayout clContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvWelcomeMessage,
      @NonNull TileWidget vFirstTile, @NonNull TileWidget vSecondTile,
      @NonNull TileWidget vThirdTile) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.clContainer = clContainer;
    this.nestedScrollView = nestedScrollView;
    this.tvHeader = tvHeader;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.vFirstTile = vFirstTile;
    this.vSecondTile = vSecondTile;
    this.vThirdTile = vThirdTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2FeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2FeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent without adding the view, and the add happens below only when asked for; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so attaching does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2FeaturesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // id is written before each lookup, so when a lookup fails and breaks out, id names the first
    // missing view in this order; for example, with btNext present and btSkip absent, id holds
    // R.id.btSkip and the later lookups are never tried.
    missingId: {
      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btSkip;
      AppCompatImageButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      // The root itself fills clContainer, and this cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      AppCompatTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.vFirstTile;
      TileWidget vFirstTile = ViewBindings.findChildViewById(rootView, id);
      if (vFirstTile == null) {
        break missingId;
      }

      id = R.id.vSecondTile;
      TileWidget vSecondTile = ViewBindings.findChildViewById(rootView, id);
      if (vSecondTile == null) {
        break missingId;
      }

      id = R.id.vThirdTile;
      TileWidget vThirdTile = ViewBindings.findChildViewById(rootView, id);
      if (vThirdTile == null) {
        break missingId;
      }

      return new FragmentOnboardingv2FeaturesBinding((ConstraintLayout) rootView, btNext, btSkip,
          clContainer, nestedScrollView, tvHeader, tvWelcomeMessage, vFirstTile, vSecondTile,
          vThirdTile);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
