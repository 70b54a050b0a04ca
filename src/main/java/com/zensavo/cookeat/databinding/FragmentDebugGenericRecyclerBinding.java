/*
 * Binds the fragment_debug_generic_recycler layout, whose root is itself the RecyclerView. No
 * child lookup is needed, so bind only checks for null and casts, and both rootView and
 * rvGenericList refer to the same object.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class FragmentDebugGenericRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGenericList;

  private FragmentDebugGenericRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvGenericList) {
    this.rootView = rootView;
    this.rvGenericList = rvGenericList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_generic_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugGenericRecyclerBinding bind(@NonNull View rootView) {
    // Gives a clear NullPointerException for a null root rather than failing later during the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so the same view is cast here and again below; a root that is not a
    // RecyclerView fails with a ClassCastException.
    RecyclerView rvGenericList = (RecyclerView) rootView;

    return new FragmentDebugGenericRecyclerBinding((RecyclerView) rootView, rvGenericList);
  }
}
