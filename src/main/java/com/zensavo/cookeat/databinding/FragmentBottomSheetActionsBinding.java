/*
 * Wraps fragment_bottom_sheet_actions, whose whole content is one LinearLayout root. bind does no
 * id lookups: it checks only that the root is non-null and casts it, so clRoot and getRoot()
 * return the same object.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class FragmentBottomSheetActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRoot;

  private FragmentBottomSheetActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetActionsBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps both @NonNull fields
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout clRoot = (LinearLayout) rootView;

    return new FragmentBottomSheetActionsBinding((LinearLayout) rootView, clRoot);
  }
}
