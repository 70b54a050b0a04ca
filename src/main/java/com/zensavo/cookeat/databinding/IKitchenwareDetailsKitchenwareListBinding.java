/*
 * Provides typed fields for the i_kitchenware_details_kitchenware_list layout: the
 * ConstraintLayout root, a title, a ComposeView, an arrow image and an inner ConstraintLayout.
 * inflate creates the tree, and bind resolves the four children under the root. The binding is
 * built only if every child is found.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for i_kitchenware_details_kitchenware_list.
 */
public final class IKitchenwareDetailsKitchenwareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvKitchenwareDetailsKitchenwareListTitle;

  /**
   * This ComposeView sits inside the view hierarchy; bind only locates it, and nothing here gives
   * it content.
   */
  @NonNull
  public final ComposeView cvKitchenwareDetailsKitchenwareList;

  @NonNull
  public final AppCompatImageView ivKitchenwareDetailsKitchenwareListArrow;

  /**
   * A second ConstraintLayout, distinct from rootView: this one is a child found by ID, while
   * rootView is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout clSubviewKitchenwareKitchenwareListContentRoot;

  private IKitchenwareDetailsKitchenwareListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvKitchenwareDetailsKitchenwareListTitle, @NonNull ComposeView cvKitchenwareDetailsKitchenwareList, @NonNull AppCompatImageView ivKitchenwareDetailsKitchenwareListArrow, @NonNull ConstraintLayout clSubviewKitchenwareKitchenwareListContentRoot) {
    this.rootView = rootView;
    this.tvKitchenwareDetailsKitchenwareListTitle = tvKitchenwareDetailsKitchenwareListTitle;
    this.cvKitchenwareDetailsKitchenwareList = cvKitchenwareDetailsKitchenwareList;
    this.ivKitchenwareDetailsKitchenwareListArrow = ivKitchenwareDetailsKitchenwareListArrow;
    this.clSubviewKitchenwareKitchenwareListContentRoot = clSubviewKitchenwareKitchenwareListContentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IKitchenwareDetailsKitchenwareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IKitchenwareDetailsKitchenwareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only, and attachment is done by addView below; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.i_kitchenware_details_kitchenware_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IKitchenwareDetailsKitchenwareListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Each lookup writes its ID to id first, so a break reports the first missing child in the
    // order title, ComposeView, arrow, content root. With the arrow and content root both gone,
    // the message names the arrow.
    missingId: {
      id = R.id.tvKitchenwareDetailsKitchenwareListTitle;
      AppCompatTextView tvKitchenwareDetailsKitchenwareListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenwareDetailsKitchenwareListTitle == null) {
        break missingId;
      }

      id = R.id.cvKitchenwareDetailsKitchenwareList;
      ComposeView cvKitchenwareDetailsKitchenwareList = ViewBindings.findChildViewById(rootView, id);
      if (cvKitchenwareDetailsKitchenwareList == null) {
        break missingId;
      }

      id = R.id.ivKitchenwareDetailsKitchenwareListArrow;
      AppCompatImageView ivKitchenwareDetailsKitchenwareListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivKitchenwareDetailsKitchenwareListArrow == null) {
        break missingId;
      }

      id = R.id.clSubviewKitchenwareKitchenwareListContentRoot;
      // findChildViewById searches the children of rootView, so this inner ConstraintLayout must
      // be a descendant with this ID, not the root itself.
      ConstraintLayout clSubviewKitchenwareKitchenwareListContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSubviewKitchenwareKitchenwareListContentRoot == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with ClassCastException.
      return new IKitchenwareDetailsKitchenwareListBinding((ConstraintLayout) rootView, tvKitchenwareDetailsKitchenwareListTitle, cvKitchenwareDetailsKitchenwareList, ivKitchenwareDetailsKitchenwareListArrow, clSubviewKitchenwareKitchenwareListContentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
