/*
 * Wraps a layout whose only view is a ComposeView, so a screen can host Compose content through
 * the view binding pattern. inflate loads the layout and hands the root to bind, which uses that
 * same view as both the binding's root and its composeViewContainer.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modapplianceselection.ui.R;

/**
 * Layout displaying a compose view
 */
public final class ViewComposeContainerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeViewContainer;

  private ViewComposeContainerBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeViewContainer) {
    this.rootView = rootView;
    this.composeViewContainer = composeViewContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_compose_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComposeContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so rootView must be a ComposeView or this cast throws
    // ClassCastException.
    ComposeView composeViewContainer = (ComposeView) rootView;

    return new ViewComposeContainerBinding((ComposeView) rootView, composeViewContainer);
  }
}
