/*
 * Binds the guest count picker, a loading ProgressBar and a done button of the
 * view_onboarding_v2_profile_edition_guest_count layout, rooted in a ConstraintLayout. Every path
 * goes through bind, which resolves vPicker, then pb_loader, then btDone. It fails with a
 * NullPointerException naming the first absent ID before any binding object is built.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView;

/**
 * Binding for view_onboarding_v2_profile_edition_guest_count.
 */
public final class ViewOnboardingV2ProfileEditionGuestCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GuestCountPickerView vPicker;

  /**
   * Its layout ID is pb_loader, which differs from the field name; bind refers to it as
   * R.id.pb_loader.
   */
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatButton btDone;

  private ViewOnboardingV2ProfileEditionGuestCountBinding(@NonNull ConstraintLayout rootView, @NonNull GuestCountPickerView vPicker, @NonNull ProgressBar pbLoader, @NonNull AppCompatButton btDone) {
    this.rootView = rootView;
    this.vPicker = vPicker;
    this.pbLoader = pbLoader;
    this.btDone = btDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingV2ProfileEditionGuestCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingV2ProfileEditionGuestCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, so bind always
    // sees the layout root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_onboarding_v2_profile_edition_guest_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingV2ProfileEditionGuestCountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.vPicker;
      GuestCountPickerView vPicker = ViewBindings.findChildViewById(rootView, id);
      if (vPicker == null) {
        break missingId;
      }

      // A missing loader is reported by its resource name, pb_loader, not by the field name.
      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.btDone;
      AppCompatButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewOnboardingV2ProfileEditionGuestCountBinding((ConstraintLayout) rootView, vPicker, pbLoader, btDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
