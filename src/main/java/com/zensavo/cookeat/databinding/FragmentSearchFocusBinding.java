/*
 * Creates and checks a typed binding for the fragment_search_focus layout, a ConstraintLayout
 * whose one required child, found by the ID iContent, is wrapped in a
 * SubviewSearchFocusV2ContentBinding. inflate builds the tree and passes it to bind, which throws
 * if that child is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class FragmentSearchFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only public field is a nested binding, so the content's inner views are reached through
   * it.
   */
  @NonNull
  public final SubviewSearchFocusV2ContentBinding iContent;

  private FragmentSearchFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubviewSearchFocusV2ContentBinding iContent) {
    this.rootView = rootView;
    this.iContent = iContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iContent;
      View iContent = ViewBindings.findChildViewById(rootView, id);
      if (iContent == null) {
        break missingId;
      }
      // Runs the nested bind on the found child before this instance is constructed.
      SubviewSearchFocusV2ContentBinding binding_iContent = SubviewSearchFocusV2ContentBinding.bind(iContent);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSearchFocusBinding((ConstraintLayout) rootView, binding_iContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
