/*
 * Holds the one image view of the view_see_all_tile layout under its ConstraintLayout root. The
 * two inflate methods inflate the layout and pass its root to bind. bind looks up the image by ID
 * and throws with the resource name if it is absent.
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
 * Binding for view_see_all_tile.
 */
public final class ViewSeeAllTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeeAllImage;

  private ViewSeeAllTileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSeeAllImage) {
    this.rootView = rootView;
    this.ivSeeAllImage = ivSeeAllImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeeAllTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeeAllTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_see_all_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeeAllTileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The field is ivSeeAllImage, but the lookup uses R.id.iv_see_all_image. An error message
      // shows the resource name, not the field name.
      id = R.id.iv_see_all_image;
      AppCompatImageView ivSeeAllImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAllImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ViewSeeAllTileBinding((ConstraintLayout) rootView, ivSeeAllImage);
    }
    // id still holds R.id.iv_see_all_image here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
