/*
 * Binds the view_inspiration_news layout: a ConstraintLayout root containing ivBlockNewsSeeAll,
 * rvBlockNews and tvBlockNewsTitle. The inflate overloads produce the root and pass it to bind,
 * which resolves the three children by ID in that order. bind either returns a holder with all
 * three fields set or throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_inspiration_news.
 */
public final class ViewInspirationNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlockNewsSeeAll;

  @NonNull
  public final RecyclerView rvBlockNews;

  @NonNull
  public final AppCompatTextView tvBlockNewsTitle;

  private ViewInspirationNewsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBlockNewsSeeAll, @NonNull RecyclerView rvBlockNews, @NonNull AppCompatTextView tvBlockNewsTitle) {
    this.rootView = rootView;
    this.ivBlockNewsSeeAll = ivBlockNewsSeeAll;
    this.rvBlockNews = rvBlockNews;
    this.tvBlockNewsTitle = tvBlockNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspirationNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspirationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView below attaches the root,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_inspiration_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspirationNewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The block is a labeled statement, not a loop. break jumps to the error path after it, while
    // the return inside ends the method on success.
    missingId: {
      id = R.id.ivBlockNewsSeeAll;
      AppCompatImageView ivBlockNewsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockNewsSeeAll == null) {
        break missingId;
      }

      // Example: if rvBlockNews is absent, id now holds R.id.rvBlockNews, so that is the ID
      // reported and tvBlockNewsTitle is never searched.
      id = R.id.rvBlockNews;
      RecyclerView rvBlockNews = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockNews == null) {
        break missingId;
      }

      id = R.id.tvBlockNewsTitle;
      AppCompatTextView tvBlockNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNewsTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewInspirationNewsBinding((ConstraintLayout) rootView, ivBlockNewsSeeAll, rvBlockNews, tvBlockNewsTitle);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
