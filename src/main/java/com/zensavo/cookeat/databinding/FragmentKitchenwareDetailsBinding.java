/*
 * Binds the fragment_kitchenware_details layout: a toolbar, a collapsing toolbar, an illustration,
 * a buy button and an included scrolling-content layout. bind finds each view by ID in a fixed
 * order. For the included layout it finds that layout's root and hands it to the included layout's
 * own bind, storing the resulting nested binding. Any missing view, in this layout or in the
 * included one, stops binding with a NullPointerException.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_kitchenware_details.
 */
public final class FragmentKitchenwareDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar tbKitchenwareDetails;

  /**
   * A nested binding for an included layout rather than a single view. Its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final IKitchenwareDetailsScrollingContentBinding iKitchenwareDetailsScrollingContent;

  @NonNull
  public final CollapsingToolbarLayout ctlKitchenwareDetails;

  @NonNull
  public final AppCompatImageView ivKitchenwareDetailsIllustration;

  @NonNull
  public final AppCompatButton btKitchenwareDetailsBuyAccessory;

  private FragmentKitchenwareDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar tbKitchenwareDetails, @NonNull IKitchenwareDetailsScrollingContentBinding iKitchenwareDetailsScrollingContent, @NonNull CollapsingToolbarLayout ctlKitchenwareDetails, @NonNull AppCompatImageView ivKitchenwareDetailsIllustration, @NonNull AppCompatButton btKitchenwareDetailsBuyAccessory) {
    this.rootView = rootView;
    this.tbKitchenwareDetails = tbKitchenwareDetails;
    this.iKitchenwareDetailsScrollingContent = iKitchenwareDetailsScrollingContent;
    this.ctlKitchenwareDetails = ctlKitchenwareDetails;
    this.ivKitchenwareDetailsIllustration = ivKitchenwareDetailsIllustration;
    this.btKitchenwareDetailsBuyAccessory = btKitchenwareDetailsBuyAccessory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitchenwareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKitchenwareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing parent gives the root suitable layout parameters,
    // and attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_kitchenware_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitchenwareDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Lookups follow a fixed order with id updated first, so the ID reported after a break is
      // always the earliest missing view.
      id = R.id.tbKitchenwareDetails;
      Toolbar tbKitchenwareDetails = ViewBindings.findChildViewById(rootView, id);
      if (tbKitchenwareDetails == null) {
        break missingId;
      }

      id = R.id.iKitchenwareDetailsScrollingContent;
      // Found as a plain View because it is the root of the included layout, not a widget used
      // directly.
      View iKitchenwareDetailsScrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (iKitchenwareDetailsScrollingContent == null) {
        break missingId;
      }
      // The nested bind looks up the included layout's own views and throws if one of them is
      // missing. That failure names the inner view's ID, not iKitchenwareDetailsScrollingContent.
      IKitchenwareDetailsScrollingContentBinding binding_iKitchenwareDetailsScrollingContent = IKitchenwareDetailsScrollingContentBinding.bind(iKitchenwareDetailsScrollingContent);

      id = R.id.ctlKitchenwareDetails;
      CollapsingToolbarLayout ctlKitchenwareDetails = ViewBindings.findChildViewById(rootView, id);
      if (ctlKitchenwareDetails == null) {
        break missingId;
      }

      id = R.id.ivKitchenwareDetailsIllustration;
      AppCompatImageView ivKitchenwareDetailsIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivKitchenwareDetailsIllustration == null) {
        break missingId;
      }

      id = R.id.btKitchenwareDetailsBuyAccessory;
      AppCompatButton btKitchenwareDetailsBuyAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btKitchenwareDetailsBuyAccessory == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind succeed, so all references passed in
      // are non-null.
      return new FragmentKitchenwareDetailsBinding((ConstraintLayout) rootView, tbKitchenwareDetails, binding_iKitchenwareDetailsScrollingContent, ctlKitchenwareDetails, ivKitchenwareDetailsIllustration, btKitchenwareDetailsBuyAccessory);
    }
    // Turns the failed id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
