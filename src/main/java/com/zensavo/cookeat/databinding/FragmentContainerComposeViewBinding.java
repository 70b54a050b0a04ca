/*
 * Binds the fragment_container_compose_view layout: a ConstraintLayout root holding one required
 * ComposeView. Both inflate overloads route through bind, which looks up R.id.cpView and builds
 * the binding only when that lookup succeeds.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_container_compose_view.
 */
public final class FragmentContainerComposeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child view; never null on a constructed binding, because bind throws before
   * construction if it is absent.
   */
  @NonNull
  public final ComposeView cpView;

  /**
   * Private, so bind is the sole path to an instance.
   */
  private FragmentContainerComposeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView cpView) {
    this.rootView = rootView;
    this.cpView = cpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_container_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerComposeViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // With one required ID, any failure message names cpView.
      id = R.id.cpView;
      ComposeView cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new FragmentContainerComposeViewBinding((ConstraintLayout) rootView, cpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
