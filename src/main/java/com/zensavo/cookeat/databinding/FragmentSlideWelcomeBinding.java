/*
 * Gives typed access to the fragment_slide_welcome layout: its ConstraintLayout root, a title, a
 * subtitle and a BrandedProductView. Both inflate overloads end in bind, so a binding exists only
 * when all three views were found under the root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.widget.brandedProductView.BrandedProductView;

/**
 * Binding for fragment_slide_welcome.
 */
public final class FragmentSlideWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final BrandedProductView bpvBrandedProduct;

  private FragmentSlideWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubTitle, @NonNull BrandedProductView bpvBrandedProduct) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.bpvBrandedProduct = bpvBrandedProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, which only uses
    // parent for layout params; true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_slide_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideWelcomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The title is found by the snake_case ID tv_title while the subtitle uses tvSubTitle.
      // Lookups run title, subtitle, then product, and the first one missing decides which ID the
      // exception names.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.bpv_branded_product;
      BrandedProductView bpvBrandedProduct = ViewBindings.findChildViewById(rootView, id);
      if (bpvBrandedProduct == null) {
        break missingId;
      }

      return new FragmentSlideWelcomeBinding((ConstraintLayout) rootView, tvTitle, tvSubTitle, bpvBrandedProduct);
    }
    // Reached only after a break; getResourceName turns the int ID into a readable name, such as
    // one ending in id/bpv_branded_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
