/*
 * Holds typed references to the four children of the view_rate_comments_button layout: two image
 * views and two text views under a ConstraintLayout root. Callers either inflate the layout with
 * one of the two inflate methods, which both end in bind, or pass an existing root straight to
 * bind. bind looks up each child by ID and builds the binding only when all four are found. Every
 * field is final, so a binding keeps the views it found when it was built.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_rate_comments_button.
 */
public final class ViewRateCommentsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivComments;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvComments;

  private ViewRateCommentsButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivRate, @NonNull AppCompatImageView ivComments, @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvComments) {
    this.rootView = rootView;
    this.ivRate = ivRate;
    this.ivComments = ivComments;
    this.tvRate = tvRate;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateCommentsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateCommentsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved, and attaching is done by
    // hand below. This keeps the returned root as the layout's own root view, not the parent. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_rate_comments_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateCommentsButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The lookups run in this fixed order, so when several views are missing the exception names
    // the first. For example, with ivRate and tvComments both absent, only ivRate is reported.
    missingId: {
      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivComments;
      AppCompatImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvComments;
      AppCompatTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      return new ViewRateCommentsButtonBinding((ConstraintLayout) rootView, ivRate, ivComments, tvRate, tvComments);
    }
    // This is reached only through a break, and id still holds the ID whose lookup failed.
    // getResourceName turns that ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
