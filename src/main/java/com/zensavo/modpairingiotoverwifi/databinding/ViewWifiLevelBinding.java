/*
 * Holds the views of the Wi-Fi level layout: the root, the level image and the lock frame. inflate
 * creates the layout, attaches it only on request and passes it to bind. bind looks up each
 * required child by id and builds the binding only when both are found. Otherwise it throws with
 * the resource name of the first missing id.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Binding for view_wifi_level.
 */
public final class ViewWifiLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView level;

  @NonNull
  public final FrameLayout lock;

  private ViewWifiLevelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView level, @NonNull FrameLayout lock) {
    this.rootView = rootView;
    this.level = level;
    this.lock = lock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWifiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWifiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_wifi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWifiLevelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. For example,
      // if level is missing, the message names R.id.level and lock is never looked up.
      id = R.id.level;
      AppCompatImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.lock;
      FrameLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      return new ViewWifiLevelBinding((ConstraintLayout) rootView, level, lock);
    }
    // Turns the failing id into its resource name through rootView's resources, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
