/*
 * Ties the empty news detail layout to its title and text views. inflate builds the layout without
 * attaching it, adds it to a parent if asked, and passes the root to bind. bind finds both text
 * views by ID, or throws with the name of the first one missing.
 */
package com.zensavo.modnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modnews.ui.R;

/**
 * Binding for fragment_news_detail_empty.
 */
public final class FragmentNewsDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNewsDetailEmptyTitle;

  @NonNull
  public final AppCompatTextView tvNewsDetailEmptyText;

  private FragmentNewsDetailEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvNewsDetailEmptyTitle, @NonNull AppCompatTextView tvNewsDetailEmptyText) {
    this.rootView = rootView;
    this.tvNewsDetailEmptyTitle = tvNewsDetailEmptyTitle;
    this.tvNewsDetailEmptyText = tvNewsDetailEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the view returned is this layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_news_detail_empty, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view, which skips the
    // return.
    missingId: {
      id = R.id.tvNewsDetailEmptyTitle;
      AppCompatTextView tvNewsDetailEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsDetailEmptyText;
      AppCompatTextView tvNewsDetailEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailEmptyText == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout fails here.
      return new FragmentNewsDetailEmptyBinding((ConstraintLayout) rootView, tvNewsDetailEmptyTitle, tvNewsDetailEmptyText);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
