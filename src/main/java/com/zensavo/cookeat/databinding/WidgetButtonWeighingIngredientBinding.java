/*
 * Holds the one image view of the widget_button_weighing_ingredient layout under its
 * ConstraintLayout root. The two inflate methods inflate the layout and bind its root.
 * ViewRecipeDetailIngredientsBinding.bind also calls bind on the included view it finds by
 * R.id.clWeighing. In that case the outer binding stores this binding as its clWeighing field.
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
 * Binding for widget_button_weighing_ingredient.
 */
public final class WidgetButtonWeighingIngredientBinding implements ViewBinding {
  /**
   * This is the root passed to bind. Through the include, that is the view found by
   * R.id.clWeighing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeighing;

  private WidgetButtonWeighingIngredientBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivWeighing) {
    this.rootView = rootView;
    this.ivWeighing = ivWeighing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonWeighingIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonWeighingIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_button_weighing_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonWeighingIngredientBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivWeighing;
      // Searches only under the given root. Through the include, a missing ivWeighing throws from
      // here, before the outer binding checks its remaining views.
      AppCompatImageView ivWeighing = ViewBindings.findChildViewById(rootView, id);
      if (ivWeighing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new WidgetButtonWeighingIngredientBinding((ConstraintLayout) rootView, ivWeighing);
    }
    // id is R.id.ivWeighing, the only lookup. It is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
