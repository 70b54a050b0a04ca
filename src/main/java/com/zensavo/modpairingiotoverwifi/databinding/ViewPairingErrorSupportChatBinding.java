/*
 * Wraps the root of the support-chat error layout, which exposes no child views. inflate creates
 * the view unattached and adds it to parent only on request. It then hands the view to bind, which
 * checks for null and casts it to ConstraintLayout.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Binding for view_pairing_error_support_chat.
 */
public final class ViewPairingErrorSupportChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewPairingErrorSupportChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPairingErrorSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPairingErrorSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view is added below only when asked. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_pairing_error_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPairingErrorSupportChatBinding bind(@NonNull View rootView) {
    // Checks the annotated parameter at run time, since Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast needs the view to be the layout's root ConstraintLayout. Any other view type throws
    // ClassCastException.
    return new ViewPairingErrorSupportChatBinding((ConstraintLayout) rootView);
  }

}
