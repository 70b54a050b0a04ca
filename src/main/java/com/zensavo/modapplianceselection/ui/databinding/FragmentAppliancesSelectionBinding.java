/*
 * Gives typed, final references to the views of the fragment_appliances_selection layout, so a
 * caller reads them as fields instead of looking each one up. Both inflate overloads build the
 * view tree and end in bind, which finds every required child by ID and constructs the holder only
 * when all are present. bind can also be called on a tree that was inflated elsewhere.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for fragment_appliances_selection.
 */
public final class FragmentAppliancesSelectionBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton selectApplianceButton;

  @NonNull
  public final RecyclerView appliancesRecyclerView;

  @NonNull
  public final ProgressBar loader;

  private FragmentAppliancesSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton selectApplianceButton, @NonNull RecyclerView appliancesRecyclerView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.selectApplianceButton = selectApplianceButton;
    this.appliancesRecyclerView = appliancesRecyclerView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppliancesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppliancesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_appliances_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppliancesSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the ID that failed; if several
      // views are absent, the first in this order is reported.
      id = R.id.selectApplianceButton;
      AppCompatButton selectApplianceButton = ViewBindings.findChildViewById(rootView, id);
      if (selectApplianceButton == null) {
        break missingId;
      }

      id = R.id.appliancesRecyclerView;
      RecyclerView appliancesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appliancesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAppliancesSelectionBinding((ConstraintLayout) rootView, selectApplianceButton, appliancesRecyclerView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
