/*
 * Wraps the root of the view_kitchenware_details_kitchenware_list_tile layout, a ComposeView with
 * no child views bound. The inflate overloads create it and pass it to bind, which checks it for
 * null and stores it as the only reference.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.zensavo.cookeat.R;

/**
 * Binding for view_kitchenware_details_kitchenware_list_tile.
 */
public final class ViewKitchenwareDetailsKitchenwareListTileBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ViewKitchenwareDetailsKitchenwareListTileBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKitchenwareDetailsKitchenwareListTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKitchenwareDetailsKitchenwareListTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_kitchenware_details_kitchenware_list_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKitchenwareDetailsKitchenwareListTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a ComposeView.
    return new ViewKitchenwareDetailsKitchenwareListTileBinding((ComposeView) rootView);
  }

}
