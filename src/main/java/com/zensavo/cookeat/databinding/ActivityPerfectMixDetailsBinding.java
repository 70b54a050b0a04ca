/*
 * Wraps the inflated activity_perfect_mix_details layout, whose root is a RelativeLayout, and
 * keeps a direct reference to its FragmentContainerView child. Both inflate overloads build the
 * view tree and end in bind. bind finds the child by id and either returns the binding or throws,
 * and because the constructor is private it is the only way to get an instance.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ActivityPerfectMixDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPerfectMixDetails;

  private ActivityPerfectMixDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentPerfectMixDetails) {
    this.rootView = rootView;
    this.fragmentPerfectMixDetails = fragmentPerfectMixDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectMixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectMixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // it without adding the view. Since addView below is called on parent, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfect_mix_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectMixDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.fragmentPerfectMixDetails;
      FragmentContainerView fragmentPerfectMixDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPerfectMixDetails == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPerfectMixDetailsBinding((RelativeLayout) rootView,
          fragmentPerfectMixDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
