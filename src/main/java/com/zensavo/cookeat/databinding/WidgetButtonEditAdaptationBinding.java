/*
 * Holds the one image view of the widget_button_edit_adaptation layout under its ConstraintLayout
 * root. The layout can be inflated on its own through either inflate method, both of which end in
 * bind. ViewRecipeDetailIngredientsBinding.bind also calls bind directly on the included view it
 * finds by R.id.clEditAdaptation.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for widget_button_edit_adaptation.
 */
public final class WidgetButtonEditAdaptationBinding implements ViewBinding {
  /**
   * When the layout is used as an include, this is the included view the outer binding found, not
   * a freshly inflated one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditAdaptation;

  private WidgetButtonEditAdaptationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivEditAdaptation) {
    this.rootView = rootView;
    this.ivEditAdaptation = ivEditAdaptation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonEditAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonEditAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.widget_button_edit_adaptation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonEditAdaptationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivEditAdaptation;
      // The search starts from the root given to bind. For an include, that means only under the
      // included view.
      AppCompatImageView ivEditAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAdaptation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Through an
      // include, that exception reaches the outer binding's caller.
      return new WidgetButtonEditAdaptationBinding((ConstraintLayout) rootView, ivEditAdaptation);
    }
    // id is R.id.ivEditAdaptation here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
