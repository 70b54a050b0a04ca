/*
 * Binds the fragment_dialog_mix_shake_animation layout: a ConstraintLayout root with one required
 * LottieAnimationView. Inflating funnels into bind, which looks up that view and either builds the
 * binding or throws with the missing ID's resource name.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_dialog_mix_shake_animation.
 */
public final class FragmentDialogMixShakeAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animation view, typed as LottieAnimationView, so the layout must use that class under
   * R.id.loader; set once and never null.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * Private, so instances exist only after bind has found the animation view.
   */
  private FragmentDialogMixShakeAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMixShakeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMixShakeAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the returned root; attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.fragment_dialog_mix_shake_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMixShakeAnimationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The only required ID, so a failed bind always reports R.id.loader.
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentDialogMixShakeAnimationBinding((ConstraintLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
