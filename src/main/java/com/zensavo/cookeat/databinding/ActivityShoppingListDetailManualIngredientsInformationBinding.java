/*
 * Binds the activity_shopping_list_detail_manual_ingredients_information layout, rooted in a
 * CoordinatorLayout, and exposes its done button, collapsing toolbar, header image, toolbar and
 * description text. inflate builds the tree and calls bind. bind looks up the five views in a
 * fixed order; all are required, and the object is built only when every lookup succeeds. Any
 * absent view leaves the labelled block with id set to that view and ends in a
 * NullPointerException.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.cookeat.R;

public final class ActivityShoppingListDetailManualIngredientsInformationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btDone;

  @NonNull
  public final CollapsingToolbarLayout ctlShoppingListMaster;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final Toolbar tbShoppingListDetailManualIngredientsInformation;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Private: the only caller is bind, so every argument here has already passed its null check.
   */
  private ActivityShoppingListDetailManualIngredientsInformationBinding(
      @NonNull CoordinatorLayout rootView, @NonNull AppCompatButton btDone,
      @NonNull CollapsingToolbarLayout ctlShoppingListMaster,
      @NonNull AppCompatImageView ivHeader,
      @NonNull Toolbar tbShoppingListDetailManualIngredientsInformation,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.ctlShoppingListMaster = ctlShoppingListMaster;
    this.ivHeader = ivHeader;
    this.tbShoppingListDetailManualIngredientsInformation = tbShoppingListDetailManualIngredientsInformation;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListDetailManualIngredientsInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListDetailManualIngredientsInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps parent's layout params and returns this
    // layout's root. Attaching happens below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_list_detail_manual_ingredients_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListDetailManualIngredientsInformationBinding bind(
      @NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // id is reassigned before each lookup so the code after the block reports the right view. With
    // btDone and ctlShoppingListMaster present but ivHeader absent, id holds R.id.ivHeader when
    // the break fires, and the later lookups never run.
    missingId: {
      id = R.id.btDone;
      AppCompatButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.ctlShoppingListMaster;
      CollapsingToolbarLayout ctlShoppingListMaster = ViewBindings.findChildViewById(rootView, id);
      if (ctlShoppingListMaster == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tbShoppingListDetailManualIngredientsInformation;
      Toolbar tbShoppingListDetailManualIngredientsInformation = ViewBindings.findChildViewById(rootView, id);
      if (tbShoppingListDetailManualIngredientsInformation == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout root is a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityShoppingListDetailManualIngredientsInformationBinding((CoordinatorLayout) rootView, btDone, ctlShoppingListMaster, ivHeader, tbShoppingListDetailManualIngredientsInformation, tvDescription);
    }
    // Reached only through a break; getResourceName gives the full resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
