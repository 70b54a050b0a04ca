/*
 * Wraps the root RelativeLayout of the activity_pairing_iot layout as a ViewBinding that holds no
 * child view references. Both inflate overloads end in bind, which checks the view and wraps it.
 */
package com.zensavo.modpairingiotcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modpairingiotcore.R;

public final class ActivityPairingIotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPairingIotBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view itself rather than the
    // parent. Adding it by hand afterwards, when attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pairing_iot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingIotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with a ClassCastException.
    return new ActivityPairingIotBinding((RelativeLayout) rootView);
  }
}
