/*
 * Wraps the fragment_family_selection layout, exposing its root and one RecyclerView as typed
 * fields; inflate builds the tree and passes it to bind, which throws a NullPointerException
 * naming the ID when the list is absent.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for fragment_family_selection.
 */
public final class FragmentFamilySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView familiesRecyclerView;

  private FragmentFamilySelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView familiesRecyclerView) {
    this.rootView = rootView;
    this.familiesRecyclerView = familiesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family_selection, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // findChildViewById returns null when no view under the root carries this ID, which sends
      // control to the throw below.
      id = R.id.familiesRecyclerView;
      RecyclerView familiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familiesRecyclerView == null) {
        break missingId;
      }

      return new FragmentFamilySelectionBinding((ConstraintLayout) rootView, familiesRecyclerView);
    }
    // getResourceName gives the package:type/name form of the ID, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
