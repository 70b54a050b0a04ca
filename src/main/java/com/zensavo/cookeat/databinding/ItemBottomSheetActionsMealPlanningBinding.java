/*
 * Binds item_bottom_sheet_actions_meal_planning, a ConstraintLayout root with an action icon, a
 * lock icon and a title. bind looks up iconAction, then iconLock, aliases the root as
 * rootBottomSheet, and finally looks up titleAction. The object is constructed only when all three
 * children exist; the first absent one is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ItemBottomSheetActionsMealPlanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconAction;

  @NonNull
  public final AppCompatImageView iconLock;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout rootBottomSheet;

  @NonNull
  public final AppCompatTextView titleAction;

  private ItemBottomSheetActionsMealPlanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconAction, @NonNull AppCompatImageView iconLock,
      @NonNull ConstraintLayout rootBottomSheet, @NonNull AppCompatTextView titleAction) {
    this.rootView = rootView;
    this.iconAction = iconAction;
    this.iconLock = iconLock;
    this.rootBottomSheet = rootBottomSheet;
    this.titleAction = titleAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetActionsMealPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetActionsMealPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_bottom_sheet_actions_meal_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetActionsMealPlanningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With several children missing, the order here decides which id is reported: iconAction
      // first, then iconLock, then titleAction.
      id = R.id.iconAction;
      AppCompatImageView iconAction = ViewBindings.findChildViewById(rootView, id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.iconLock;
      AppCompatImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing iconAction or iconLock is reported before a
      // wrong root type is detected, while a missing titleAction is never reached if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootBottomSheet = (ConstraintLayout) rootView;

      id = R.id.titleAction;
      AppCompatTextView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      // rootView and rootBottomSheet receive the same view.
      return new ItemBottomSheetActionsMealPlanningBinding((ConstraintLayout) rootView, iconAction,
          iconLock, rootBottomSheet, titleAction);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
