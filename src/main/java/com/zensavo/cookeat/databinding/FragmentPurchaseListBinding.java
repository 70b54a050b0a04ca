/*
 * Binds the purchase-list layout to typed references for its toolbar, count text, purchase list
 * and error views under a ConstraintLayout root. The inflate overloads inflate the layout and hand
 * the tree to bind, which finds each of the six views by id in a fixed order. Every view is
 * required: the first one missing stops bind with an exception that names its id. On success the
 * returned holder keeps the same view objects for its whole life.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentPurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to the views it references, so
   * error views can be shown or hidden together through it.
   */
  @NonNull
  public final Group purchaseListError;

  @NonNull
  public final RecyclerView rvPurchases;

  @NonNull
  public final Toolbar tbPurchaseList;

  @NonNull
  public final AppCompatTextView tvPurchaseCount;

  /**
   * Holds an image view, not a text view, as the declared type shows.
   */
  @NonNull
  public final AppCompatImageView tvPurchaseListError;

  @NonNull
  public final AppCompatTextView tvPurchaseListResultErrorDescription;

  private FragmentPurchaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group purchaseListError, @NonNull RecyclerView rvPurchases,
      @NonNull Toolbar tbPurchaseList, @NonNull AppCompatTextView tvPurchaseCount,
      @NonNull AppCompatImageView tvPurchaseListError,
      @NonNull AppCompatTextView tvPurchaseListResultErrorDescription) {
    this.rootView = rootView;
    this.purchaseListError = purchaseListError;
    this.rvPurchases = rvPurchases;
    this.tbPurchaseList = tbPurchaseList;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvPurchaseListError = tvPurchaseListError;
    this.tvPurchaseListResultErrorDescription = tvPurchaseListResultErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent-derived layout params without attaching, so
    // bind always receives the layout's own root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so bind never returns a
    // holder with a null field.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one, here
      // purchase_list_error, is reported.
      id = R.id.purchase_list_error;
      Group purchaseListError = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListError == null) {
        break missingId;
      }

      id = R.id.rvPurchases;
      RecyclerView rvPurchases = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchases == null) {
        break missingId;
      }

      id = R.id.tbPurchaseList;
      Toolbar tbPurchaseList = ViewBindings.findChildViewById(rootView, id);
      if (tbPurchaseList == null) {
        break missingId;
      }

      id = R.id.tvPurchaseCount;
      AppCompatTextView tvPurchaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_list_error;
      AppCompatImageView tvPurchaseListError = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseListError == null) {
        break missingId;
      }

      id = R.id.tv_purchase_list_result_error_description;
      AppCompatTextView tvPurchaseListResultErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseListResultErrorDescription == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new FragmentPurchaseListBinding((ConstraintLayout) rootView, purchaseListError,
          rvPurchases, tbPurchaseList, tvPurchaseCount, tvPurchaseListError,
          tvPurchaseListResultErrorDescription);
    }
    // id is the last id tried, which is the one whose lookup returned null. getResourceName turns
    // it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
