/*
 * Ties the news detail layout to typed view fields. inflate builds the view tree from the layout,
 * adds it to a parent if asked, and hands the root to bind. bind looks up eleven child views by ID
 * and stores them, so a binding exists only when every view was found. getRoot returns the
 * constraint layout at the top.
 */
package com.zensavo.modnews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.modnews.ui.R;

/**
 * Binding for fragment_news_detail.
 */
public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * The root of the layout; bind casts the given view to this type, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablNewsDetails;

  @NonNull
  public final Toolbar tbNewsDetail;

  @NonNull
  public final View vGradientToolbar;

  @NonNull
  public final WebView wvNewsDetails;

  @NonNull
  public final ProgressBar pbNewsDetails;

  @NonNull
  public final AppCompatTextView tvNewsDetailHeaderTitle;

  @NonNull
  public final AppCompatTextView tvNewsDetailHeaderDate;

  @NonNull
  public final CardView cvNewsDetailHeadBis;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NestedScrollView nsvNewsDetail;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so each NonNull
   * field holds a real view.
   */
  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablNewsDetails, @NonNull Toolbar tbNewsDetail, @NonNull View vGradientToolbar, @NonNull WebView wvNewsDetails, @NonNull ProgressBar pbNewsDetails, @NonNull AppCompatTextView tvNewsDetailHeaderTitle, @NonNull AppCompatTextView tvNewsDetailHeaderDate, @NonNull CardView cvNewsDetailHeadBis, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull NestedScrollView nsvNewsDetail, @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.ablNewsDetails = ablNewsDetails;
    this.tbNewsDetail = tbNewsDetail;
    this.vGradientToolbar = vGradientToolbar;
    this.wvNewsDetails = wvNewsDetails;
    this.pbNewsDetails = pbNewsDetails;
    this.tvNewsDetailHeaderTitle = tvNewsDetailHeaderTitle;
    this.tvNewsDetailHeaderDate = tvNewsDetailHeaderDate;
    this.cvNewsDetailHeadBis = cvNewsDetailHeadBis;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.nsvNewsDetail = nsvNewsDetail;
    this.ivHeader = ivHeader;
  }

  /**
   * Returns the top view, the one a fragment gives back as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent is passed only for the root's layout
    // params. With attaching left to the inflater, it would return the parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in declaration order and builds the binding. The order only decides which
   * missing ID gets reported first.
   */
  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Labeled block: each break skips the return and falls through to the error below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.ablNewsDetails;
      // findChildViewById searches below rootView, so the views may sit at any depth of the
      // layout.
      AppBarLayout ablNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (ablNewsDetails == null) {
        break missingId;
      }

      id = R.id.tbNewsDetail;
      Toolbar tbNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbNewsDetail == null) {
        break missingId;
      }

      id = R.id.vGradientToolbar;
      View vGradientToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vGradientToolbar == null) {
        break missingId;
      }

      id = R.id.wvNewsDetails;
      WebView wvNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (wvNewsDetails == null) {
        break missingId;
      }

      id = R.id.pbNewsDetails;
      ProgressBar pbNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbNewsDetails == null) {
        break missingId;
      }

      id = R.id.tvNewsDetailHeaderTitle;
      AppCompatTextView tvNewsDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsDetailHeaderDate;
      AppCompatTextView tvNewsDetailHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailHeaderDate == null) {
        break missingId;
      }

      id = R.id.cvNewsDetailHeadBis;
      CardView cvNewsDetailHeadBis = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsDetailHeadBis == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.nsvNewsDetail;
      NestedScrollView nsvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvNewsDetail == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, ablNewsDetails, tbNewsDetail, vGradientToolbar, wvNewsDetails, pbNewsDetails, tvNewsDetailHeaderTitle, tvNewsDetailHeaderDate, cvNewsDetailHeadBis, collapsingToolbarLayout, nsvNewsDetail, ivHeader);
    }
    // Reached only after a break. Turns the numeric id into its resource name, in the form
    // package:id/ivHeader, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers get a failure and never a binding
    // with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
