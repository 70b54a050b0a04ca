/*
 * Binds the view_perfectmix_list_error layout: a NestedScrollView, an image view and an action
 * button, all required, under a ConstraintLayout root. Every entry point ends in bind, which
 * resolves the children in the order nsvPerfectMixListError, tvPerfectMixListError,
 * btPerfectMixListResultErrorAction. It throws a NullPointerException naming the first ID it
 * cannot resolve, before any binding object is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_perfectmix_list_error.
 */
public final class ViewPerfectmixListErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvPerfectMixListError;

  /**
   * Its type is AppCompatImageView, and bind looks it up under the ID tvPerfectMixListError with
   * that same type.
   */
  @NonNull
  public final AppCompatImageView tvPerfectMixListError;

  @NonNull
  public final AppCompatButton btPerfectMixListResultErrorAction;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ViewPerfectmixListErrorBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nsvPerfectMixListError, @NonNull AppCompatImageView tvPerfectMixListError, @NonNull AppCompatButton btPerfectMixListResultErrorAction) {
    this.rootView = rootView;
    this.nsvPerfectMixListError = nsvPerfectMixListError;
    this.tvPerfectMixListError = tvPerfectMixListError;
    this.btPerfectMixListResultErrorAction = btPerfectMixListResultErrorAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPerfectmixListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPerfectmixListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView, so bind sees the layout
    // root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_perfectmix_list_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPerfectmixListErrorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // If both the scroll view and the button are absent, the message names
      // nsvPerfectMixListError, because it is checked first.
      id = R.id.nsvPerfectMixListError;
      NestedScrollView nsvPerfectMixListError = ViewBindings.findChildViewById(rootView, id);
      if (nsvPerfectMixListError == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixListError;
      AppCompatImageView tvPerfectMixListError = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixListError == null) {
        break missingId;
      }

      id = R.id.btPerfectMixListResultErrorAction;
      AppCompatButton btPerfectMixListResultErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btPerfectMixListResultErrorAction == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ViewPerfectmixListErrorBinding((ConstraintLayout) rootView, nsvPerfectMixListError, tvPerfectMixListError, btPerfectMixListResultErrorAction);
    }
    // id still holds the ID that failed, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
