/*
 * Wraps the inflated activity_personalized_adaptation_list layout and exposes a FrameLayout child
 * plus mainLayout, which is the RelativeLayout root itself. inflate builds the tree and bind
 * resolves the child by id. Because bind passes the root for both arguments, getRoot and
 * mainLayout always return the same object.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ActivityPersonalizedAdaptationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  private ActivityPersonalizedAdaptationListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedAdaptationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedAdaptationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personalized_adaptation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedAdaptationListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // fragment_container is the only required child, so a missing one is the only way to reach
      // the error below.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // mainLayout is taken from the root itself rather than looked up, so it needs no
      // missing-view check. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new ActivityPersonalizedAdaptationListBinding((RelativeLayout) rootView,
          fragmentContainer, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
