/*
 * Binds the search home content layout, a LinearLayoutCompat root with three RecyclerViews for top
 * tiles, express search and bottom tiles. inflate builds the tree from
 * R.layout.subview_search_home_v2_content and calls bind, which finds each list by ID. A missing
 * list produces a NullPointerException with its resource name.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class SubviewSearchHomeV2ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBottomTiles;

  @NonNull
  public final RecyclerView rvExpressSearch;

  @NonNull
  public final RecyclerView rvTopTiles;

  private SubviewSearchHomeV2ContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBottomTiles, @NonNull RecyclerView rvExpressSearch,
      @NonNull RecyclerView rvTopTiles) {
    this.rootView = rootView;
    this.rvBottomTiles = rvBottomTiles;
    this.rvExpressSearch = rvExpressSearch;
    this.rvTopTiles = rvTopTiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewSearchHomeV2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewSearchHomeV2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated root is what bind receives. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.subview_search_home_v2_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewSearchHomeV2ContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If rvExpressSearch is absent, id is R.id.rvExpressSearch
    // when the block exits, and rvTopTiles is never searched.
    missingId: {
      id = R.id.rvBottomTiles;
      RecyclerView rvBottomTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomTiles == null) {
        break missingId;
      }

      id = R.id.rvExpressSearch;
      RecyclerView rvExpressSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressSearch == null) {
        break missingId;
      }

      id = R.id.rvTopTiles;
      RecyclerView rvTopTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTiles == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException.
      return new SubviewSearchHomeV2ContentBinding((LinearLayoutCompat) rootView, rvBottomTiles,
          rvExpressSearch, rvTopTiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
