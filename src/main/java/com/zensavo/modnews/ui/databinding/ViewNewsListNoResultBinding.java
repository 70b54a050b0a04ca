/*
 * Ties the empty news list layout to its image and text views. It can be bound on its own through
 * inflate, or from an including layout that passes the included root to bind. Either way, both
 * views must be found by ID, or an exception names the one missing.
 */
package com.zensavo.modnews.ui.databinding;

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
import com.zensavo.modnews.ui.R;

/**
 * Binding for view_news_list_no_result.
 */
public final class ViewNewsListNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewsListEmpty;

  @NonNull
  public final AppCompatTextView tvNewsListEmpty;

  private ViewNewsListNoResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivNewsListEmpty, @NonNull AppCompatTextView tvNewsListEmpty) {
    this.rootView = rootView;
    this.ivNewsListEmpty = ivNewsListEmpty;
    this.tvNewsListEmpty = tvNewsListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsListNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is this layout itself; attaching to parent
    // is done just after.
    View root = inflater.inflate(R.layout.view_news_list_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used directly by the list binding for the included view, so the IDs below must exist inside
   * the included layout.
   */
  @NonNull
  public static ViewNewsListNoResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The image is looked up first, so when both views are absent the image's ID is the one
      // reported.
      id = R.id.ivNewsListEmpty;
      AppCompatImageView ivNewsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsListEmpty == null) {
        break missingId;
      }

      id = R.id.tvNewsListEmpty;
      AppCompatTextView tvNewsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsListEmpty == null) {
        break missingId;
      }

      // Root cast: an included root that is not a ConstraintLayout fails here.
      return new ViewNewsListNoResultBinding((ConstraintLayout) rootView, ivNewsListEmpty, tvNewsListEmpty);
    }
    // id still holds the lookup that failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
