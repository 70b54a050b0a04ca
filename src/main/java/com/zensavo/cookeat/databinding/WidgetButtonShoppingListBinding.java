/*
 * Holds the one image view of the widget_button_shopping_list layout under its ConstraintLayout
 * root. Either inflate method inflates the layout and then calls bind on its root.
 * ViewRecipeDetailIngredientsBinding.bind also calls bind on the included view it finds by
 * R.id.clShoppingList.
 */
package com.zensavo.cookeat.databinding;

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
 * Binding for widget_button_shopping_list.
 */
public final class WidgetButtonShoppingListBinding implements ViewBinding {
  /**
   * When bound through the include, this is the included view the outer binding found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The search stays under this binding's root. When bound from the ingredients binding, this
   * field can differ from that binding's own ivShoppingList field, which is searched from the
   * outer root.
   */
  @NonNull
  public final AppCompatImageView ivShoppingList;

  private WidgetButtonShoppingListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivShoppingList) {
    this.rootView = rootView;
    this.ivShoppingList = ivShoppingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView below runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_button_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonShoppingListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivShoppingList;
      AppCompatImageView ivShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new WidgetButtonShoppingListBinding((ConstraintLayout) rootView, ivShoppingList);
    }
    // Reached only when ivShoppingList is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
