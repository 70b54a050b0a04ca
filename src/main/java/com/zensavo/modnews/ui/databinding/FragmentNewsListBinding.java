/*
 * Ties the news list layout to its recycler view, its toolbar and an included empty-result view.
 * bind finds each view by ID. The included view is then bound with its own binding, so its inner
 * views are checked too. A missing view stops binding with an exception that names it.
 */
package com.zensavo.modnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modnews.ui.R;

/**
 * Binding for fragment_news_list.
 */
public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewsList;

  /**
   * Binding of the included no-result layout rather than a plain view, which gives direct access
   * to its image and text.
   */
  @NonNull
  public final ViewNewsListNoResultBinding vNewsListNoResult;

  @NonNull
  public final Toolbar tbNewsList;

  private FragmentNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvNewsList, @NonNull ViewNewsListNoResultBinding vNewsListNoResult, @NonNull Toolbar tbNewsList) {
    this.rootView = rootView;
    this.rvNewsList = rvNewsList;
    this.vNewsListNoResult = vNewsListNoResult;
    this.tbNewsList = tbNewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's root even when a parent is given;
    // attaching follows by hand.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // A failed lookup breaks out with id set to the view that was not found.
    missingId: {
      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = R.id.vNewsListNoResult;
      View vNewsListNoResult = ViewBindings.findChildViewById(rootView, id);
      if (vNewsListNoResult == null) {
        break missingId;
      }
      // Binds the included layout at once. If its own children are missing, its bind throws with
      // their ID before the toolbar is looked up.
      ViewNewsListNoResultBinding binding_vNewsListNoResult = ViewNewsListNoResultBinding.bind(vNewsListNoResult);

      id = R.id.tbNewsList;
      Toolbar tbNewsList = ViewBindings.findChildViewById(rootView, id);
      if (tbNewsList == null) {
        break missingId;
      }

      // The cast needs the top view of the layout to be a ConstraintLayout.
      return new FragmentNewsListBinding((ConstraintLayout) rootView, rvNewsList, binding_vNewsListNoResult, tbNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
