/*
 * Binds a ConstraintLayout-rooted layout to three children: a RecyclerView for results and two
 * included layouts exposed as their own bindings. The inflate overloads lead into bind. bind
 * resolves each child by id in order and either returns the filled instance or throws naming the
 * first missing id.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentPerfectMixMixListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPerfectMixListResult;

  /**
   * Holds the included layout's binding rather than the raw view; the error field below works the
   * same way.
   */
  @NonNull
  public final ViewPerfectmixListEmptyBinding vPerfectMixListEmpty;

  @NonNull
  public final ViewPerfectmixListErrorBinding vPerfectMixListError;

  private FragmentPerfectMixMixListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPerfectMixListResult,
      @NonNull ViewPerfectmixListEmptyBinding vPerfectMixListEmpty,
      @NonNull ViewPerfectmixListErrorBinding vPerfectMixListError) {
    this.rootView = rootView;
    this.rvPerfectMixListResult = rvPerfectMixListResult;
    this.vPerfectMixListEmpty = vPerfectMixListEmpty;
    this.vPerfectMixListError = vPerfectMixListError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfectMixMixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectMixMixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done below under attachToParent, which requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_perfect_mix_mix_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectMixMixListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a null result that breaks out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.rv_perfect_mix_list_result;
      RecyclerView rvPerfectMixListResult = ViewBindings.findChildViewById(rootView, id);
      if (rvPerfectMixListResult == null) {
        break missingId;
      }

      id = R.id.v_perfect_mix_list_empty;
      View vPerfectMixListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vPerfectMixListEmpty == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      ViewPerfectmixListEmptyBinding binding_vPerfectMixListEmpty = ViewPerfectmixListEmptyBinding.bind(vPerfectMixListEmpty);

      id = R.id.v_perfect_mix_list_error;
      View vPerfectMixListError = ViewBindings.findChildViewById(rootView, id);
      if (vPerfectMixListError == null) {
        break missingId;
      }
      ViewPerfectmixListErrorBinding binding_vPerfectMixListError = ViewPerfectmixListErrorBinding.bind(vPerfectMixListError);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPerfectMixMixListBinding((ConstraintLayout) rootView,
          rvPerfectMixListResult, binding_vPerfectMixListEmpty, binding_vPerfectMixListError);
    }
    // Reachable only through a break. Example: if v_perfect_mix_list_empty is missing, id holds
    // R.id.v_perfect_mix_list_empty and the message ends with package:id/v_perfect_mix_list_empty.
    // The error layout is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
