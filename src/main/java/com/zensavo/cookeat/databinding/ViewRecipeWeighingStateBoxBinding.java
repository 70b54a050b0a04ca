/*
 * Binds the weighing state box layout: one image view and one text view under a given root.
 * inflate attaches the layout's views to the caller's parent and binds that parent. bind throws
 * when either id is absent, naming the first one it finds missing.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewRecipeWeighingStateBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

 @NonNull public final AppCompatImageView ivState;

  @NonNull public final AppCompatTextView tvState;

  private ViewRecipeWeighingStateBoxBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeWeighingStateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a NullPointerException with the message "parent" before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches immediately, so the layout's views become children of parent.
    inflater.inflate(R.layout.view_recipe_weighing_state_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeWeighingStateBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_state is checked before tv_state, so when both are missing the message names iv_state.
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

      return new ViewRecipeWeighingStateBoxBinding(rootView, ivState, tvState);
    }
    // Converts the failed id into its package:type/entry resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
