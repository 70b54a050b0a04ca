/*
 * Creates and checks a typed set of views for the fragment_recipe_slideshow_slide layout. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up four required
 * children by ID and only then calls the private constructor. The root must be a CardView holding
 * two image views and two text views. If any lookup fails, bind throws instead of returning, so a
 * returned instance has every field set.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentRecipeSlideshowSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivSlideImage;

  @NonNull
  public final AppCompatImageView ivSlidePlayOverlayImage;

  @NonNull
  public final AppCompatTextView tvSlideDescription;

  @NonNull
  public final AppCompatTextView tvSlideTitle;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private FragmentRecipeSlideshowSlideBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSlideImage, @NonNull AppCompatImageView ivSlidePlayOverlayImage,
      @NonNull AppCompatTextView tvSlideDescription, @NonNull AppCompatTextView tvSlideTitle) {
    this.rootView = rootView;
    this.ivSlideImage = ivSlideImage;
    this.ivSlidePlayOverlayImage = ivSlidePlayOverlayImage;
    this.tvSlideDescription = tvSlideDescription;
    this.tvSlideTitle = tvSlideTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeSlideshowSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeSlideshowSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it. Adding happens just below and only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipe_slideshow_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeSlideshowSlideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried, so
    // the exception below names that view and the later lookups are skipped.
    missingId: {
      id = R.id.iv_slide_image;
      AppCompatImageView ivSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideImage == null) {
        break missingId;
      }

      id = R.id.iv_slide_play_overlay_image;
      AppCompatImageView ivSlidePlayOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSlidePlayOverlayImage == null) {
        break missingId;
      }

      id = R.id.tv_slide_description;
      AppCompatTextView tvSlideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDescription == null) {
        break missingId;
      }

      id = R.id.tv_slide_title;
      AppCompatTextView tvSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new FragmentRecipeSlideshowSlideBinding((CardView) rootView, ivSlideImage,
          ivSlidePlayOverlayImage, tvSlideDescription, tvSlideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
