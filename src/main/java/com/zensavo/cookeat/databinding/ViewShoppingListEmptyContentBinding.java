/*
 * Holds the two children of the view_shopping_list_empty_content layout: an action button and an
 * image, under a ConstraintLayout root. The two inflate methods inflate the layout and pass its
 * root to bind. bind looks up both children by ID before building the binding, and throws naming
 * the first one it cannot find.
 */
package com.zensavo.cookeat.databinding;

import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_shopping_list_empty_content.
 */
public final class ViewShoppingListEmptyContentBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btShoppingListEmptyAction;

  @NonNull
  public final AppCompatImageView ivShoppingListEmptyImage;

  private ViewShoppingListEmptyContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btShoppingListEmptyAction, @NonNull AppCompatImageView ivShoppingListEmptyImage) {
    this.rootView = rootView;
    this.btShoppingListEmptyAction = btShoppingListEmptyAction;
    this.ivShoppingListEmptyImage = ivShoppingListEmptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingListEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added to parent below only on request. parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_shopping_list_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListEmptyContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // btShoppingListEmptyAction is checked first. If it and the image are both missing, only the
    // button's ID is reported.
    missingId: {
      id = R.id.btShoppingListEmptyAction;
      AppCompatButton btShoppingListEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (btShoppingListEmptyAction == null) {
        break missingId;
      }

      id = R.id.ivShoppingListEmptyImage;
      AppCompatImageView ivShoppingListEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingListEmptyImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new ViewShoppingListEmptyContentBinding((ConstraintLayout) rootView, btShoppingListEmptyAction, ivShoppingListEmptyImage);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
