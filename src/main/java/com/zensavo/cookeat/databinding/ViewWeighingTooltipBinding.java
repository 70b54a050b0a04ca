/*
 * Binds the weighing tooltip layout, a FrameLayout root holding the target weight text. The root
 * plays two roles: it is the binding root and also the flTooltipTargetWeight field, so both fields
 * refer to the same view. Inflation follows the usual path: inflate unattached, optionally add to
 * a parent, then bind.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewWeighingTooltipBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root by a cast, not by an id lookup.
   */
  @NotNull
  public final FrameLayout flTooltipTargetWeight;

  @NotNull
  public final AppCompatTextView tvTargetWeight;

  private ViewWeighingTooltipBinding(@NotNull FrameLayout rootView,
      @NotNull FrameLayout flTooltipTargetWeight, @NotNull AppCompatTextView tvTargetWeight) {
    this.rootView = rootView;
    this.flTooltipTargetWeight = flTooltipTargetWeight;
    this.tvTargetWeight = tvTargetWeight;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewWeighingTooltipBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewWeighingTooltipBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_weighing_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewWeighingTooltipBinding bind(@NotNull View rootView) {
    // Each lookup stores its id so that the first missing child can be reported.
    int id;
    missingId: {
      // Taken by cast, not lookup, so it cannot be missing and sets no id. A root that is not a
      // FrameLayout fails here with a ClassCastException before tv_target_weight is searched.
      FrameLayout flTooltipTargetWeight = (FrameLayout) rootView;

      id = R.id.tv_target_weight;
      AppCompatTextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      return new ViewWeighingTooltipBinding((FrameLayout) rootView, flTooltipTargetWeight,
          tvTargetWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
