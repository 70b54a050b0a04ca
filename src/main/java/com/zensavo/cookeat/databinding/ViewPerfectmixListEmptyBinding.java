/*
 * Binds the view_perfectmix_list_empty layout: a NestedScrollView, an image and a description text
 * view, all required, under a ConstraintLayout root. The inflate overloads inflate the layout,
 * attach it if asked, and pass the root to bind. bind resolves the three children in field order
 * and throws a NullPointerException naming the first missing one, so a binding is only built when
 * every child exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_perfectmix_list_empty.
 */
public final class ViewPerfectmixListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID like the other children and not assumed to be their parent; bind searches for
   * each child from rootView.
   */
  @NonNull
  public final NestedScrollView nsvPerfectMixListEmpty;

  @NonNull
  public final AppCompatImageView ivPerfectMixListEmpty;

  @NonNull
  public final AppCompatTextView tvPerfectMixListResultEmptyDescription;

  /**
   * Called only from bind, once all three children have been found.
   */
  private ViewPerfectmixListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nsvPerfectMixListEmpty, @NonNull AppCompatImageView ivPerfectMixListEmpty, @NonNull AppCompatTextView tvPerfectMixListResultEmptyDescription) {
    this.rootView = rootView;
    this.nsvPerfectMixListEmpty = nsvPerfectMixListEmpty;
    this.ivPerfectMixListEmpty = ivPerfectMixListEmpty;
    this.tvPerfectMixListResultEmptyDescription = tvPerfectMixListResultEmptyDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPerfectmixListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached; the caller adds
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPerfectmixListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind always receives the layout root. addView
    // attaches it when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_perfectmix_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPerfectmixListEmptyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // The first failed lookup decides the message: if the scroll view and the description are
      // both absent, it names nsvPerfectMixListEmpty.
      id = R.id.nsvPerfectMixListEmpty;
      NestedScrollView nsvPerfectMixListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nsvPerfectMixListEmpty == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixListEmpty;
      AppCompatImageView ivPerfectMixListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixListEmpty == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixListResultEmptyDescription;
      AppCompatTextView tvPerfectMixListResultEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixListResultEmptyDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPerfectmixListEmptyBinding((ConstraintLayout) rootView, nsvPerfectMixListEmpty, ivPerfectMixListEmpty, tvPerfectMixListResultEmptyDescription);
    }
    // Reached only through a break, so id is the ID of the missing child and getResourceName gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
