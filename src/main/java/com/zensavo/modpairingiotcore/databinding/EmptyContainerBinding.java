/*
 * Wraps the root ConstraintLayout of the empty_container layout as a ViewBinding with no child
 * references. Each inflate overload funnels into bind, which rejects null and casts the view.
 */
package com.zensavo.modpairingiotcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modpairingiotcore.R;

public final class EmptyContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params but still returns the
    // inflated root. When attachToParent is true, the view is added by hand and parent must not be
    // null.
    View root = inflater.inflate(R.layout.empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new EmptyContainerBinding((ConstraintLayout) rootView);
  }
}
