/*
 * Binds the fragment_dialog_purchase_list_error layout: a ConstraintLayout root with a close image
 * view and an add-product button. Both inflate overloads end in bind, which finds the two IDs,
 * close first, and passes them to the private constructor. A missing ID ends bind with a
 * NullPointerException naming it, so no half-filled binding is ever returned.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_dialog_purchase_list_error.
 */
public final class FragmentDialogPurchaseListErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv_close, the same ID the meal-planning binding uses. The lookup is scoped to
   * this layout's rootView, so the two do not clash.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatButton btAddProduct;

  /**
   * Called only by bind with both views already confirmed non-null.
   */
  private FragmentDialogPurchaseListErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatButton btAddProduct) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btAddProduct = btAddProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPurchaseListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPurchaseListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; the parent, if any, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_dialog_purchase_list_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPurchaseListErrorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each search, so if both views are missing, the error names only iv_close,
      // which is checked first.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btAddProduct;
      AppCompatButton btAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btAddProduct == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new FragmentDialogPurchaseListErrorBinding((ConstraintLayout) rootView, ivClose, btAddProduct);
    }
    // Converts the ID held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
