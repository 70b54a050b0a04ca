/*
 * Wraps the inflated activity_personalized_adaptation_presentation layout and exposes only its
 * RelativeLayout root via getRoot, with no child references. Both inflate overloads funnel into
 * bind, which null-checks and casts the root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class ActivityPersonalizedAdaptationPresentationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPersonalizedAdaptationPresentationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedAdaptationPresentationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedAdaptationPresentationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent supplying layout params. addView below attaches
    // it only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_personalized_adaptation_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedAdaptationPresentationBinding bind(@NonNull View rootView) {
    // Rejects null up front, since casting null succeeds and would leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPersonalizedAdaptationPresentationBinding((RelativeLayout) rootView);
  }
}
