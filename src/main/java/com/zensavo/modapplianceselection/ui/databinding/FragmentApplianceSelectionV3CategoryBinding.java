/*
 * Binds the fragment_appliance_selection_v3_category layout to its root ConstraintLayout and five
 * required children: a NestedScrollView, a RecyclerView and three AppCompatTextViews. Both inflate
 * overloads lead to bind. bind searches the root for each child in turn and returns a fully
 * populated binding, or throws NullPointerException naming the first missing ID.
 */
package com.zensavo.modapplianceselection.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.modapplianceselection.ui.R;

/**
 * Binding for fragment_appliance_selection_v3_category.
 */
public final class FragmentApplianceSelectionV3CategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NestedScrollView, so scrolling calls need no cast.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * No adapter or layout manager is set here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvChoices;

  /**
   * The field is tvTitle but its layout ID is tv_title, as the lookup in bind shows; search the
   * layout for tv_title.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvInstruction;

  /**
   * The same ID name tvASV3ProductNotFound is also looked up in the summary binding, and both
   * resolve to the same R.id constant.
   */
  @NonNull
  public final AppCompatTextView tvASV3ProductNotFound;

  /**
   * Private, so instances come only from bind with every child non-null.
   */
  private FragmentApplianceSelectionV3CategoryBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvChoices, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvInstruction, @NonNull AppCompatTextView tvASV3ProductNotFound) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvChoices = rvChoices;
    this.tvTitle = tvTitle;
    this.tvInstruction = tvInstruction;
    this.tvASV3ProductNotFound = tvASV3ProductNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplianceSelectionV3CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplianceSelectionV3CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters on root. The addView below
    // attaches only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_appliance_selection_v3_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants but
   * not the root, and returns null on no match.
   */
  @NonNull
  public static FragmentApplianceSelectionV3CategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Checks run nsvContent, rvChoices, tv_title, tvInstruction, tvASV3ProductNotFound. With
      // both tvInstruction and tvASV3ProductNotFound absent, the exception names tvInstruction.
      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvChoices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
        break missingId;
      }

      // A view with this ID that is not an AppCompatTextView makes the assignment throw
      // ClassCastException instead of breaking out.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      AppCompatTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvASV3ProductNotFound;
      AppCompatTextView tvASV3ProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvASV3ProductNotFound == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentApplianceSelectionV3CategoryBinding((ConstraintLayout) rootView, nsvContent, rvChoices, tvTitle, tvInstruction, tvASV3ProductNotFound);
    }
    // Turns the failing ID into its package:type/entry name, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
