/*
 * Binds the card layout that summarizes one chosen appliance, giving typed access to its
 * connection-state Compose view, its product image, and its name, capacity and accessories texts.
 * Callers either use one of the inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every child once, so the fields hold fixed
 * references for the life of the binding. If a child is missing, it throws with the resource name
 * of the first one it cannot find.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modapplianceselection.ui.R;

/**
 * A view containing information of a selected appliance
 */
public final class ViewApplianceSelectionV3SummaryApplianceBinding implements ViewBinding {
  /**
   * The inflated card itself, returned by getRoot; bind casts the passed root to CardView, so the
   * layout's top element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ComposeView cvApplianceConnectionState;

  @NonNull
  public final AppCompatImageView ivASV3SummaryProductImage;

  @NonNull
  public final AppCompatTextView tvASV3SummaryProductAccessories;

  @NonNull
  public final AppCompatTextView tvASV3SummaryProductCapacity;

  @NonNull
  public final AppCompatTextView tvASV3SummaryProductName;

  private ViewApplianceSelectionV3SummaryApplianceBinding(@NonNull CardView rootView,
      @NonNull ComposeView cvApplianceConnectionState,
      @NonNull AppCompatImageView ivASV3SummaryProductImage,
      @NonNull AppCompatTextView tvASV3SummaryProductAccessories,
      @NonNull AppCompatTextView tvASV3SummaryProductCapacity,
      @NonNull AppCompatTextView tvASV3SummaryProductName) {
    this.rootView = rootView;
    this.cvApplianceConnectionState = cvApplianceConnectionState;
    this.ivASV3SummaryProductImage = ivASV3SummaryProductImage;
    this.tvASV3SummaryProductAccessories = tvASV3SummaryProductAccessories;
    this.tvASV3SummaryProductCapacity = tvASV3SummaryProductCapacity;
    this.tvASV3SummaryProductName = tvASV3SummaryProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplianceSelectionV3SummaryApplianceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplianceSelectionV3SummaryApplianceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done below instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_appliance_selection_v3_summary_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplianceSelectionV3SummaryApplianceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. The checks run in field order, so if both the image and the name are missing, the
    // image id is the one reported.
    missingId: {
      id = R.id.cvApplianceConnectionState;
      ComposeView cvApplianceConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (cvApplianceConnectionState == null) {
        break missingId;
      }

      id = R.id.ivASV3SummaryProductImage;
      AppCompatImageView ivASV3SummaryProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivASV3SummaryProductImage == null) {
        break missingId;
      }

      id = R.id.tvASV3SummaryProductAccessories;
      AppCompatTextView tvASV3SummaryProductAccessories = ViewBindings.findChildViewById(rootView, id);
      if (tvASV3SummaryProductAccessories == null) {
        break missingId;
      }

      id = R.id.tvASV3SummaryProductCapacity;
      AppCompatTextView tvASV3SummaryProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvASV3SummaryProductCapacity == null) {
        break missingId;
      }

      id = R.id.tvASV3SummaryProductName;
      AppCompatTextView tvASV3SummaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvASV3SummaryProductName == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ViewApplianceSelectionV3SummaryApplianceBinding((CardView) rootView,
          cvApplianceConnectionState, ivASV3SummaryProductImage, tvASV3SummaryProductAccessories,
          tvASV3SummaryProductCapacity, tvASV3SummaryProductName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
