/*
 * View binding for the pairing find-code screen: it inflates the layout or wraps an existing root,
 * then looks up its toolbar by ID. The toolbar is required, so bind either returns a binding with
 * both views set or throws naming the missing ID.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for activity_pairing_find_code.
 */
public final class ActivityPairingFindCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar tbIotPairingFindCode;

  private ActivityPairingFindCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar tbIotPairingFindCode) {
    this.rootView = rootView;
    this.tbIotPairingFindCode = tbIotPairingFindCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingFindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingFindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so the root keeps that parent's layout params;
    // addView attaches it only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_pairing_find_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingFindCodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tbIotPairingFindCode;
      Toolbar tbIotPairingFindCode = ViewBindings.findChildViewById(rootView, id);
      if (tbIotPairingFindCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPairingFindCodeBinding((ConstraintLayout) rootView, tbIotPairingFindCode);
    }
    // The ID's full resource name goes into the message so the absent toolbar is easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
