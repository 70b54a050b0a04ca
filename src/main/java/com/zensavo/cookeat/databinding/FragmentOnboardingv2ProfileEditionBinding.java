/*
 * Gives typed access to the fragment_onboardingv2_profile_edition layout: a scroll view, a header
 * and two tile widgets under a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind. bind resolves the four children by id in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id that was not found.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionExcludedFoodsTile;
import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3GenericHeaderView;

public final class FragmentOnboardingv2ProfileEditionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the layout root itself, not one of the four children looked up
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final OnBoardingV2ProfileEditionExcludedFoodsTile vExcludedFoodsTile;

  @NonNull
  public final OnBoardingV2ProfileEditionGuestCountTile vGuestCountTile;

  @NonNull
  public final ApplianceSelectionV3GenericHeaderView vHeader;

  private FragmentOnboardingv2ProfileEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvContent,
      @NonNull OnBoardingV2ProfileEditionExcludedFoodsTile vExcludedFoodsTile,
      @NonNull OnBoardingV2ProfileEditionGuestCountTile vGuestCountTile,
      @NonNull ApplianceSelectionV3GenericHeaderView vHeader) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.vExcludedFoodsTile = vExcludedFoodsTile;
    this.vGuestCountTile = vGuestCountTile;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2ProfileEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2ProfileEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_profile_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2ProfileEditionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each check writes id first, so a break carries the id that failed and the lookups after it
    // are not tried; for example, a missing vGuestCountTile is reported even if vHeader is also
    // absent.
    missingId: {
      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.vExcludedFoodsTile;
      OnBoardingV2ProfileEditionExcludedFoodsTile vExcludedFoodsTile = ViewBindings.findChildViewById(rootView, id);
      if (vExcludedFoodsTile == null) {
        break missingId;
      }

      id = R.id.vGuestCountTile;
      OnBoardingV2ProfileEditionGuestCountTile vGuestCountTile = ViewBindings.findChildViewById(rootView, id);
      if (vGuestCountTile == null) {
        break missingId;
      }

      id = R.id.vHeader;
      ApplianceSelectionV3GenericHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new FragmentOnboardingv2ProfileEditionBinding((ConstraintLayout) rootView, nsvContent,
          vExcludedFoodsTile, vGuestCountTile, vHeader);
    }
    // The message uses the resource name of the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
