/*
 * Wraps the fragment_myuniverse_user_status_related layout, whose only required child is a
 * FrameLayout held in flRoot, next to the ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind must find flRoot below the root, or it throws a NullPointerException
 * naming the missing ID.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_myuniverse_user_status_related.
 */
public final class FragmentMyuniverseUserStatusRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private FragmentMyuniverseUserStatusRelatedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyuniverseUserStatusRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the returned root
    // has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyuniverseUserStatusRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myuniverse_user_status_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyuniverseUserStatusRelatedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // bind can also be called on a view that is already inflated; that view must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMyuniverseUserStatusRelatedBinding((ConstraintLayout) rootView, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
