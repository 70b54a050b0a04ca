/*
 * Binds three required children of the view_perfectmix_ingredient_error layout under a
 * ConstraintLayout root: a plain View, an image and a button. Both inflate overloads end in bind,
 * which looks the children up in the order vPerfectMixIngredientError, ivPerfectMixError,
 * btPerfectMixErrorButton. bind throws a NullPointerException naming the first ID it cannot
 * resolve, so every public field of a built binding is non-null.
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
 * Binding for view_perfectmix_ingredient_error.
 */
public final class ViewPerfectmixIngredientErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever view class carries this ID satisfies the lookup, and callers
   * get only the methods of View from this field.
   */
  @NonNull
  public final View vPerfectMixIngredientError;

  @NonNull
  public final AppCompatImageView ivPerfectMixError;

  @NonNull
  public final AppCompatButton btPerfectMixErrorButton;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ViewPerfectmixIngredientErrorBinding(@NonNull ConstraintLayout rootView, @NonNull View vPerfectMixIngredientError, @NonNull AppCompatImageView ivPerfectMixError, @NonNull AppCompatButton btPerfectMixErrorButton) {
    this.rootView = rootView;
    this.vPerfectMixIngredientError = vPerfectMixIngredientError;
    this.ivPerfectMixError = ivPerfectMixError;
    this.btPerfectMixErrorButton = btPerfectMixErrorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPerfectmixIngredientErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPerfectmixIngredientErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView, so bind sees the layout
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_perfectmix_ingredient_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPerfectmixIngredientErrorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The order decides what is reported: if both the image and the button are absent, the
      // message names ivPerfectMixError.
      id = R.id.vPerfectMixIngredientError;
      View vPerfectMixIngredientError = ViewBindings.findChildViewById(rootView, id);
      if (vPerfectMixIngredientError == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixError;
      AppCompatImageView ivPerfectMixError = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixError == null) {
        break missingId;
      }

      id = R.id.btPerfectMixErrorButton;
      AppCompatButton btPerfectMixErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (btPerfectMixErrorButton == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ViewPerfectmixIngredientErrorBinding((ConstraintLayout) rootView, vPerfectMixIngredientError, ivPerfectMixError, btPerfectMixErrorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
