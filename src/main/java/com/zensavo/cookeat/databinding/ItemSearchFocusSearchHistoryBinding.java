/*
 * Binds the item_search_focus_search_history layout: a root ConstraintLayout with two text views,
 * tvTitle and tvFilter. Both inflate overloads end in bind, which checks for the two text views
 * and either returns a binding holding them or throws, naming the absent one.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_search_focus_search_history.
 */
public final class ItemSearchFocusSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvFilter;

  private ItemSearchFocusSearchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFocusSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFocusSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below, so the parent only feeds layout params. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_focus_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFocusSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // tv_title is looked up before tv_filter, so if both are missing the message names tv_title.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Resource IDs here use snake case (tv_filter) while the fields use camel case (tvFilter).
      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ItemSearchFocusSearchHistoryBinding((ConstraintLayout) rootView, tvTitle, tvFilter);
    }
    // The resource name comes from the view's own Resources, giving a form such as
    // com.zensavo.cookeat:id/tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
