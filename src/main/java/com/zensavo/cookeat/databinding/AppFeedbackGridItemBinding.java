/*
 * Binds the app_feedback_grid_item layout, a CardView root with two image views: the feedback
 * image and a close thumbnail. inflate builds one item's tree and calls bind, which finds both
 * views in order. The first view that is absent stops the lookup and is named in a
 * NullPointerException.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class AppFeedbackGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivAppFeedback;

  @NonNull
  public final AppCompatImageView ivThumbclose;

  /**
   * Reached only from bind once both image views are found.
   */
  private AppFeedbackGridItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivAppFeedback, @NonNull AppCompatImageView ivThumbclose) {
    this.rootView = rootView;
    this.ivAppFeedback = ivAppFeedback;
    this.ivThumbclose = ivThumbclose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFeedbackGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFeedbackGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params without attaching keeps the CardView as the returned root;
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.app_feedback_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFeedbackGridItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // If ivAppFeedback is missing, the block ends at once, so id names iv_app_feedback and
    // iv_thumbclose is never looked up.
    missingId: {
      id = R.id.iv_app_feedback;
      AppCompatImageView ivAppFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivAppFeedback == null) {
        break missingId;
      }

      id = R.id.iv_thumbclose;
      AppCompatImageView ivThumbclose = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbclose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new AppFeedbackGridItemBinding((CardView) rootView, ivAppFeedback, ivThumbclose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
