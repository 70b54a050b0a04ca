/*
 * Holds typed references to three image views of the item_user_feedback layout. That layout has no
 * root of its own, so its views live directly in a caller's container. inflate appends them to
 * that container and passes it to bind, which finds ivCloseFeedback, ivLightBulb and ivBackground
 * by ID and stores the container as the root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_user_feedback.
 */
public final class ItemUserFeedbackBinding implements ViewBinding {
  /**
   * This is the container given to inflate or bind, not a view from the layout, so it may hold
   * other children too.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCloseFeedback;

  @NonNull
  public final AppCompatImageView ivLightBulb;

  @NonNull
  public final AppCompatImageView ivBackground;

  private ItemUserFeedbackBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCloseFeedback, @NonNull AppCompatImageView ivLightBulb, @NonNull AppCompatImageView ivBackground) {
    this.rootView = rootView;
    this.ivCloseFeedback = ivCloseFeedback;
    this.ivLightBulb = ivLightBulb;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight to the parent, which is the root.
   */
  @NonNull
  public static ItemUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because this call attaches the views to parent, and bind then
    // searches parent for them.
    inflater.inflate(R.layout.item_user_feedback, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemUserFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Lookups go in the order close, bulb, background. The first missing one breaks out, so the
    // views after it are neither checked nor reported.
    missingId: {
      id = R.id.ivCloseFeedback;
      AppCompatImageView ivCloseFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFeedback == null) {
        break missingId;
      }

      id = R.id.ivLightBulb;
      AppCompatImageView ivLightBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivLightBulb == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      return new ItemUserFeedbackBinding((View) rootView, ivCloseFeedback, ivLightBulb, ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
