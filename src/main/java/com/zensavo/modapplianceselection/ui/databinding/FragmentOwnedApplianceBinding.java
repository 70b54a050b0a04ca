/*
 * Holds typed references to the views of the fragment_owned_appliance layout: two lists, a button,
 * a title, a progress bar and several FrameLayout containers, all under a ConstraintLayout root.
 * The inflate overloads create the tree and hand it to bind, which resolves every required child
 * by ID in a fixed order and throws on the first one it cannot find. The constructor is private
 * and is called only from bind after every lookup has returned non-null, so a built instance has
 * every field set.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for fragment_owned_appliance.
 */
public final class FragmentOwnedApplianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appliancesRecyclerView;

  /**
   * Same type as appliancesRecyclerView, so code that uses both must pick the right one by name,
   * not by type.
   */
  @NonNull
  public final RecyclerView appliancesSelectedRecyclerView;

  @NonNull
  public final AppCompatButton finishButton;

  @NonNull
  public final AppCompatTextView myAppliancesTitle;

  @NonNull
  public final FrameLayout appliancesSelectedRootView;

  @NonNull
  public final FrameLayout addAppliancesContainer;

  @NonNull
  public final FrameLayout selectedProductsDivider;

  @NonNull
  public final FrameLayout discoverModeView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout mainContentContainer;

  /**
   * Two RecyclerViews and five FrameLayouts share parameter types, so swapped arguments still
   * compile; the call at the end of bind must keep this exact order.
   */
  private FragmentOwnedApplianceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appliancesRecyclerView, @NonNull RecyclerView appliancesSelectedRecyclerView, @NonNull AppCompatButton finishButton, @NonNull AppCompatTextView myAppliancesTitle, @NonNull FrameLayout appliancesSelectedRootView, @NonNull FrameLayout addAppliancesContainer, @NonNull FrameLayout selectedProductsDivider, @NonNull FrameLayout discoverModeView, @NonNull ProgressBar loader, @NonNull FrameLayout mainContentContainer) {
    this.rootView = rootView;
    this.appliancesRecyclerView = appliancesRecyclerView;
    this.appliancesSelectedRecyclerView = appliancesSelectedRecyclerView;
    this.finishButton = finishButton;
    this.myAppliancesTitle = myAppliancesTitle;
    this.appliancesSelectedRootView = appliancesSelectedRootView;
    this.addAppliancesContainer = addAppliancesContainer;
    this.selectedProductsDivider = selectedProductsDivider;
    this.discoverModeView = discoverModeView;
    this.loader = loader;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnedApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnedApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build matching layout params for the
    // root; attaching is kept false and done explicitly below.
    View root = inflater.inflate(R.layout.fragment_owned_appliance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnedApplianceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after any break the throw below reports exactly
      // the view that was not found; with several absent, the earliest in this sequence is the one
      // reported.
      id = R.id.appliancesRecyclerView;
      RecyclerView appliancesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appliancesRecyclerView == null) {
        break missingId;
      }

      id = R.id.appliancesSelectedRecyclerView;
      RecyclerView appliancesSelectedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appliancesSelectedRecyclerView == null) {
        break missingId;
      }

      id = R.id.finishButton;
      AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.myAppliancesTitle;
      AppCompatTextView myAppliancesTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAppliancesTitle == null) {
        break missingId;
      }

      id = R.id.appliancesSelectedRootView;
      FrameLayout appliancesSelectedRootView = ViewBindings.findChildViewById(rootView, id);
      if (appliancesSelectedRootView == null) {
        break missingId;
      }

      id = R.id.addAppliancesContainer;
      FrameLayout addAppliancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAppliancesContainer == null) {
        break missingId;
      }

      id = R.id.selectedProductsDivider;
      FrameLayout selectedProductsDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductsDivider == null) {
        break missingId;
      }

      id = R.id.discoverModeView;
      FrameLayout discoverModeView = ViewBindings.findChildViewById(rootView, id);
      if (discoverModeView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainContentContainer;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentOwnedApplianceBinding((ConstraintLayout) rootView, appliancesRecyclerView, appliancesSelectedRecyclerView, finishButton, myAppliancesTitle, appliancesSelectedRootView, addAppliancesContainer, selectedProductsDivider, discoverModeView, loader, mainContentContainer);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
