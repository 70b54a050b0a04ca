/*
 * Binds the subview_appliance_detail_information layout to typed fields for its RecyclerView and
 * its FrameLayout under a ConstraintLayout root. inflate creates the views and calls bind, and
 * bind throws a NullPointerException naming the first required ID it cannot find.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for subview_appliance_detail_information.
 */
public final class SubviewApplianceDetailInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final FrameLayout firmwareUpdate;

  private SubviewApplianceDetailInformationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView dataList, @NonNull FrameLayout firmwareUpdate) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.firmwareUpdate = firmwareUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewApplianceDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so adding the returned root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewApplianceDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent only shapes layout params, and the explicit addView below
    // handles attachToParent.
    View root = inflater.inflate(R.layout.subview_appliance_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewApplianceDetailInformationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Looked up before firmwareUpdate, so if both are absent the message names this one.
      id = R.id.dataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.firmwareUpdate;
      FrameLayout firmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdate == null) {
        break missingId;
      }

      return new SubviewApplianceDetailInformationBinding((ConstraintLayout) rootView, dataList, firmwareUpdate);
    }
    // id still holds the ID whose lookup returned null, and getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
