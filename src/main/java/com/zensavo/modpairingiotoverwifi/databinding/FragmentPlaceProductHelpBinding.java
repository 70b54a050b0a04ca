/*
 * View binding for fragment_place_product_help whose only named child is the Lottie view
 * imageOrAnimation. inflate inflates the layout unattached, adds it to parent when attachToParent
 * is true, and passes the root to bind. bind looks up imageOrAnimation by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zensavo.modpairingiotoverwifi.R;

public final class FragmentPlaceProductHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageOrAnimation;

  private FragmentPlaceProductHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageOrAnimation) {
    this.rootView = rootView;
    this.imageOrAnimation = imageOrAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceProductHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceProductHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, so the returned view is the layout root
    // that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_place_product_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceProductHelpBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so on failure id always names imageOrAnimation.
    missingId: {
      id = R.id.imageOrAnimation;
      LottieAnimationView imageOrAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageOrAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPlaceProductHelpBinding((ConstraintLayout) rootView, imageOrAnimation);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
