/*
 * View binding for the perfect mix shake layout that holds only its ConstraintLayout root, with no
 * child view lookups; it is created by inflating the layout or by binding an already inflated
 * root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zensavo.cookeat.R;

/**
 * Binding for activity_perfect_mix_shake.
 */
public final class ActivityPerfectMixShakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPerfectMixShakeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectMixShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectMixShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it; attachment
    // follows only when requested.
    View root = inflater.inflate(R.layout.activity_perfect_mix_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectMixShakeBinding bind(@NonNull View rootView) {
    // Guards Java callers that pass null despite the annotation, failing with the parameter's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPerfectMixShakeBinding((ConstraintLayout) rootView);
  }

}
