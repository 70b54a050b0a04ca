/*
 * Binds the loader block layout, which exposes only its ConstraintLayout root and no child views.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * hand it to bind, which only checks for null and casts.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewUiBlockLoaderBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  private ViewUiBlockLoaderBinding(@NotNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewUiBlockLoaderBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewUiBlockLoaderBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ui_block_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewUiBlockLoaderBinding bind(@NotNull View rootView) {
    // Fires only when a caller ignores the annotation and passes null. No child lookups follow, so
    // any ConstraintLayout binds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewUiBlockLoaderBinding((ConstraintLayout) rootView);
  }
}
