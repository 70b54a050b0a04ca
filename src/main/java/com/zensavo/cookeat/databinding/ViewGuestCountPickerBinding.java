/*
 * Binds the view_guest_count_picker layout: a ConstraintLayout root with btPlus, btMinus and
 * tvGuestCount. Both inflate overloads create the root and call bind. bind resolves the three
 * views by ID in that order and returns a holder whose fields are all non-null. No click or count
 * logic lives here.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_guest_count_picker.
 */
public final class ViewGuestCountPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPlus;

  @NonNull
  public final AppCompatButton btMinus;

  @NonNull
  public final AppCompatTextView tvGuestCount;

  private ViewGuestCountPickerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btPlus, @NonNull AppCompatButton btMinus, @NonNull AppCompatTextView tvGuestCount) {
    this.rootView = rootView;
    this.btPlus = btPlus;
    this.btMinus = btMinus;
    this.tvGuestCount = tvGuestCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestCountPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestCountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only contributes layout params. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_guest_count_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestCountPickerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Example: if btMinus is missing, id is set to R.id.btMinus, the lookup returns null, the
    // block is left, and tvGuestCount is never looked up.
    missingId: {
      id = R.id.btPlus;
      AppCompatButton btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.btMinus;
      AppCompatButton btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.tvGuestCount;
      AppCompatTextView tvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewGuestCountPickerBinding((ConstraintLayout) rootView, btPlus, btMinus, tvGuestCount);
    }
    // The message names the ID that failed, resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
