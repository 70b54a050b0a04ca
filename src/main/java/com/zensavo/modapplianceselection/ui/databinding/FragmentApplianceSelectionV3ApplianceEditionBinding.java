/*
 * Binds the fragment_appliance_selection_v3_appliance_edition layout, holding a ComposeView, an
 * ApplianceSelectionV3ApplianceDetailListView and a button under a root ConstraintLayout. It uses
 * the same cvNameEdition and vInformation IDs as the detail binding, and btContinue where that one
 * has btDelete. inflate always ends in bind, which checks every child before building the object.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist.ApplianceSelectionV3ApplianceDetailListView;

/**
 * Binding for fragment_appliance_selection_v3_appliance_edition.
 */
public final class FragmentApplianceSelectionV3ApplianceEditionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the children below are found beneath it, not alongside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvNameEdition;

  @NonNull
  public final ApplianceSelectionV3ApplianceDetailListView vInformation;

  @NonNull
  public final AppCompatButton btContinue;

  /**
   * Private; the only caller is bind, after all three lookups succeed.
   */
  private FragmentApplianceSelectionV3ApplianceEditionBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView cvNameEdition, @NonNull ApplianceSelectionV3ApplianceDetailListView vInformation, @NonNull AppCompatButton btContinue) {
    this.rootView = rootView;
    this.cvNameEdition = cvNameEdition;
    this.vInformation = vInformation;
    this.btContinue = btContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplianceSelectionV3ApplianceEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplianceSelectionV3ApplianceEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent size root without adding it. The explicit addView then
    // attaches it on request, and with a null parent and attachToParent true it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appliance_selection_v3_appliance_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ViewGroup root: for any other view, each lookup returns null and the first check
   * fails.
   */
  @NonNull
  public static FragmentApplianceSelectionV3ApplianceEditionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // cvNameEdition is checked first, so a missing ComposeView is reported even when btContinue
      // is also absent.
      id = R.id.cvNameEdition;
      ComposeView cvNameEdition = ViewBindings.findChildViewById(rootView, id);
      if (cvNameEdition == null) {
        break missingId;
      }

      id = R.id.vInformation;
      ApplianceSelectionV3ApplianceDetailListView vInformation = ViewBindings.findChildViewById(rootView, id);
      if (vInformation == null) {
        break missingId;
      }

      // A view with this ID of a type other than AppCompatButton makes the assignment throw
      // ClassCastException rather than take the break.
      id = R.id.btContinue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentApplianceSelectionV3ApplianceEditionBinding((ConstraintLayout) rootView, cvNameEdition, vInformation, btContinue);
    }
    // id names the lookup that failed, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
