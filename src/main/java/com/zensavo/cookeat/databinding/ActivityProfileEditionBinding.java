/*
 * Wraps the inflated activity_profile_edition layout, a RelativeLayout root with one
 * FragmentContainerView, and exposes that container as profileEditionFragment. The inflate
 * overloads create the tree and delegate to bind. bind resolves the container by id and returns a
 * binding, or throws naming the id it could not find.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ActivityProfileEditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView profileEditionFragment;

  private ActivityProfileEditionBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView profileEditionFragment) {
    this.rootView = rootView;
    this.profileEditionFragment = profileEditionFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. The root is added to it below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_profile_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.profileEditionFragment;
      // A null result, meaning no descendant has this id, sends control to the error path with id
      // still set to this container.
      FragmentContainerView profileEditionFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileEditionFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityProfileEditionBinding((RelativeLayout) rootView, profileEditionFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
