/*
 * Wraps the inflated activity_purchase_list layout and exposes only its ConstraintLayout root,
 * through getRoot. Both inflate overloads create the tree and pass it to bind, which checks for
 * null and casts, since no child views are referenced.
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

public final class ActivityPurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPurchaseListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while the root stays detached. addView below runs only for
    // attachToParent true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseListBinding bind(@NonNull View rootView) {
    // Catches null before the cast, which would otherwise succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPurchaseListBinding((ConstraintLayout) rootView);
  }
}
