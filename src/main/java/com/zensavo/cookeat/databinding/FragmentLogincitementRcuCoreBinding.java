/*
 * Gives typed access to the fragment_logincitement_rcu_core layout: a checkbox, its label text and
 * a redirection button under a ConstraintLayout root. Inflating hands the root to bind, which
 * returns a binding only when all three views are found by ID.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_logincitement_rcu_core.
 */
public final class FragmentLogincitementRcuCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDoNotSeeAnymore;

  @NonNull
  public final AppCompatTextView tvDoNotSeeAnymore;

  @NonNull
  public final AppCompatButton btRedirection;

  private FragmentLogincitementRcuCoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cbDoNotSeeAnymore, @NonNull AppCompatTextView tvDoNotSeeAnymore, @NonNull AppCompatButton btRedirection) {
    this.rootView = rootView;
    this.cbDoNotSeeAnymore = cbDoNotSeeAnymore;
    this.tvDoNotSeeAnymore = tvDoNotSeeAnymore;
    this.btRedirection = btRedirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogincitementRcuCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogincitementRcuCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only provides layout parameters, and
    // attaching follows below.
    View root = inflater.inflate(R.layout.fragment_logincitement_rcu_core, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogincitementRcuCoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup. The first one that returns null ends the search and leaves
      // id holding that view's ID.
      id = R.id.cbDoNotSeeAnymore;
      AppCompatCheckBox cbDoNotSeeAnymore = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotSeeAnymore == null) {
        break missingId;
      }

      id = R.id.tvDoNotSeeAnymore;
      AppCompatTextView tvDoNotSeeAnymore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotSeeAnymore == null) {
        break missingId;
      }

      id = R.id.btRedirection;
      AppCompatButton btRedirection = ViewBindings.findChildViewById(rootView, id);
      if (btRedirection == null) {
        break missingId;
      }

      // All three lookups succeeded here, so the binding never holds a null view.
      return new FragmentLogincitementRcuCoreBinding((ConstraintLayout) rootView, cbDoNotSeeAnymore, tvDoNotSeeAnymore, btRedirection);
    }
    // For example, a missing checkbox yields an exception text ending in a name of the form
    // package:id/cbDoNotSeeAnymore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
