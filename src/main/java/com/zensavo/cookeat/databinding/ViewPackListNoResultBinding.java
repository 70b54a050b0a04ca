/*
 * Binds the view_pack_list_no_result layout: an error text view and an error image, both looked up
 * as children, plus clPackListNoResult, which is the ConstraintLayout root itself. bind looks up
 * tvParkListError and then ivPackListError and reports the first absent one by resource name
 * through a NullPointerException. Both inflate calls reach the same bind.
 */
package com.zensavo.cookeat.databinding;

import androidx.appcompat.widget.AppCompatTextView;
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
 * Binding for view_pack_list_no_result.
 */
public final class ViewPackListNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvParkListError;

  /**
   * Holds the same object as rootView and getRoot, because bind passes the cast root for both
   * fields; it is never looked up among the children.
   */
  @NonNull
  public final ConstraintLayout clPackListNoResult;

  @NonNull
  public final AppCompatImageView ivPackListError;

  private ViewPackListNoResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvParkListError, @NonNull ConstraintLayout clPackListNoResult, @NonNull AppCompatImageView ivPackListError) {
    this.rootView = rootView;
    this.tvParkListError = tvParkListError;
    this.clPackListNoResult = clPackListNoResult;
    this.ivPackListError = ivPackListError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackListNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pack_list_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackListNoResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // If both children are absent, the message names tvParkListError, the first lookup.
      id = R.id.tvParkListError;
      AppCompatTextView tvParkListError = ViewBindings.findChildViewById(rootView, id);
      if (tvParkListError == null) {
        break missingId;
      }

      id = R.id.ivPackListError;
      AppCompatImageView ivPackListError = ViewBindings.findChildViewById(rootView, id);
      if (ivPackListError == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for clPackListNoResult; a root that is
      // not a ConstraintLayout throws ClassCastException at the first cast.
      return new ViewPackListNoResultBinding((ConstraintLayout) rootView, tvParkListError, (ConstraintLayout) rootView, ivPackListError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
