/*
 * Binds the item_search_home_v2_bottom layout: a root ConstraintLayout with title and description
 * text views and the image view ivImage. inflate creates the tree, and bind finds the three
 * children in order and wraps them, throwing if any is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_search_home_v2_bottom.
 */
public final class ItemSearchHomeV2BottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemSearchHomeV2BottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHomeV2BottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHomeV2BottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in the branch below; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_search_home_v2_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHomeV2BottomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The title is found through R.id.tv_title, while the other two views use camelCase IDs
    // matching their fields.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // ivImage is checked last, so it is reported only when both text views were found.
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemSearchHomeV2BottomBinding((ConstraintLayout) rootView, tvTitle, tvDescription, ivImage);
    }
    // id holds whichever ID failed, and getResourceName converts it to text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
