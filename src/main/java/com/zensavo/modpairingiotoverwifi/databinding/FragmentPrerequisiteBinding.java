/*
 * View binding for fragment_prerequisite that holds the root ConstraintLayout and a RecyclerView.
 * inflate inflates the layout unattached, adds it to parent only when attachToParent is true, and
 * then calls bind. bind finds the RecyclerView by id and throws a NullPointerException carrying
 * the id's resource name if it is missing.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modpairingiotoverwifi.R;

public final class FragmentPrerequisiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPrerequisiteItems;

  private FragmentPrerequisiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPrerequisiteItems) {
    this.rootView = rootView;
    this.rvPrerequisiteItems = rvPrerequisiteItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrerequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrerequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which is then
    // attached by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_prerequisite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrerequisiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id resource is rv_prerequisite_items while the field is rvPrerequisiteItems, so a
      // renamed id in the layout has to be matched here.
      id = R.id.rv_prerequisite_items;
      RecyclerView rvPrerequisiteItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPrerequisiteItems == null) {
        break missingId;
      }

      // Casting the root requires fragment_prerequisite to have a ConstraintLayout at its top.
      return new FragmentPrerequisiteBinding((ConstraintLayout) rootView, rvPrerequisiteItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
