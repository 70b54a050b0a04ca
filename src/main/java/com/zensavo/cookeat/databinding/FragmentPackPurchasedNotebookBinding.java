/*
 * Wraps the inflated CardView-rooted layout and keeps direct references to nine of its children,
 * one of which is a nested binding for an included error layout. Both inflate overloads lead into
 * bind. bind looks up each child by id in a fixed order. It either builds the instance from all of
 * them or throws, naming the first id it could not find. Callers keep the instance and read its
 * final fields instead of repeating view lookups.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.widget.tile.NotebookTile;

public final class FragmentPackPurchasedNotebookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final AppCompatButton btSeeRecipes;

  /**
   * Holds the nested binding built from the included view, not the raw view, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final ViewCreateNotebookErrorBinding includeNotebookError;

  @NonNull
  public final AppCompatImageButton ivNotebookCloseScreen;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NotebookTile nbTile;

  @NonNull
  public final ScrollView svSubscriptionPurchased;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FragmentPackPurchasedNotebookBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull AppCompatButton btSeeRecipes,
      @NonNull ViewCreateNotebookErrorBinding includeNotebookError,
      @NonNull AppCompatImageButton ivNotebookCloseScreen, @NonNull ProgressBar loader,
      @NonNull NotebookTile nbTile, @NonNull ScrollView svSubscriptionPurchased,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.btSeeRecipes = btSeeRecipes;
    this.includeNotebookError = includeNotebookError;
    this.ivNotebookCloseScreen = ivNotebookCloseScreen;
    this.loader = loader;
    this.nbTile = nbTile;
    this.svSubscriptionPurchased = svSubscriptionPurchased;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackPurchasedNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackPurchasedNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so parent only supplies layout params during inflation and
    // the add step stays under the flag. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pack_purchased_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackPurchasedNotebookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this block
    // leaves id holding the missing view's id for the message below. Lookups run in a fixed order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.brandLogo;
      AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.bt_SeeRecipes;
      AppCompatButton btSeeRecipes = ViewBindings.findChildViewById(rootView, id);
      if (btSeeRecipes == null) {
        break missingId;
      }

      id = R.id.includeNotebookError;
      View includeNotebookError = ViewBindings.findChildViewById(rootView, id);
      if (includeNotebookError == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding only after the null check above, so that
      // bind is never handed null.
      ViewCreateNotebookErrorBinding binding_includeNotebookError = ViewCreateNotebookErrorBinding.bind(includeNotebookError);

      id = R.id.ivNotebookCloseScreen;
      AppCompatImageButton ivNotebookCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebookCloseScreen == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nbTile;
      NotebookTile nbTile = ViewBindings.findChildViewById(rootView, id);
      if (nbTile == null) {
        break missingId;
      }

      id = R.id.svSubscriptionPurchased;
      ScrollView svSubscriptionPurchased = ViewBindings.findChildViewById(rootView, id);
      if (svSubscriptionPurchased == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; binding any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentPackPurchasedNotebookBinding((CardView) rootView, brandLogo, btSeeRecipes,
          binding_includeNotebookError, ivNotebookCloseScreen, loader, nbTile,
          svSubscriptionPurchased, tvMsg, tvTitle);
    }
    // Reached only through a break. Example: if brandLogo is present but bt_SeeRecipes is absent,
    // id is R.id.bt_SeeRecipes, getResourceName gives a name in package:id/bt_SeeRecipes form, and
    // the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
