/*
 * Wraps the bottom navigation badge layout, whose root is a ConstraintLayout with no referenced
 * children. inflate builds it from R.layout.view_bottom_navigation_badge, and bind only
 * null-checks and casts the root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class ViewBottomNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewBottomNavigationBadgeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the badge root itself; attaching, when requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.view_bottom_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ViewBottomNavigationBadgeBinding((ConstraintLayout) rootView);
  }
}
