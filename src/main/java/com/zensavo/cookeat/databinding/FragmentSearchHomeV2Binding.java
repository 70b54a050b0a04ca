/*
 * Creates and checks a typed set of views for the fragment_search_home_v2 layout, rooted in a
 * CoordinatorLayout. bind looks up six required children in order: app bar, collapsing toolbar, a
 * ComposeView, the content include, a header image and a toolbar. It builds the instance only when
 * all are present. The content include is wrapped in its own SubviewSearchHomeV2ContentBinding, so
 * binding this layout also binds that one.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.cookeat.R;

public final class FragmentSearchHomeV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplSearchHomeV2;

  @NonNull
  public final CollapsingToolbarLayout ctlSearchHomeV2;

  @NonNull
  public final ComposeView cvSearchBar;

  /**
   * Holds the nested binding, not the included view itself; the content's views are reached
   * through it.
   */
  @NonNull
  public final SubviewSearchHomeV2ContentBinding iContent;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final Toolbar tbSearchHomeV2;

  private FragmentSearchHomeV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplSearchHomeV2,
      @NonNull CollapsingToolbarLayout ctlSearchHomeV2, @NonNull ComposeView cvSearchBar,
      @NonNull SubviewSearchHomeV2ContentBinding iContent, @NonNull AppCompatImageView ivHeader,
      @NonNull Toolbar tbSearchHomeV2) {
    this.rootView = rootView;
    this.aplSearchHomeV2 = aplSearchHomeV2;
    this.ctlSearchHomeV2 = ctlSearchHomeV2;
    this.cvSearchBar = cvSearchBar;
    this.iContent = iContent;
    this.ivHeader = ivHeader;
    this.tbSearchHomeV2 = tbSearchHomeV2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so attaching never
    // changes which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aplSearchHomeV2;
      AppBarLayout aplSearchHomeV2 = ViewBindings.findChildViewById(rootView, id);
      if (aplSearchHomeV2 == null) {
        break missingId;
      }

      id = R.id.ctlSearchHomeV2;
      CollapsingToolbarLayout ctlSearchHomeV2 = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearchHomeV2 == null) {
        break missingId;
      }

      id = R.id.cvSearchBar;
      // The generic lookup is cast to ComposeView at this assignment. A view of another type under
      // cvSearchBar throws ClassCastException rather than breaking to the missing-ID message.
      ComposeView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      id = R.id.iContent;
      View iContent = ViewBindings.findChildViewById(rootView, id);
      if (iContent == null) {
        break missingId;
      }
      // Runs between the cvSearchBar and ivHeader lookups, so any exception from the nested bind
      // comes before the header image and toolbar are checked.
      SubviewSearchHomeV2ContentBinding binding_iContent = SubviewSearchHomeV2ContentBinding.bind(iContent);

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tbSearchHomeV2;
      Toolbar tbSearchHomeV2 = ViewBindings.findChildViewById(rootView, id);
      if (tbSearchHomeV2 == null) {
        break missingId;
      }

      return new FragmentSearchHomeV2Binding((CoordinatorLayout) rootView, aplSearchHomeV2,
          ctlSearchHomeV2, cvSearchBar, binding_iContent, ivHeader, tbSearchHomeV2);
    }
    // id names the lookup that broke out; if the include itself is absent, the message ends in
    // id/iContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
