/*
 * Holds typed references to the activity_configuration layout: a RelativeLayout root, an
 * AppBarLayout, a FrameLayout container and a Toolbar. bind resolves the children by ID and also
 * exposes the root a second time as rlSettingsActivity. A lookup that returns null breaks out and
 * raises a NullPointerException naming that ID.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.cookeat.R;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flConfigurationContainer;

  @NonNull
  public final RelativeLayout rlSettingsActivity;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flConfigurationContainer,
      @NonNull RelativeLayout rlSettingsActivity, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flConfigurationContainer = flConfigurationContainer;
    this.rlSettingsActivity = rlSettingsActivity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout itself. A true flag requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run as appBarLayout, fl_configuration_container, then toolbar, and the first
      // missing one is the one reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_configuration_container;
      FrameLayout flConfigurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flConfigurationContainer == null) {
        break missingId;
      }

      // rlSettingsActivity is the root itself, so it needs no lookup and no null check; getRoot
      // and this field return the same object.
      RelativeLayout rlSettingsActivity = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast twice to the same type, once for rootView and once already held in
      // rlSettingsActivity, so both fields refer to one view.
      return new ActivityConfigurationBinding((RelativeLayout) rootView, appBarLayout,
          flConfigurationContainer, rlSettingsActivity, toolbar);
    }
    // Reached only when a lookup failed; id holds that view's ID, which is turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
