/*
 * Wraps the user feedback layout, whose root is itself a UserFeedbackWidget, so the binding
 * exposes just that typed root. inflate passes through bind, which rejects null and casts the
 * view. The cast fails with a ClassCastException if the root is some other type.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.userfeedback.view.UserFeedbackWidget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewUserFeedbackBinding implements ViewBinding {
  @NotNull
  private final UserFeedbackWidget rootView;

  private ViewUserFeedbackBinding(@NotNull UserFeedbackWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public UserFeedbackWidget getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewUserFeedbackBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewUserFeedbackBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the optional parent only shapes layout parameters. The later addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewUserFeedbackBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewUserFeedbackBinding((UserFeedbackWidget) rootView);
  }
}
