/*
 * Binds the activity_splash_screen layout: inflate builds the tree, and bind requires its one
 * child container. bind also exposes the RelativeLayout root a second time as rlSettingsActivity.
 * If the container is absent, the labelled block is left and the ID is reported in a
 * NullPointerException.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSplashScreenContainer;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSettingsActivity;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSplashScreenContainer,
      @NonNull RelativeLayout rlSettingsActivity) {
    this.rootView = rootView;
    this.flSplashScreenContainer = flSplashScreenContainer;
    this.rlSettingsActivity = rlSettingsActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the returned root is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fl_splash_screen_container;
      FrameLayout flSplashScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSplashScreenContainer == null) {
        break missingId;
      }

      // The root doubles as this field, so there is no lookup and no failure case. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlSettingsActivity = (RelativeLayout) rootView;

      return new ActivitySplashScreenBinding((RelativeLayout) rootView, flSplashScreenContainer,
          rlSettingsActivity);
    }
    // id still holds fl_splash_screen_container, the only ID that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
