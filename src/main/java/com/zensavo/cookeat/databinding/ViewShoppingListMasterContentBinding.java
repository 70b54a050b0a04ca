/*
 * Holds the four children of the view_shopping_list_master_content layout under a ConstraintLayout
 * root: a ComposeView, a RecyclerView, a create button and a count text view. The two inflate
 * methods inflate the layout and hand its root to bind. bind finds each child by ID in a fixed
 * order and throws on the first one missing. The binding only finds these views; it sets no
 * Compose content and no adapter on them.
 */
package com.zensavo.cookeat.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_shopping_list_master_content.
 */
public final class ViewShoppingListMasterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A host for Jetpack Compose content. Nothing is drawn in it until content is set on it
   * elsewhere.
   */
  @NonNull
  public final ComposeView viewShoppingListSubscribe;

  /**
   * The list view, found by ID only. The binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvShoppingListMaster;

  @NonNull
  public final AppCompatButton btFragmentShoppingListCreate;

  @NonNull
  public final AppCompatTextView tvShoppingListCount;

  private ViewShoppingListMasterContentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView viewShoppingListSubscribe, @NonNull RecyclerView rvShoppingListMaster, @NonNull AppCompatButton btFragmentShoppingListCreate, @NonNull AppCompatTextView tvShoppingListCount) {
    this.rootView = rootView;
    this.viewShoppingListSubscribe = viewShoppingListSubscribe;
    this.rvShoppingListMaster = rvShoppingListMaster;
    this.btFragmentShoppingListCreate = btFragmentShoppingListCreate;
    this.tvShoppingListCount = tvShoppingListCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingListMasterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListMasterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent below only on request. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_shopping_list_master_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListMasterContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Lookups run from viewShoppingListSubscribe to tvShoppingListCount, so the first missing ID
    // in that order is the one reported.
    missingId: {
      id = R.id.viewShoppingListSubscribe;
      ComposeView viewShoppingListSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingListSubscribe == null) {
        break missingId;
      }

      id = R.id.rvShoppingListMaster;
      RecyclerView rvShoppingListMaster = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingListMaster == null) {
        break missingId;
      }

      id = R.id.btFragmentShoppingListCreate;
      AppCompatButton btFragmentShoppingListCreate = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentShoppingListCreate == null) {
        break missingId;
      }

      id = R.id.tvShoppingListCount;
      AppCompatTextView tvShoppingListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingListCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewShoppingListMasterContentBinding((ConstraintLayout) rootView, viewShoppingListSubscribe, rvShoppingListMaster, btFragmentShoppingListCreate, tvShoppingListCount);
    }
    // id still holds the failed lookup's ID. It is resolved to a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
