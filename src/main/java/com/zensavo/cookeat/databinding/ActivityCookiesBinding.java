/*
 * Holds typed references to the activity_cookies layout: a RelativeLayout root, an AppBarLayout, a
 * FrameLayout container, a Toolbar and a nested SubviewBottomRecipeBinding. bind resolves the
 * children by ID in a fixed order. It builds the nested binding from the view found at
 * subview_bottom before looking up the toolbar. The first lookup that returns null stops the
 * process with a NullPointerException naming its ID.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.cookeat.R;

public final class ActivityCookiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablCookies;

  @NonNull
  public final FrameLayout flCookiesContainer;

  /**
   * A binding object for a nested view group rather than a single view, so its own fields reach
   * the children inside subview_bottom.
   */
  @NonNull
  public final SubviewBottomRecipeBinding subviewBottom;

  @NonNull
  public final Toolbar tbCookies;

  private ActivityCookiesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout ablCookies,
      @NonNull FrameLayout flCookiesContainer, @NonNull SubviewBottomRecipeBinding subviewBottom,
      @NonNull Toolbar tbCookies) {
    this.rootView = rootView;
    this.ablCookies = ablCookies;
    this.flCookiesContainer = flCookiesContainer;
    this.subviewBottom = subviewBottom;
    this.tbCookies = tbCookies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cookies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookiesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order of checks is abl_cookies, fl_cookies_container, subview_bottom, tb_cookies; if
      // several are missing, the first in this order is named.
      id = R.id.abl_cookies;
      AppBarLayout ablCookies = ViewBindings.findChildViewById(rootView, id);
      if (ablCookies == null) {
        break missingId;
      }

      id = R.id.fl_cookies_container;
      FrameLayout flCookiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCookiesContainer == null) {
        break missingId;
      }

      id = R.id.subview_bottom;
      // Found as a plain View because it is wrapped by its own binding next.
      View subviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (subviewBottom == null) {
        break missingId;
      }
      // SubviewBottomRecipeBinding.bind runs before the toolbar lookup, so errors it raises
      // propagate directly and do not go through the missingId branch below.
      SubviewBottomRecipeBinding binding_subviewBottom = SubviewBottomRecipeBinding.bind(subviewBottom);

      id = R.id.tb_cookies;
      Toolbar tbCookies = ViewBindings.findChildViewById(rootView, id);
      if (tbCookies == null) {
        break missingId;
      }

      // All four children were found here, so every public field is non-null. The root must be a
      // RelativeLayout for the cast.
      return new ActivityCookiesBinding((RelativeLayout) rootView, ablCookies, flCookiesContainer,
          binding_subviewBottom, tbCookies);
    }
    // id is the ID of the lookup that returned null, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
