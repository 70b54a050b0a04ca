/*
 * Binds the item_search_home_v2_bottom_compose layout, a root ConstraintLayout with a single
 * ComposeView, cpViewSearchPerfectMixSubscription. The binding only exposes that ComposeView; its
 * composable content is supplied by the code holding the binding. inflate passes the new tree to
 * bind, which checks for the ComposeView before building the binding.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_search_home_v2_bottom_compose.
 */
public final class ItemSearchHomeV2BottomComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a ComposeView so callers can set composable content inside this view-based item.
   */
  @NonNull
  public final ComposeView cpViewSearchPerfectMixSubscription;

  private ItemSearchHomeV2BottomComposeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView cpViewSearchPerfectMixSubscription) {
    this.rootView = rootView;
    this.cpViewSearchPerfectMixSubscription = cpViewSearchPerfectMixSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHomeV2BottomComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHomeV2BottomComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_search_home_v2_bottom_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHomeV2BottomComposeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // A single lookup means a failed bind always reports cpViewSearchPerfectMixSubscription.
    missingId: {
      id = R.id.cpViewSearchPerfectMixSubscription;
      ComposeView cpViewSearchPerfectMixSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cpViewSearchPerfectMixSubscription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemSearchHomeV2BottomComposeBinding((ConstraintLayout) rootView, cpViewSearchPerfectMixSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
