/*
 * Binds fragment_bottom_navigation: a RelativeLayout root holding a BottomNavigationView and an
 * on-air group made of a RelativeLayout container, four image views and two text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the eight ids in
 * declaration order and builds the binding only if each one is present. A missing id stops the
 * sequence and surfaces as a NullPointerException with that id's resource name, so callers never
 * receive a binding with a null field.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensavo.cookeat.R;

public final class FragmentBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageView onAirAppliance;

  @NonNull
  public final AppCompatImageView onAirApplianceState;

  @NonNull
  public final AppCompatImageView onAirBackground;

  @NonNull
  public final AppCompatImageView onAirBadge;

  @NonNull
  public final RelativeLayout onAirContainer;

  @NonNull
  public final AppCompatTextView onAirDownloadProgress;

  @NonNull
  public final AppCompatTextView onAirTimer;

  /**
   * Private, so every instance comes from bind after all eight views have been found.
   */
  private FragmentBottomNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull AppCompatImageView onAirAppliance,
      @NonNull AppCompatImageView onAirApplianceState,
      @NonNull AppCompatImageView onAirBackground, @NonNull AppCompatImageView onAirBadge,
      @NonNull RelativeLayout onAirContainer,
      @NonNull AppCompatTextView onAirDownloadProgress, @NonNull AppCompatTextView onAirTimer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.onAirAppliance = onAirAppliance;
    this.onAirApplianceState = onAirApplianceState;
    this.onAirBackground = onAirBackground;
    this.onAirBadge = onAirBadge;
    this.onAirContainer = onAirContainer;
    this.onAirDownloadProgress = onAirDownloadProgress;
    this.onAirTimer = onAirTimer;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the inflater returns the root itself, and
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this one labeled block, so the eight lookups share a single error
    // path after it.
    missingId: {
      // id is set before each lookup so that it names the failing view after a break. For example,
      // if both bottomNavigation and onAirBadge are missing, the message names bottomNavigation,
      // because it is checked first.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.onAirAppliance;
      AppCompatImageView onAirAppliance = ViewBindings.findChildViewById(rootView, id);
      if (onAirAppliance == null) {
        break missingId;
      }

      id = R.id.onAirApplianceState;
      AppCompatImageView onAirApplianceState = ViewBindings.findChildViewById(rootView, id);
      if (onAirApplianceState == null) {
        break missingId;
      }

      id = R.id.onAirBackground;
      AppCompatImageView onAirBackground = ViewBindings.findChildViewById(rootView, id);
      if (onAirBackground == null) {
        break missingId;
      }

      id = R.id.onAirBadge;
      AppCompatImageView onAirBadge = ViewBindings.findChildViewById(rootView, id);
      if (onAirBadge == null) {
        break missingId;
      }

      id = R.id.onAirContainer;
      RelativeLayout onAirContainer = ViewBindings.findChildViewById(rootView, id);
      if (onAirContainer == null) {
        break missingId;
      }

      id = R.id.onAirDownloadProgress;
      AppCompatTextView onAirDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (onAirDownloadProgress == null) {
        break missingId;
      }

      id = R.id.onAirTimer;
      AppCompatTextView onAirTimer = ViewBindings.findChildViewById(rootView, id);
      if (onAirTimer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new FragmentBottomNavigationBinding((RelativeLayout) rootView, bottomNavigation,
          onAirAppliance, onAirApplianceState, onAirBackground, onAirBadge, onAirContainer,
          onAirDownloadProgress, onAirTimer);
    }
    // Converts the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
