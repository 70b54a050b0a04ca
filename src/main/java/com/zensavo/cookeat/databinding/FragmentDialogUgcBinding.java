/*
 * Gives typed access to the views of the fragment_dialog_ugc layout: a message, two action texts
 * and two loading frames. Each inflate overload inflates the layout and passes its root to bind,
 * which either returns a binding or throws naming the first view it could not find.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_dialog_ugc.
 */
public final class FragmentDialogUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView positiveAction;

  @NonNull
  public final AppCompatTextView negativeAction;

  @NonNull
  public final FrameLayout groupLoading;

  @NonNull
  public final FrameLayout loading;

  private FragmentDialogUgcBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView message, @NonNull AppCompatTextView positiveAction, @NonNull AppCompatTextView negativeAction, @NonNull FrameLayout groupLoading, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.message = message;
    this.positiveAction = positiveAction;
    this.negativeAction = negativeAction;
    this.groupLoading = groupLoading;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUgcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout parameters that fit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_ugc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUgcBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup. After a break it therefore holds the ID of the first
      // view that was missing, and the views after it are never searched.
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positiveAction;
      AppCompatTextView positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.negativeAction;
      AppCompatTextView negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.groupLoading;
      FrameLayout groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentDialogUgcBinding((ConstraintLayout) rootView, message, positiveAction, negativeAction, groupLoading, loading);
    }
    // If message is absent, id is still R.id.message and the exception text ends with that view's
    // full resource name, in the form package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
