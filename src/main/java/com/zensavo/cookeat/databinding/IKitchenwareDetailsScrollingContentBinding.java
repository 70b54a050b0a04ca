/*
 * Assembles i_kitchenware_details_scrolling_content from three included layouts (a recipe list, a
 * kitchenware list and a description), each exposed as its own nested binding rather than as raw
 * views. bind finds each include under the ConstraintLayout root and immediately binds it with the
 * matching class. A returned binding therefore carries three sub-bindings whose own children were
 * all found. inflate creates the tree and defers to bind.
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

/**
 * Binding for i_kitchenware_details_scrolling_content.
 */
public final class IKitchenwareDetailsScrollingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings give access to the included layouts' children, for example
   * iKitchenwareDetailsRecipesList.rvKitchenwareDetailsRecipeCarousel.
   */
  @NonNull
  public final IKitchenwareDetailsRecipesListBinding iKitchenwareDetailsRecipesList;

  @NonNull
  public final IKitchenwareDetailsKitchenwareListBinding iKitchenwareDetailsKitchenwareList;

  @NonNull
  public final IKithenwareDetailsDescriptionBinding iKithenwareDetailsDescription;

  private IKitchenwareDetailsScrollingContentBinding(@NonNull ConstraintLayout rootView, @NonNull IKitchenwareDetailsRecipesListBinding iKitchenwareDetailsRecipesList, @NonNull IKitchenwareDetailsKitchenwareListBinding iKitchenwareDetailsKitchenwareList, @NonNull IKithenwareDetailsDescriptionBinding iKithenwareDetailsDescription) {
    this.rootView = rootView;
    this.iKitchenwareDetailsRecipesList = iKitchenwareDetailsRecipesList;
    this.iKitchenwareDetailsKitchenwareList = iKitchenwareDetailsKitchenwareList;
    this.iKithenwareDetailsDescription = iKithenwareDetailsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IKitchenwareDetailsScrollingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IKitchenwareDetailsScrollingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView, so parent only shapes layout params and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.i_kitchenware_details_scrolling_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IKitchenwareDetailsScrollingContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // Order matters: recipes list, kitchenware list, then description. An include that is found
    // but lacks one of its own children throws from the nested bind with that child's ID before
    // later includes are searched.
    missingId: {
      id = R.id.iKitchenwareDetailsRecipesList;
      View iKitchenwareDetailsRecipesList = ViewBindings.findChildViewById(rootView, id);
      if (iKitchenwareDetailsRecipesList == null) {
        break missingId;
      }
      // IKitchenwareDetailsRecipesListBinding.bind casts the included view to ConstraintLayout, so
      // the include must keep that root type.
      IKitchenwareDetailsRecipesListBinding binding_iKitchenwareDetailsRecipesList = IKitchenwareDetailsRecipesListBinding.bind(iKitchenwareDetailsRecipesList);

      id = R.id.iKitchenwareDetailsKitchenwareList;
      View iKitchenwareDetailsKitchenwareList = ViewBindings.findChildViewById(rootView, id);
      if (iKitchenwareDetailsKitchenwareList == null) {
        break missingId;
      }
      IKitchenwareDetailsKitchenwareListBinding binding_iKitchenwareDetailsKitchenwareList = IKitchenwareDetailsKitchenwareListBinding.bind(iKitchenwareDetailsKitchenwareList);

      id = R.id.iKithenwareDetailsDescription;
      View iKithenwareDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (iKithenwareDetailsDescription == null) {
        break missingId;
      }
      IKithenwareDetailsDescriptionBinding binding_iKithenwareDetailsDescription = IKithenwareDetailsDescriptionBinding.bind(iKithenwareDetailsDescription);

      // Reached only when all three includes were found and bound; the outer root must itself be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new IKitchenwareDetailsScrollingContentBinding((ConstraintLayout) rootView, binding_iKitchenwareDetailsRecipesList, binding_iKitchenwareDetailsKitchenwareList, binding_iKithenwareDetailsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
