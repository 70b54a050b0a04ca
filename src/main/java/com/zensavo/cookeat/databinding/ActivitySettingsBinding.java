/*
 * Binds the activity_settings layout: inflate builds the view tree, and bind fetches the app bar,
 * main container, optional detail container and toolbar by ID, then stores them beside the root.
 * The root itself is also exposed as rlSettingsActivity. Lookups run in a fixed order inside a
 * labelled block. The first required view that is absent ends the block and turns into an
 * exception naming it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.cookeat.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout alSettings;

  @NonNull
  public final FrameLayout flSettingsContainer;

  /**
   * Null when the inflated layout variant lacks this container, so callers must check it before
   * use.
   */
  @Nullable
  public final FrameLayout flSettingsDetailContainer;

  /**
   * Same object as the root view, not a child of it.
   */
  @NonNull
  public final View rlSettingsActivity;

  @NonNull
  public final Toolbar tbSettings;

  private ActivitySettingsBinding(@NonNull View rootView, @NonNull AppBarLayout alSettings,
      @NonNull FrameLayout flSettingsContainer,
      @Nullable FrameLayout flSettingsDetailContainer, @NonNull View rlSettingsActivity,
      @NonNull Toolbar tbSettings) {
    this.rootView = rootView;
    this.alSettings = alSettings;
    this.flSettingsContainer = flSettingsContainer;
    this.flSettingsDetailContainer = flSettingsDetailContainer;
    this.rlSettingsActivity = rlSettingsActivity;
    this.tbSettings = tbSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so the return value is
    // always the inflated root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so at the break it still names the view that was not
    // found. For example, if the app bar and main container exist but the toolbar does not, the
    // message names tb_settings.
    missingId: {
      id = R.id.al_settings;
      AppBarLayout alSettings = ViewBindings.findChildViewById(rootView, id);
      if (alSettings == null) {
        break missingId;
      }

      id = R.id.fl_settings_container;
      FrameLayout flSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSettingsContainer == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      FrameLayout flSettingsDetailContainer = ViewBindings.findChildViewById(rootView,
          R.id.fl_settings_detail_container);

      // The root serves as this view, so no search is done and this step cannot fail.
      View rlSettingsActivity = rootView;

      id = R.id.tb_settings;
      Toolbar tbSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbSettings == null) {
        break missingId;
      }

      // Reached only when all three required lookups succeed; the detail container may still be
      // null here.
      return new ActivitySettingsBinding(rootView, alSettings, flSettingsContainer,
          flSettingsDetailContainer, rlSettingsActivity, tbSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
