/*
 * Binds the weighing state box, a state icon and a state label. It has no standalone inflate: the
 * layout is inflated straight into a required parent, and that parent becomes the binding's root.
 * getRoot therefore returns the container, not a view from the layout.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

import org.jetbrains.annotations.NotNull;

public final class ViewWeighingStateBoxBinding implements ViewBinding {
  @NotNull
  private final View rootView;

  @NotNull
  public final AppCompatImageView ivState;

  @NotNull
  public final AppCompatTextView tvState;

  private ViewWeighingStateBoxBinding(@NotNull View rootView, @NotNull AppCompatImageView ivState,
      @NotNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvState = tvState;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewWeighingStateBoxBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, so the children end up
    // under parent, where bind finds them.
    inflater.inflate(R.layout.view_weighing_state_box, parent);
    return ViewWeighingStateBoxBinding.bind(parent);
  }

  @NotNull
  public static ViewWeighingStateBoxBinding bind(@NotNull View rootView) {
    // Each lookup stores its id so that the first missing child can be reported.
    int id;
    // A missing iv_state skips the tv_state lookup. Either way id holds the failing id when the
    // block is left, and the throw below names it.
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ViewWeighingStateBoxBinding(rootView, ivState, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
