/*
 * Binds the single tv_timer text view of the view_optigrill_remote_timer layout under a
 * ConstraintLayout root. Both inflate overloads lead to bind, which throws a NullPointerException
 * naming the tv_timer resource when that view is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_optigrill_remote_timer.
 */
public final class ViewOptigrillRemoteTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ViewOptigrillRemoteTimerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptigrillRemoteTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptigrillRemoteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout root; addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_optigrill_remote_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptigrillRemoteTimerBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed: the failure is thrown directly, with
    // the same message form the other bindings use.
    int id = R.id.tv_timer;
    AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
    if (tvTimer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewOptigrillRemoteTimerBinding((ConstraintLayout) rootView, tvTimer);
  }

}
